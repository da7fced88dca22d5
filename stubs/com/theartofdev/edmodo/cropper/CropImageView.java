// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper): not served by any registry
// here. Shows the bitmap fit to centre with a crop rectangle (in bitmap pixels) that is dragged by its edges or moved
// from inside; rotates and crops the real bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    private final Path mPath = new Path();
    private final RectF mCrop = new RectF();
    private final RectF mShown = new RectF();
    private final float mTouch;
    private Bitmap mBitmap;
    private float mScale = 1;
    private float mLastX, mLastY;
    private int mEdges;

    /**
     * No cropper attributes from the layout are read here, unlike the library, which takes options
     * such as guidelines, crop shape and aspect ratio from them.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouch = 24 * density;
        mDimPaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
        mPath.setFillType(Path.FillType.EVEN_ODD);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mCrop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    public void setCropRect(Rect rect) {
        mCrop.set(rect);
        mCrop.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        invalidate();
    }

    public Rect getCropRect() {
        Rect rect = new Rect();
        mCrop.round(rect);
        return rect;
    }

    public void rotateImage(int degrees) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        RectF bounds = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        matrix.mapRect(bounds);
        matrix.postTranslate(-bounds.left, -bounds.top);
        matrix.mapRect(mCrop);
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        mCrop.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        invalidate();
    }

    /**
     * With no bitmap set this throws, where the library returns null.
     */
    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        return Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) return;
        mScale = Math.min(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
        mMatrix.setScale(mScale, mScale);
        mMatrix.postTranslate((getWidth() - mBitmap.getWidth() * mScale) / 2, (getHeight() - mBitmap.getHeight() * mScale) / 2);
        canvas.drawBitmap(mBitmap, mMatrix, mBitmapPaint);
        mMatrix.mapRect(mShown, mCrop);
        mPath.reset();
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mPath.addRect(mShown, Path.Direction.CW);
        canvas.drawPath(mPath, mDimPaint);
        canvas.drawRect(mShown, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) return false;
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            RectF near = new RectF(mShown);
            near.inset(-mTouch, -mTouch);
            mEdges = !near.contains(x, y) ? 0 : (Math.abs(x - mShown.left) < mTouch ? 1 : 0)
                    | (Math.abs(y - mShown.top) < mTouch ? 2 : 0)
                    | (Math.abs(x - mShown.right) < mTouch ? 4 : 0)
                    | (Math.abs(y - mShown.bottom) < mTouch ? 8 : 0);
            if (mEdges == 0 && mShown.contains(x, y)) mEdges = 16;
            if (mEdges == 0) return false;
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int w = mBitmap.getWidth(), h = mBitmap.getHeight();
            float dx = (x - mLastX) / mScale, dy = (y - mLastY) / mScale, min = Math.min(mTouch / mScale, Math.min(w, h) / 2f);
            if (mEdges == 16) {
                mCrop.offset(clamp(dx, -mCrop.left, w - mCrop.right), clamp(dy, -mCrop.top, h - mCrop.bottom));
            } else {
                if ((mEdges & 1) != 0) mCrop.left = clamp(mCrop.left + dx, 0, mCrop.right - min);
                if ((mEdges & 2) != 0) mCrop.top = clamp(mCrop.top + dy, 0, mCrop.bottom - min);
                if ((mEdges & 4) != 0) mCrop.right = Math.min(w, Math.max(mCrop.left + min, mCrop.right + dx));
                if ((mEdges & 8) != 0) mCrop.bottom = Math.min(h, Math.max(mCrop.top + min, mCrop.bottom + dy));
            }
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
