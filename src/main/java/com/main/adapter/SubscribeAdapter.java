/*
 * Binds subscription entries to rows showing a title, date, optional type label and a Glide image.
 * The title view is gone when the title is empty, and showType decides whether the type label
 * appears. When the image bitmap arrives, it is stored on the item at the row's current position
 * so it can be read later through getData().
 */
package com.main.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.DraraLix.SubscribeDataBean;
import com.Utils.GlideEngine;
import com.Utils.TimeUtils;
import com.Utils.TransformationUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

/**
 * 我的订阅
 */
public class SubscribeAdapter extends BaseQuickAdapter<SubscribeDataBean.DataBean, BaseViewHolder> {
    private GlideEngine glideEngine;
    /**
     * Defaults to true, which shows the cat2 value as the type label on each row.
     */
    private boolean showType = true;

    public SubscribeAdapter(GlideEngine glideEngine) {
        super(R.layout.subscribe_item);
        this.glideEngine = glideEngine;
    }

    public boolean isShowType() {
        return showType;
    }

    /**
     * Takes effect only for rows bound after the call; the caller has to refresh the list to
     * update rows already on screen.
     */
    public void setShowType(boolean showType) {
        this.showType = showType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SubscribeDataBean.DataBean item) {
        if (StringUtils.isEmpty(item.getTitle())) {
            helper.setGone(R.id.tv_title, false);
        } else {
            helper.setGone(R.id.tv_title, true);
            helper.setText(R.id.tv_title, item.getTitle());
        }
        // The timestamp must be a numeric string or Long.valueOf throws NumberFormatException; an
        // empty value clears the date text.
        if (!StringUtils.isEmpty(item.getTimestamp())) {
            helper.setText(R.id.tv_date, TimeUtils.getStandardDate(Long.valueOf(item.getTimestamp())));
        } else {
            helper.setText(R.id.tv_date, "");
        }
        if (isShowType()) {
            helper.setGone(R.id.tv_type, true);
            helper.setText(R.id.tv_type, item.getCat2());
        } else {
            // With the type hidden, view1 is removed too; the other branch does not touch view1.
            helper.setGone(R.id.tv_type, false);
            helper.setGone(R.id.view1, false);
        }
        ImageView img = helper.getView(R.id.img);
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk, so
        // rebinding the same URL avoids another download.
        Glide.with(mContext).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).addListener(new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // NO_POSITION means the row was removed or detached before the load finished; the
                // bitmap is then not stored.
                if (helper.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    final SubscribeDataBean.DataBean itemInfo = getData().get(helper.getAdapterPosition());
                    itemInfo.setBitmap(resource);
                }
                // Returning false lets Glide go on to deliver the bitmap to the
                // TransformationUtils target that wraps the image view.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }
        }).load(item.getOssUrl())
                .into(new TransformationUtils(img));
        // Taps on the item, its print button and the type label go to the adapter's child click listener.
        helper.addOnClickListener(R.id.cl_item, R.id.iv_share_subscribe, R.id.tv_type);

    }
}
