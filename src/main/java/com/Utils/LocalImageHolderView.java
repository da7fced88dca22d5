/*
 * Banner page holder that finds the page's ImageView and, for each banner item, loads that item's
 * image through the injected GlideEngine.
 */
package com.Utils;

import android.view.View;
import android.widget.ImageView;

import com.Beans.ChineseBannerInfosBean;
import com.bigkoo.convenientbanner.holder.Holder;
import com.fenretia.smartprint.R;

public class LocalImageHolderView extends Holder<ChineseBannerInfosBean.DataBean> {
    private ImageView imageView;
    private GlideEngine glideEngine;
    public LocalImageHolderView(GlideEngine glideEngine,View itemView) {
        super(itemView);
        this.glideEngine=glideEngine;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.banner_img);
    }

    @Override
    public void updateUI(ChineseBannerInfosBean.DataBean data) {
        // Uses the imageView found in initView, so initView must already have run on this holder's
        // item view before updateUI.
        glideEngine.loadImage(data.getImage(),imageView);
    }


}
