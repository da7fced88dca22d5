/*
 * Shows a five-column timetable grid of 40 initially empty cells, eight rows, whose cells are
 * filled and cleared by taps through the base class's onAdapterClick.
 */
package com.Gartetro.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Gartetro.adapter.ClassTableAdapter1;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class TimetableView1 extends TimeTableBaseView {
    //5 * 8

    ClassTableAdapter1 adapter;
    RecyclerView recyclerView;
    private ArrayList<String> mData = new ArrayList<>();

    public TimetableView1(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.timetable_view1,this );

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context,5));
        // The list is filled before setNewData so the grid starts with all 40 cells.
        for (int i = 0;i<40;i++){
            mData.add("");
        }
        adapter = new ClassTableAdapter1();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mData);
        onAdapterClick(adapter,mData);
    }

    /**
     * This constructor inflates no layout and leaves the grid fields null; only the one-argument
     * constructor builds the grid.
     */
    public TimetableView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }




}
