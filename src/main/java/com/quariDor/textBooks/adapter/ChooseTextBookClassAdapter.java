/*
 * A grid of grade names in which the cell whose text equals selectItem is marked selected.
 * setSelectItem only stores the value, so the caller must call notifyDataSetChanged for the change
 * to show.
 */
package com.quariDor.textBooks.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class ChooseTextBookClassAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectItem = "";

    public ChooseTextBookClassAdapter() {
        super(R.layout.grade_item);
    }

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.item, item);
        TextView cat = helper.getView(R.id.item);
        // Both branches set the state, because recycled cells could otherwise keep the selected
        // look from an earlier bind.
        if (item.equals(selectItem)) {
            cat.setSelected(true);
        } else {
            cat.setSelected(false);
        }
    }
}
