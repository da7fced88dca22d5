/*
 * Shows point strings as chips with an optional delete icon, which starts visible and is toggled
 * with setShowDle. A change takes effect on the next bind, so callers must notify the adapter to
 * redraw.
 */
package com.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class KonwledgePointslAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public boolean showDle = true;

    public KonwledgePointslAdapter(ArrayList<String> pointsList) {
        super(R.layout.points_item, pointsList);


    }

    public void setShowDle(boolean show) {
        this.showDle = show;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Empty or null strings leave the row unbound, with no text and no click targets.
        if (!StringUtils.isEmpty(item)) {
            helper.setText(R.id.item, item);
            if (showDle) {
                // The delete click is registered only while the icon is shown, so a hidden icon
                // reports no clicks. setGone(true) means visible.
                helper.setGone(R.id.img_del, true);
                helper.addOnClickListener(R.id.img_del);
            } else {
                helper.setGone(R.id.img_del, false);
            }
            helper.addOnClickListener(R.id.item);

        }
    }
}
