/*
 * Shows a timetable as a grid of blank cells. The context constructor inflates a layout into this
 * view, sets its RecyclerView to six columns holding 48 empty strings, and then registers the
 * adapter and list with the base class's onAdapterClick.
 */
package com.Gartetro.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Gartetro.adapter.ClassTableAdapter15;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class TimetableView15 extends TimeTableBaseView {

    RecyclerView recyclerView;
    ClassTableAdapter15 adapter;

    private ArrayList<String> mData = new ArrayList<>();

    public TimetableView15(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.timetable_view15, this);

        recyclerView = (RecyclerView) findViewById(R.id.content_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));

        // 48 cells in 6 columns gives 8 full rows.
        for (int i=0; i< 48; i++){
            mData.add("");
        }

        adapter = new ClassTableAdapter15();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mData);


        // Gets the same list object that was given to setNewData, after the adapter is attached.
        onAdapterClick(adapter, mData);
    }

    public TimetableView15(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
