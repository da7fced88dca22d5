/*
 * Binds each wrong-book entry to a wrongbook_details_item row: a formatted time, optional reason
 * and source texts, a three-mark importance rating, an image, and an optional practice block. One
 * GlideEngine is created per adapter and reused for every row's image load. Clicks on the delete
 * and start-exercise buttons are registered with the base adapter, so the owner handles them
 * through its item-child click listener and tells them apart by view id.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Beans.WrongBookDetailBean;
import com.Utils.GlideEngine;
import com.Utils.TimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.List;

public class WrongBookDetailsAdapter extends BaseQuickAdapter<WrongBookDetailBean.DataBean, BaseViewHolder> {
    private final GlideEngine glideEngine;

    public WrongBookDetailsAdapter(Context mContext, @Nullable List<WrongBookDetailBean.DataBean> list) {
        super(R.layout.wrongbook_details_item, list);
        glideEngine=new GlideEngine(mContext);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WrongBookDetailBean.DataBean item) {
        helper.setText(R.id.date, TimeUtils.MillsToHHMMSS(item.getTimeStamp()));
        // Rows are recycled, so each branch sets visibility explicitly. setGone with false makes
        // the view GONE and with true makes it VISIBLE, so an empty reason leaves no blank space
        // or stale text from an earlier row.
        if (StringUtils.isEmpty(item.getReasonsForErrors())) {
            helper.setGone(R.id.reasons, false);
        } else {
            helper.setGone(R.id.reasons, true);
            helper.setText(R.id.reasons, item.getReasonsForErrors());
        }
        if (StringUtils.isEmpty(item.getSourcesOfErrors())) {
            helper.setGone(R.id.sources, false);
        } else {
            helper.setGone(R.id.sources, true);
            helper.setText(R.id.sources, item.getSourcesOfErrors());
        }
        // Each known label lights up a prefix of the three marks: "一般" lights one, "重要" two and
        // "非常重要" all three. Any other value clears all three.
        if (item.getImportance().equals("一般")) {
            importance(helper,true,false,false);
        } else if (item.getImportance().equals("重要")) {
            importance(helper,true,true,false);
        } else if (item.getImportance().equals("非常重要")) {
            importance(helper,true,true,true);
        } else {
            importance(helper,false,false,false);
        }
        helper.addOnClickListener(R.id.btn_delete);
        ImageView imageView=helper.getView(R.id.img);
        glideEngine.loadImage1(item.getWrongUrl(),imageView);
        // The start_exercise listener is only added when a knowledge point exists, and otherwise
        // the whole constraint block is hidden.
        if (!StringUtils.isEmpty(item.getKnowledgePoint())) {
            helper.setGone(R.id.constraint,true);
            helper.addOnClickListener(R.id.start_exercise);
        }else {
            helper.setGone(R.id.constraint,false);
        }
    }

    //重要性
    private void importance(BaseViewHolder helper, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        ImageView first = helper.getView(R.id.important1);
        ImageView second = helper.getView(R.id.important2);
        ImageView third = helper.getView(R.id.important3);
        first.setSelected(firstFlag);
        second.setSelected(secondFlag);
        third.setSelected(thirdFlag);
    }
}
