/*
 * Base for the timetable grid views: it holds the course name to write (selectItem) and wires a
 * grid adapter so that tapping a cell toggles that name in the cell's backing list.
 */
package com.Gartetro.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class TimeTableBaseView extends ConstraintLayout {

    private String selectItem = "";

    public TimeTableBaseView(Context context) {
        super(context);
    }

    public TimeTableBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * mData must be the list the adapter shows, since edits go to mData and appear only through
     * notifyDataSetChanged. A tap writes selectItem into an empty or different cell and clears a
     * cell that already holds it; e.g. with "数学" chosen, an empty cell becomes "数学" and a second
     * tap empties it.
     */
    public void onAdapterClick(BaseQuickAdapter adapter, ArrayList<String> mData){
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String str = mData.get(position);
                // Removing and then inserting at the same index keeps the list size, and so the
                // grid shape, unchanged.
                mData.remove(position);
                if (!selectItem.equals(str)){
                    mData.add(position, getSelectItem());
                }else {
                    mData.add(position,"");
                }

                adapter.notifyDataSetChanged();
            }
        });
    }
}
