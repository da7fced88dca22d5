/*
 * Lists knowledge points, each with a title, an optional description and a delete icon whose
 * clicks go to the owner's item-child listener. Two adapter-wide flags, set through setGone, apply
 * to every row at once. One shows or hides the delete icon, and the other switches the whole list
 * between a selected style and a normal style.
 */
package com.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Beans.NextKnowledgeBean;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.List;

public class WrongKnowledgePointAdapter extends BaseQuickAdapter<NextKnowledgeBean.DataBean, BaseViewHolder> {
    private boolean mShowDel = true;
    private boolean mSelect = false;

    public WrongKnowledgePointAdapter(@Nullable List<NextKnowledgeBean.DataBean> data) {
        super(R.layout.wrong_knowledge_point_item, data);
    }

    /**
     * Only stores the flags; rows pick them up when they are next bound, so the owner must refresh
     * the list after calling this.
     */
    public void setGone(boolean showDel ,boolean select) {
        mShowDel=showDel;
        mSelect=select;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NextKnowledgeBean.DataBean item) {
        // An empty description collapses its view so that the title row keeps no blank line.
        if (StringUtils.isEmpty(item.getDescribtion())) {
            helper.setGone(R.id.tv_describtion, false);
        } else {
            helper.setGone(R.id.tv_describtion, true);
            helper.setText(R.id.tv_describtion, item.getDescribtion());
        }
        helper.addOnClickListener(R.id.img_del);
        helper.setGone(R.id.img_del, mShowDel);
        helper.getView(R.id.linearLayout).setSelected(mSelect);
        TextView tvCatTitle=helper.getView(R.id.tv_catTitle);
        tvCatTitle.setText(item.getTitle());
        // The selected style uses black text and a 22sp title, and the normal style uses white
        // text and a 14sp title. setTextSize with a bare number is in sp. Both branches set every
        // color, so recycled rows never mix styles.
        if (mSelect){
            helper.setTextColor(R.id.tv_describtion,mContext.getResources().getColor(R.color.black));
            tvCatTitle.setTextSize(22);
            tvCatTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            tvCatTitle.setTextSize(14);
            tvCatTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_describtion,mContext.getResources().getColor(R.color.white));
        }
    }


}
