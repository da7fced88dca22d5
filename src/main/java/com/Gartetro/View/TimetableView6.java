/*
 * Shows a timetable as a grid of blank cells. The context constructor inflates a layout into this
 * view, gives its RecyclerView a five-column grid holding 40 empty strings, and then registers the
 * adapter and list with the base class's onAdapterClick.
 */
package com.Gartetro.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Gartetro.adapter.ClassTableAdapter6;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class TimetableView6 extends TimeTableBaseView {

    RecyclerView recyclerView;
    ClassTableAdapter6 adapter;

    private ArrayList<String> mData = new ArrayList<>();

    public TimetableView6(Context context) {
        super(context);

        // Inflating into this view must come first, because findViewById below searches the
        // children it attaches.
        LayoutInflater.from(context).inflate(R.layout.timetable_view6, this);

        recyclerView = (RecyclerView) findViewById(R.id.content_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));

        // 40 cells in 5 columns gives 8 full rows.
        for (int i=0; i< 40; i++){
            mData.add("");
        }

        adapter = new ClassTableAdapter6();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mData);


        onAdapterClick(adapter, mData);
    }

    public TimetableView6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
