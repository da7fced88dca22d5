// Stand-in for Android-PickerView (com.bigkoo.pickerview): not served by any registry here.
// Shows an AlertDialog with one NumberPicker per level; confirm passes the chosen indexes on.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mTitle;
    private final int mTextColor;
    private final int mTextSize;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int textColor, int textSize) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mTextColor = textColor;
        mTextSize = textSize;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    public void show() {
        LinearLayout row = new LinearLayout(mContext);
        final NumberPicker picker1 = addPicker(row);
        final NumberPicker picker2 = mOptions2 == null ? null : addPicker(row);
        final NumberPicker picker3 = mOptions3 == null ? null : addPicker(row);
        fill(picker1, mOptions1);
        final Runnable fill3 = new Runnable() {
            @Override
            public void run() {
                if (picker3 != null) {
                    fill(picker3, at(at(mOptions3, picker1.getValue()), picker2.getValue()));
                }
            }
        };
        final Runnable fill2 = new Runnable() {
            @Override
            public void run() {
                if (picker2 != null) {
                    fill(picker2, at(mOptions2, picker1.getValue()));
                    fill3.run();
                }
            }
        };
        fill2.run();
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill2.run();
            }
        });
        if (picker2 != null) {
            picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill3.run();
                }
            });
        }
        new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The view argument is always null here; the library passes the view that
                        // was clicked to confirm.
                        mListener.onOptionsSelect(picker1.getValue(), picker2 == null ? 0 : picker2.getValue(),
                                picker3 == null ? 0 : picker3.getValue(), null);
                    }
                })
                .show();
    }

    private NumberPicker addPicker(LinearLayout row) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setTextColor(mTextColor);
        picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextSize, mContext.getResources().getDisplayMetrics()));
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] names = new String[Math.max(size, 1)];
        names[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setWrapSelectorWheel(false);
    }
}
