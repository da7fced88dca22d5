// Stand-in for the PictureSelector fork's PhotoView (com.luck.picture.lib.photoview): not served by any registry here.
// An ImageView whose picture a pinch zooms between the minimum and maximum level (1 = as the scale type shows it) and
// that turns to a set angle, both about the view's centre; each zoom step is reported to the listener.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private float mMinScale = 1f, mMaxScale = 3f, mScale = 1f, mRotation;
    private OnScaleChangedListener mScaleListener;
    private final ScaleGestureDetector mScaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(mMinScale, Math.min(mMaxScale, mScale * detector.getScaleFactor()));
                if (scale != mScale) {
                    float factor = scale / mScale;
                    mScale = scale;
                    invalidate();
                    if (mScaleListener != null) mScaleListener.onScaleChange(factor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    /** The medium level is the one a double tap goes to in the library; double taps are not handled here. */
    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        mMinScale = minimumScale;
        mMaxScale = maximumScale;
        mScale = Math.max(mMinScale, Math.min(mMaxScale, mScale));
        invalidate();
    }

    public float getScale() {
        return mScale;
    }

    public void setRotationTo(float rotationDegree) {
        mRotation = rotationDegree % 360;
        invalidate();
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        mScaleListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(mRotation, getWidth() / 2f, getHeight() / 2f);
        canvas.scale(mScale, mScale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
