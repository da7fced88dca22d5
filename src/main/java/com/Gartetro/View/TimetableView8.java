/*
 * Shows a timetable split across two grids of blank cells from one inflated layout. The context
 * constructor gives each RecyclerView five columns, its own list of 20 empty strings and its own
 * adapter instance, then passes each adapter-and-list pair separately to the base class's
 * onAdapterClick, so the two grids hold independent data.
 */
package com.Gartetro.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Gartetro.adapter.ClassTableAdapter8;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class TimetableView8 extends TimeTableBaseView {

    RecyclerView recyclerView;
    RecyclerView recyclerView1;
    ClassTableAdapter8 adapter;
    ClassTableAdapter8 adapter1;

    private ArrayList<String> mData = new ArrayList<>();
    private ArrayList<String> mData1 = new ArrayList<>();

    public TimetableView8(Context context) {
        super(context);

        // Both RecyclerViews come from this layout, so it must be inflated before either lookup.
        LayoutInflater.from(context).inflate(R.layout.timetable_view8, this);

        recyclerView = (RecyclerView) findViewById(R.id.content_recyclerview);
        recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView1.setLayoutManager(new GridLayoutManager(context, 5));

        // One loop fills both lists to the same length: 20 cells each, or 4 rows of 5 per grid.
        for (int i=0; i< 20; i++){
            mData.add("");
            mData1.add("");
        }

        adapter = new ClassTableAdapter8();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mData);

        // A second adapter instance, so edits to one grid's list do not show in the other.
        adapter1 = new ClassTableAdapter8();
        recyclerView1.setAdapter(adapter1);
        adapter1.setNewData(mData1);

        // Each adapter is registered with the list it was given, never the other grid's list.
        onAdapterClick(adapter, mData);
        onAdapterClick(adapter1, mData1);
    }

    /**
     * Only calls the base constructor, so neither grid is built.
     */
    public TimetableView8(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
