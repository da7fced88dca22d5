/*
 * Shows a list of label strings as chips, each with a text and a delete icon. convert reads only
 * showDel, so the other setters store state without changing how rows are drawn here.
 */
package com.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.ArrayList;
import java.util.List;

public class KonwledgeLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean allSelect = false;
    private boolean showDel = false;
    /**
     * Replaced wholesale by selectList; the list passed in is kept, not copied.
     */
    private List<String> mSelcetList = new ArrayList<>();
    private String mItem = "";

    public KonwledgeLabelAdapter(List<String> data) {
        super(R.layout.points_item, data);
    }

    public void AllSelect(boolean select) {
        allSelect = select;
    }

    public void showDel(boolean show) {
        this.showDel = show;
    }

    public void selectList(List<String> selectList) {
        this.mSelcetList = selectList;
    }

    public void selectItem(String item) {
        this.mItem = item;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Empty or null strings skip binding, so those rows get no text and no click targets.
        if (!StringUtils.isEmpty(item)) {
            helper.setText(R.id.item, item);
            if (showDel) {
                // In this adapter library, setGone(id, true) makes the view visible and false
                // hides it as GONE.
                helper.setGone(R.id.img_del, true);
            } else {
                helper.setGone(R.id.img_del, false);
            }
            // The delete click is registered whether or not the icon is visible; both child clicks
            // reach the adapter's item-child click listener.
            helper.addOnClickListener(R.id.img_del);
            helper.addOnClickListener(R.id.item);

        }

    }
}
