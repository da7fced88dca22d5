/*
 * Shows each string as a timetable_subject_item row, reports taps on the item view through the
 * adapter's child-click listener, and marks as selected the row whose string equals selectItem.
 */
package com.test.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class SubscribeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts as an empty string so convert can call equals on it before any selection is made;
     * setSelectItem does not refresh rows itself.
     */
    private  String  selectItem = "";

    public SubscribeAdapter() {
        super(R.layout.timetable_subject_item);
    }

    public String getSelectItem() {
        return selectItem;
    }


    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.item, item);
        helper.addOnClickListener(R.id.item);
        TextView textView = helper.getView(R.id.item);
        if(selectItem.equals(item)){
            textView.setSelected(true);
        }else {
            textView.setSelected(false);
        }

    }


}
