/*
 * Binds article items to rows of the chinese_dictionary_item layout. Each row shows the title, and
 * shows the short description only when it is non-empty.
 */
package com.PrileNex.adapter;

import androidx.annotation.NonNull;

import com.Beans.ChineseRecommendArticlesBean;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

/**
 * 英语学习-文章列表adapter
 */
public class EnglishArticleAdapter extends BaseQuickAdapter<ChineseRecommendArticlesBean.DataBean,BaseViewHolder> {

    public EnglishArticleAdapter(){
        super(R.layout.chinese_dictionary_item);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder,ChineseRecommendArticlesBean.DataBean data) {
        if(null != data){
            baseViewHolder.setText(R.id.tv_title,data.getTitle());
            // Rows are recycled, so both branches must set the description's visibility. In this
            // library version, passing false to setGone hides the view with GONE, so an empty
            // description takes no space.
            if(StringUtils.isEmpty(data.getShortDesc())){
                baseViewHolder.setGone(R.id.text_part,false);
            }else{
                baseViewHolder.setGone(R.id.text_part,true);
                baseViewHolder.setText(R.id.text_part,data.getShortDesc());
            }
        }
    }
}
