package com.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Transparent layer over the eraser's TouchImageView that shows the brush (its size) as a circle
 * under the finger.
 */
public class BrushImageView extends ImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mX, mY, mSize;

    public BrushImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0x80FF565E);
    }

    /**
     * Shows a brush of diameter size (px) centred on (x, y); size 0 hides it.
     */
    public void setBrush(float x, float y, float size) {
        mX = x;
        mY = y;
        mSize = size;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSize > 0) {
            canvas.drawCircle(mX, mY, mSize / 2, mPaint);
        }
    }
}
