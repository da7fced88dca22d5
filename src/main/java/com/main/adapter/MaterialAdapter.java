/*
 * Binds print-material items to rows. Each row gets the print count, click handling for img,
 * img_collect and img_print, and a Glide bitmap load into the image. When the bitmap arrives it is
 * stored on the row's data item, so other code can reach it through getData(), and only then is
 * the row's constraint layout shown.
 */
package com.main.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Beans.PrintSourceBean;
import com.Utils.GlideEngine;
import com.Utils.ImageDisposeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.HashMap;

/**
 * 资料
 */
public class MaterialAdapter extends BaseQuickAdapter<PrintSourceBean.DataBean, BaseViewHolder> {
    private final float width;
    private  int mHeight;
    private GlideEngine glideEngine;
    private java.util.HashMap<Integer, Bitmap> hashMap = new HashMap<>();

    public MaterialAdapter(GlideEngine glideEngine, float width) {
        super(R.layout.material_item);
        this.width = width;
        this.glideEngine = glideEngine;

    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrintSourceBean.DataBean item) {
        ImageView img = helper.getView(R.id.img);
        helper.setText(R.id.tv_print_num, item.getPrintNum() + "");
        helper.addOnClickListener(R.id.img, R.id.img_collect, R.id.img_print);
        ConstraintLayout constraint = helper.getView(R.id.constraint);
        // Hidden on every bind so a recycled row does not show it before its own image has loaded;
        // if the load fails, it stays hidden.
        constraint.setVisibility(View.INVISIBLE);
        Glide.with(mContext).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).addListener(new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The row may have been removed or detached by the time the load finishes, which
                // gives NO_POSITION; then nothing is stored or shown.
                if (helper.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    final PrintSourceBean.DataBean itemInfo = getData().get(helper.getAdapterPosition());
                    // PNG URLs are passed through ImageDisposeUtil.pngToWhite before the bitmap is
                    // stored; other formats are stored as loaded.
                    if (item.getImageUrl().endsWith(".png")) {
                        itemInfo.setBitmap(ImageDisposeUtil.pngToWhite(resource));
                    } else {
                        itemInfo.setBitmap(resource);
                    }
                    constraint.setVisibility(View.VISIBLE);

                }
                // Returning false lets Glide still put the bitmap into the image view.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }
        }).load(item.getImageUrl())
                .into(img);

    }
}
