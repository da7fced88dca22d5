// Stand-in for uCrop's TransformImageView (com.yalantis.ucrop.view, app's fork): served 2.2.0 lacks the fork's
// members. Shows a picture turned by an angle, fit to the view and centred; loads it from a Uri and tells its
// listener.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.yalantis.ucrop.util.FileUtils;

import java.io.FileNotFoundException;

public class TransformImageView extends View {
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    protected Bitmap mBitmap;
    /** Degrees the picture is shown turned by, clockwise. */
    protected float mAngle;
    protected Uri mOutputUri;
    private TransformImageListener mListener;
    private int mMaxBitmapSize;

    public interface TransformImageListener {
        void onLoadImage(Bitmap bitmap);

        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        mListener = listener;
    }

    /** Largest width and height a loaded picture is decoded at; 0: its own size. */
    public void setMaxBitmapSize(int size) {
        mMaxBitmapSize = size;
    }

    /** Shows the picture at inputUri (a file, or a content Uri of one); a crop is saved to outputUri's file. */
    public void setImageUri(Uri inputUri, Uri outputUri) {
        mOutputUri = outputUri;
        String path = FileUtils.getPath(getContext(), inputUri);
        Bitmap bitmap = path == null ? null
                : mMaxBitmapSize > 0 ? ImageUtils.getBitmap(path, mMaxBitmapSize, mMaxBitmapSize) : ImageUtils.getBitmap(path);
        if (bitmap == null) {
            if (mListener != null) mListener.onLoadFailure(new FileNotFoundException(inputUri.toString()));
            return;
        }
        setImageBitmap(bitmap);
        if (mListener != null) {
            mListener.onLoadImage(bitmap);
            mListener.onLoadComplete();
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    /** The picture as it was set, not turned. */
    public Bitmap getmBitmap() {
        return mBitmap;
    }

    public void postRotate(float degrees) {
        mAngle = (mAngle + degrees) % 360;
        invalidate();
        if (mListener != null) mListener.onRotate(mAngle);
    }

    /** From the picture's pixels to the turned picture's (its top left at 0, 0). */
    protected Matrix turnMatrix() {
        Matrix m = new Matrix();
        m.setRotate(mAngle);
        RectF bounds = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        m.mapRect(bounds);
        m.postTranslate(-bounds.left, -bounds.top);
        return m;
    }

    /** The turned picture's size. */
    protected RectF turnedBounds() {
        RectF bounds = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        turnMatrix().mapRect(bounds);
        return bounds;
    }

    /** From the turned picture's pixels to the view. */
    protected Matrix showMatrix() {
        RectF b = turnedBounds();
        float s = Math.min(getWidth() / b.width(), getHeight() / b.height());
        Matrix m = new Matrix();
        m.setScale(s, s);
        m.postTranslate((getWidth() - b.width() * s) / 2, (getHeight() - b.height() * s) / 2);
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) return;
        Matrix m = turnMatrix();
        m.postConcat(showMatrix());
        canvas.drawBitmap(mBitmap, m, mPaint);
    }
}
