// Stand-in for Android-PickerView (com.bigkoo.pickerview): not served by any registry here.
// Shows an AlertDialog with the framework's date and time pickers (and one for the seconds) for the chosen fields,
// starting at now; confirm passes the chosen time on.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        mContext = context;
        mListener = listener;
        mType = type;
    }

    public void show() {
        final Calendar c = Calendar.getInstance();
        LinearLayout column = new LinearLayout(mContext);
        column.setOrientation(LinearLayout.VERTICAL);
        final DatePicker date = new DatePicker(mContext);
        date.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        if (mType[0] || mType[1] || mType[2]) column.addView(date);
        final TimePicker time = new TimePicker(mContext);
        time.setIs24HourView(true);
        time.setHour(c.get(Calendar.HOUR_OF_DAY));
        time.setMinute(c.get(Calendar.MINUTE));
        if (mType[3] || mType[4]) column.addView(time);
        final NumberPicker seconds = new NumberPicker(mContext);
        seconds.setMinValue(0);
        seconds.setMaxValue(59);
        seconds.setValue(c.get(Calendar.SECOND));
        if (mType[5]) column.addView(seconds);
        new AlertDialog.Builder(mContext)
                .setView(column)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    c.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), time.getHour(), time.getMinute(), mType[5] ? seconds.getValue() : 0);
                    c.set(Calendar.MILLISECOND, 0);
                    // The view argument is null here; the library passes the view that was clicked
                    // to confirm.
                    mListener.onTimeSelect(c.getTime(), null);
                })
                .show();
    }
}
