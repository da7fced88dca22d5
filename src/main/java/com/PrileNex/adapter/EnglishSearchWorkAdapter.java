/*
 * Binds strings to search_work_item rows and registers three click targets per row. This lets the
 * owner's item-child click listener tell the text, the delete icon and the clear label apart.
 */
package com.PrileNex.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

/**
 * 英语学习搜索功能adapter
 */
public class EnglishSearchWorkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EnglishSearchWorkAdapter(){
        super(R.layout.search_work_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder,String data) {
        baseViewHolder.setText(R.id.tv_item,data);

        // The row at adapter position 0 hides img_del and shows tv_clear; every other row shows
        // img_del and hides tv_clear. Both branches set both views because rows are recycled.
        if(baseViewHolder.getAdapterPosition() == 0){
            baseViewHolder.setGone(R.id.img_del,false);
            baseViewHolder.setGone(R.id.tv_clear,true);
        }else{
            baseViewHolder.setGone(R.id.img_del,true);
            baseViewHolder.setGone(R.id.tv_clear,false);
        }
        // 设置item中的点击事件
        baseViewHolder.addOnClickListener(R.id.img_del);
        baseViewHolder.addOnClickListener(R.id. tv_clear);
        baseViewHolder.addOnClickListener(R.id.tv_item);
    }
}
