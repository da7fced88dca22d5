/*
 * Lists second-level category names and colors the one whose name equals the value passed to
 * selectItem. The list must be refreshed after selectItem for the colors to change.
 */
package com.PrileNex.adapter;

import androidx.annotation.NonNull;

import com.Beans.ChineseReTreeCat2Bean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

/**
 * 英语学习资源:二级分类标题，选中项高亮
 */
public class PrileNexCat2CatAdapter extends BaseQuickAdapter<ChineseReTreeCat2Bean, BaseViewHolder> {

    /**
     * Starts as an empty string so the equals call in convert cannot fail before any selection.
     * selectItem must receive a non-null name for the same reason.
     */
    private String mItem = "";

    public PrileNexCat2CatAdapter(){
        super(R.layout.english_resources_item2);
    }
    public void selectItem(String item){
        mItem = item;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ChineseReTreeCat2Bean data) {
        if(null != data){
            baseViewHolder.setText(R.id.title,data.getName());
            // Matching is by name, so every category sharing the selected name gets the highlight
            // color.
            if(mItem.equals(data.getName())){
                baseViewHolder.setTextColor(R.id.title,mContext.getResources().getColor(R.color._2EB9FE));
            }else{
                baseViewHolder.setTextColor(R.id.title,mContext.getResources().getColor(R.color.A333333));
            }
        }
    }
}
