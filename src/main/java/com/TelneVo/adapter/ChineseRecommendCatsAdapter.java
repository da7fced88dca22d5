/*
 * Binds category records to the recomment_cats_item layout. When a record has an image, the
 * injected GlideEngine loads it and the text placeholder is hidden. Otherwise any earlier Glide
 * load on the recycled ImageView is cleared and the title is shown in the placeholder. The title
 * label is set in both cases.
 */
package com.TelneVo.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.Beans.ChineseRecommendArticlesBean;
import com.Utils.GlideEngine;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class ChineseRecommendCatsAdapter extends BaseQuickAdapter<ChineseRecommendArticlesBean.DataBean, BaseViewHolder> {

    private GlideEngine glideEngine;

    public ChineseRecommendCatsAdapter(GlideEngine glideEngine) {
        super(R.layout.recomment_cats_item);
        this.glideEngine=glideEngine;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChineseRecommendArticlesBean.DataBean item) {
        if (item!=null){
            if (!StringUtils.isEmpty(item.getImage())){
                glideEngine.loadImage(item.getImage() , (ImageView) helper.getView(R.id.img_album));
                helper.setGone(R.id.tv_album, false);
            }else {
                // Clearing matters because a recycled holder may come from a row that had an
                // image; without it the old picture or a request still in flight could show here.
                Glide.with(helper.itemView).clear((ImageView) helper.getView(R.id.img_album));
                // setVisible(true) brings back a placeholder that an earlier image row hid with
                // setGone.
                helper.setVisible(R.id.tv_album,true);
                helper.setText(R.id.tv_album, item.getTitle());
            }
            helper.setText(R.id.tv_album_title, item.getTitle());

        }
    }
}
