// Stand-in for uCrop's OverlayView (com.yalantis.ucrop.view, app's fork): served 2.2.0 lacks the fork's members.
// Drawn over the GestureCropImageView of a UCropView: dims the view outside the crop frame (or outside the oval in
// it), draws the frame and its grid lines. With dragging the frame or freestyle crop on, the frame's edges and
// corners are dragged, or the whole frame moved from inside, on the picture.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class OverlayView extends View {
    private final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mTouch;
    GestureCropImageView mImage;
    private boolean mFreestyle, mDragFrame, mCircle, mShowFrame = true, mShowGrid = true;
    private int mGridRows = 2, mGridColumns = 2, mEdges;
    private float mLastX, mLastY;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouch = 24 * density;
        mDimPaint.setColor(0x8C000000);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(density);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(0x80FFFFFF);
        mGridPaint.setStrokeWidth(density);
        mPath.setFillType(Path.FillType.EVEN_ODD);
    }

    /** The fork's frame modes for wrong-question pages, camera shots and turned shots: this stand-in has one frame. */
    public void wrongBookType(boolean wrongBook) {
    }

    public void setTakePhoto(boolean takePhoto) {
    }

    public void setRotate(boolean rotate) {
    }

    public void setDragFrame(boolean dragFrame) {
        mDragFrame = dragFrame;
    }

    public void setFreestyleCropEnabled(boolean enabled) {
        mFreestyle = enabled;
    }

    public void setDimmedColor(int color) {
        mDimPaint.setColor(color);
    }

    public void setCircleDimmedLayer(boolean circle) {
        mCircle = circle;
    }

    public void setShowCropFrame(boolean show) {
        mShowFrame = show;
    }

    public void setCropFrameColor(int color) {
        mFramePaint.setColor(color);
    }

    public void setCropFrameStrokeWidth(int width) {
        mFramePaint.setStrokeWidth(width);
    }

    public void setShowCropGrid(boolean show) {
        mShowGrid = show;
    }

    /** Lines across the frame (2: thirds). */
    public void setCropGridRowCount(int rows) {
        mGridRows = rows;
    }

    public void setCropGridColumnCount(int columns) {
        mGridColumns = columns;
    }

    public void setCropGridColor(int color) {
        mGridPaint.setColor(color);
    }

    public void setCropGridStrokeWidth(int width) {
        mGridPaint.setStrokeWidth(width);
    }

    private RectF shownFrame() {
        RectF frame = new RectF(mImage.mCropRect);
        mImage.showMatrix().mapRect(frame);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mImage == null || mImage.getmBitmap() == null) return;
        RectF f = shownFrame();
        mPath.reset();
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mCircle) mPath.addOval(f, Path.Direction.CW);
        else mPath.addRect(f, Path.Direction.CW);
        canvas.drawPath(mPath, mDimPaint);
        if (mShowGrid) {
            for (int i = 1; i <= mGridRows; i++) {
                float y = f.top + f.height() * i / (mGridRows + 1);
                canvas.drawLine(f.left, y, f.right, y, mGridPaint);
            }
            for (int i = 1; i <= mGridColumns; i++) {
                float x = f.left + f.width() * i / (mGridColumns + 1);
                canvas.drawLine(x, f.top, x, f.bottom, mGridPaint);
            }
        }
        if (mShowFrame) canvas.drawRect(f, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(mDragFrame || mFreestyle) || mImage == null || mImage.getmBitmap() == null) return false;
        float x = event.getX(), y = event.getY();
        RectF crop = mImage.mCropRect;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            RectF f = shownFrame(), near = new RectF(f);
            near.inset(-mTouch, -mTouch);
            // uCrop's own OverlayView drags only the frame's corners or moves the whole frame from
            // inside; this one also drags a single edge lying within mTouch of the touch.
            mEdges = !near.contains(x, y) ? 0 : (Math.abs(x - f.left) < mTouch ? 1 : 0)
                    | (Math.abs(y - f.top) < mTouch ? 2 : 0)
                    | (Math.abs(x - f.right) < mTouch ? 4 : 0)
                    | (Math.abs(y - f.bottom) < mTouch ? 8 : 0);
            if (mEdges == 0 && f.contains(x, y)) mEdges = 16;
            if (mEdges == 0) return false;
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float[] v = new float[9];
            mImage.showMatrix().getValues(v);
            RectF b = mImage.turnedBounds();
            float dx = (x - mLastX) / v[Matrix.MSCALE_X], dy = (y - mLastY) / v[Matrix.MSCALE_X];
            float min = Math.min(mTouch / v[Matrix.MSCALE_X], Math.min(b.width(), b.height()) / 2);
            if (mEdges == 16) {
                crop.offset(clamp(dx, -crop.left, b.right - crop.right), clamp(dy, -crop.top, b.bottom - crop.bottom));
            } else {
                if ((mEdges & 1) != 0) crop.left = clamp(crop.left + dx, 0, crop.right - min);
                if ((mEdges & 2) != 0) crop.top = clamp(crop.top + dy, 0, crop.bottom - min);
                if ((mEdges & 4) != 0) crop.right = clamp(crop.right + dx, crop.left + min, b.right);
                if ((mEdges & 8) != 0) crop.bottom = clamp(crop.bottom + dy, crop.top + min, b.bottom);
            }
            mImage.changed();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
