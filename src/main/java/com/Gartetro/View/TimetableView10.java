/*
 * Shows two separate five-column grids of 20 initially empty cells each, four rows apiece, each
 * backed by its own list. Both take their tap handling from onAdapterClick, so they write the same
 * selectItem held by the base class.
 */
package com.Gartetro.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Gartetro.adapter.ClassTableAdapter10;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class TimetableView10 extends TimeTableBaseView {

    ClassTableAdapter10 adapter;
    ClassTableAdapter10 adapter1;
    RecyclerView recyclerView;
    RecyclerView recyclerView1;
    private ArrayList<String> mData = new ArrayList<>();
    private ArrayList<String> mData1 = new ArrayList<>();

    public TimetableView10(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.timetable_view10,this );
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView1 = findViewById(R.id.recyclerView1);
        recyclerView.setLayoutManager(new GridLayoutManager(context,5));
        recyclerView1.setLayoutManager(new GridLayoutManager(context,5));
        // One loop fills both lists, so they always start at the same size.
        for (int i = 0;i<20;i++){
            mData.add("");
            mData1.add("");
        }
        adapter = new ClassTableAdapter10();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mData);

        adapter1 = new ClassTableAdapter10();
        recyclerView1.setAdapter(adapter1);
        adapter1.setNewData(mData1);
        // Each adapter is paired with its own list, so a tap edits only the grid where it
        // happened.
        onAdapterClick(adapter,mData);
        onAdapterClick(adapter1,mData1);
    }

    /**
     * This constructor inflates no layout and leaves both grids null.
     */
    public TimetableView10(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
