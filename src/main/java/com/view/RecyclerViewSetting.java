/*
 * Configures a RecyclerView as a fixed-size vertical list with a divider between items.
 */
package com.view;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSetting {
    /**
     * Each call appends another divider decoration, so calling it twice on one list draws doubled
     * dividers.
     */
    public static void VerticallSetting(RecyclerView mRecyclerView, Context mContext){
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
    }
}
