/*
 * Shows a six-column timetable grid of 60 initially empty cells, ten rows, whose cells are filled
 * and cleared by taps through the base class's onAdapterClick.
 */
package com.Gartetro.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Gartetro.adapter.ClassTableAdapter11;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class TimetableView11 extends TimeTableBaseView {

    ClassTableAdapter11 adapter;
    RecyclerView recyclerView;
    private ArrayList<String> mData = new ArrayList<>();

    public TimetableView11(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.timetable_view11,this );
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context,6));
        // Filled before setNewData so the grid starts with all 60 cells.
        for (int i = 0;i<60;i++){
            mData.add("");
        }
        adapter = new ClassTableAdapter11();

        recyclerView.setAdapter(adapter);
        adapter.setNewData(mData);
        onAdapterClick(adapter,mData);
    }

    /**
     * This constructor inflates no layout and leaves the grid fields null; only the one-argument
     * constructor builds the grid.
     */
    public TimetableView11(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
