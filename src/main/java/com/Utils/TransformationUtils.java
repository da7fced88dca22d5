package com.Utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * A Glide target that shows a bitmap in an ImageView, the view's height following the picture's proportions at the
 * view's width.
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {

    public TransformationUtils(ImageView target) {
        super(target);
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        if (resource == null || view.getWidth() == 0) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = view.getWidth() * resource.getHeight() / resource.getWidth();
        view.setLayoutParams(params);
    }
}
