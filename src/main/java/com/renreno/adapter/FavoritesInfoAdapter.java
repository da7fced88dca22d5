/*
 * Binds each favorite entry to one row of the favoritesinfo_item layout. The title, the HTML
 * content and the image are each shown only when present and hidden otherwise, and the image is
 * loaded through the GlideEngine given by the caller.
 */
package com.renreno.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.Beans.FavoritesInfosBean;
import com.Utils.GlideEngine;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class FavoritesInfoAdapter extends BaseQuickAdapter<FavoritesInfosBean.DataBean, BaseViewHolder> {
    private GlideEngine glideEngine;

    public FavoritesInfoAdapter(GlideEngine glideEngine) {
        super(R.layout.favoritesinfo_item);
        this.glideEngine = glideEngine;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FavoritesInfosBean.DataBean bean) {
        // setGone's flag means visible here: false collapses the view as GONE, so an empty title
        // takes no space in the row.
        if (StringUtils.isEmpty(bean.getTitle())) {
            helper.setGone(R.id.tv_title, false);
        } else {
            helper.setGone(R.id.tv_title, true);
            helper.setText(R.id.tv_title, bean.getTitle());
        }

        if (StringUtils.isEmpty(bean.getContent())) {
            helper.setGone(R.id.tv_content, false);
        } else {
            // Html.fromHtml parses the markup and toString keeps only its text, so tags never
            // appear in the row.
            String content = Html.fromHtml(bean.getContent()).toString();
            helper.setGone(R.id.tv_content, true);
            helper.setText(R.id.tv_content, content);
        }

        if (StringUtils.isEmpty(bean.getImageUrl())) {
            helper.setGone(R.id.img_favorite, false);
        } else {
            helper.setGone(R.id.img_favorite, true);
            glideEngine.loadImage(bean.getImageUrl(), (ImageView) helper.getView(R.id.img_favorite));
        }

        // Taps on tv_cancel reach the adapter's item-child click listener with the row position,
        // not the item click listener.
        helper.addOnClickListener(R.id.tv_cancel);

    }
}
