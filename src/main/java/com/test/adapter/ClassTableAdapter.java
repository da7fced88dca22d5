/*
 * Binds each string in the list to the week text view of a class_table_item row, with no click
 * handling.
 */
package com.test.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class ClassTableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ClassTableAdapter() {
        super(R.layout.class_table_item);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.week, item);
    }


}
