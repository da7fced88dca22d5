/*
 * Image view whose measured height follows the drawable's aspect ratio at whatever width the
 * parent's spec gives.
 */
package com.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Get the drawable (could also get the bitmap behind the drawable and
        // getWidth/getHeight)
        Drawable d = getDrawable();

        // Without a drawable, normal ImageView measurement applies.
        if (d != null) {
            // ceil, not round
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Height is width × intrinsic height / intrinsic width: 1080 across a 400×300 drawable
            // gives 810, and 1000 across a 3×1 drawable gives 333.3, which becomes 334.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight()
                    / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
