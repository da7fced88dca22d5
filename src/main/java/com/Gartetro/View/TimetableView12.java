/*
 * Shows an eight-column timetable grid of 40 initially empty cells, five rows, whose cells are
 * filled and cleared by taps through the base class's onAdapterClick.
 */
package com.Gartetro.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Gartetro.adapter.ClassTableAdapter12;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class TimetableView12 extends TimeTableBaseView {

    ClassTableAdapter12 adapter;
    RecyclerView recyclerView;
    private ArrayList<String> mData = new ArrayList<>();

    public TimetableView12(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.timetable_view12,this );
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context,8));
        // Filled before setNewData so the grid starts with all 40 cells.
        for (int i = 0;i<40;i++){
            mData.add("");
        }
        adapter = new ClassTableAdapter12();

        recyclerView.setAdapter(adapter);
        adapter.setNewData(mData);
        onAdapterClick(adapter,mData);
    }

    /**
     * This constructor inflates no layout and leaves the grid fields null; only the one-argument
     * constructor builds the grid.
     */
    public TimetableView12(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
