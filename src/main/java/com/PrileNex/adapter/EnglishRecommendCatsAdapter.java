/*
 * Binds category items to recomment_cats_item rows, each titled with the cat3 text and showing
 * either an image or a text placeholder. The GlideEngine given to the constructor loads images,
 * while plain Glide clears the image view when an item has none.
 */
package com.PrileNex.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.Beans.ChineseRecommendArticlesBean;
import com.Utils.GlideEngine;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

/**
 * 英语学习资源-首页-推荐分类
 */
public class EnglishRecommendCatsAdapter extends BaseQuickAdapter<ChineseRecommendArticlesBean.DataBean, BaseViewHolder> {

    private GlideEngine glideEngine;

    public EnglishRecommendCatsAdapter(GlideEngine glideEngine) {
        super(R.layout.recomment_cats_item);
        this.glideEngine = glideEngine;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ChineseRecommendArticlesBean.DataBean data) {
        if(null != data){
            // With an image URL, the placeholder text is removed. Without one, the recycled
            // ImageView is cleared so an image from an earlier row does not linger, and cat3 is
            // shown in its place.
            if(!StringUtils.isEmpty(data.getImage())){
                glideEngine.loadImage(data.getImage(),(ImageView) baseViewHolder.getView(R.id.img_album));
                baseViewHolder.setGone(R.id.tv_album,false);
            }else{
                Glide.with(baseViewHolder.itemView).clear((ImageView) baseViewHolder.getView(R.id.img_album));
                baseViewHolder.setVisible(R.id.tv_album,true);
                baseViewHolder.setText(R.id.tv_album,data.getCat3());
            }
            baseViewHolder.setText(R.id.tv_album_title,data.getCat3());
        }
    }
}
