// Stand-in for uCrop's GestureCropImageView (com.yalantis.ucrop.view, app's fork): served 2.2.0 lacks the fork's
// members. The picture (TransformImageView) with a crop frame kept in the turned picture's pixels, moved from the
// OverlayView of its UCropView; turns by quarter turns and saves the framed part of the turned picture to the output
// Uri's file. It has no pinch zoom or two-finger turn (the picture always fits the view), so the gesture settings
// have nothing to act on.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ImageUtils;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.util.FileUtils;

import java.io.IOException;

public class GestureCropImageView extends TransformImageView {
    static {
        // The app's OpenCV code (the crop screen's colour removal, the filters) runs beside these views, and nothing
        // in the app loads OpenCV's native library: it is loaded here, from the served jar.
        nu.pattern.OpenCV.loadLocally();
    }

    final RectF mCropRect = new RectF();
    OverlayView mOverlay;
    private float mTargetAspectRatio;
    private int mRotateNum, mMaxResultImageSizeX, mMaxResultImageSizeY;

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A first picture, or one of another size, gets a new frame; an edited one of the same size keeps it. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if (bitmap != null && (mCropRect.isEmpty() || !turnedBounds().contains(mCropRect))) resetCropRect();
        changed();
    }

    /** Turns the picture a quarter turn clockwise; the frame turns with it. */
    public void setImageRotate() {
        mRotateNum = (mRotateNum + 1) % 4;
        postRotate(90);
    }

    /** Quarter turns made by setImageRotate. */
    public int getRotateNum() {
        return mRotateNum;
    }

    public void setRotateNum(int rotateNum) {
        mRotateNum = rotateNum;
    }

    @Override
    public void postRotate(float degrees) {
        if (mBitmap != null) {
            Matrix m = new Matrix();
            m.setRotate(degrees);
            RectF bounds = turnedBounds();
            m.mapRect(bounds);
            m.postTranslate(-bounds.left, -bounds.top);
            m.mapRect(mCropRect);
        }
        super.postRotate(degrees);
        changed();
    }

    /** Keeps the frame on the picture. */
    public void setImageToWrapCropBounds() {
        if (mBitmap != null && !mCropRect.intersect(turnedBounds())) resetCropRect();
        changed();
    }

    public void setImageToWrapCropBoundsAnimDuration(long duration) {
    }

    public void setMaxScaleMultiplier(float multiplier) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setRotateEnabled(boolean enabled) {
    }

    /** Width / height of the frame a new picture gets (the largest one, centred); 0: the picture's own. */
    public void setTargetAspectRatio(float ratio) {
        mTargetAspectRatio = ratio;
        resetCropRect();
    }

    /** A saved crop larger than the maximum width or height (both set) is shrunk to fit them. */
    public void setMaxResultImageSizeX(int size) {
        mMaxResultImageSizeX = size;
    }

    public void setMaxResultImageSizeY(int size) {
        mMaxResultImageSizeY = size;
    }

    private void resetCropRect() {
        if (mBitmap == null) return;
        RectF b = turnedBounds();
        float w = b.width(), h = b.height();
        if (mTargetAspectRatio > 0 && w / h > mTargetAspectRatio) w = h * mTargetAspectRatio;
        else if (mTargetAspectRatio > 0) h = w / mTargetAspectRatio;
        mCropRect.set((b.width() - w) / 2, (b.height() - h) / 2, (b.width() + w) / 2, (b.height() + h) / 2);
        changed();
    }

    void changed() {
        invalidate();
        if (mOverlay != null) mOverlay.invalidate();
    }

    /**
     * Saves the framed part of the turned picture to the output Uri's file and tells the callback its path (no text
     * picture is made: textUri is null), size, place in the turned picture and whether the picture was turned.
     */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        Rect r = new Rect();
        Bitmap out;
        String path;
        try {
            Matrix m = new Matrix();
            m.setRotate(mAngle);
            Bitmap turned = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true);
            mCropRect.round(r);
            r.intersect(0, 0, turned.getWidth(), turned.getHeight());
            out = Bitmap.createBitmap(turned, r.left, r.top, r.width(), r.height());
            if (mMaxResultImageSizeX > 0 && mMaxResultImageSizeY > 0) {
                float s = Math.min(mMaxResultImageSizeX / (float) out.getWidth(), mMaxResultImageSizeY / (float) out.getHeight());
                if (s < 1) out = Bitmap.createScaledBitmap(out, Math.round(out.getWidth() * s), Math.round(out.getHeight() * s), true);
            }
            path = FileUtils.getPath(getContext(), mOutputUri);
            if (!ImageUtils.save(out, path, format, quality)) throw new IOException("cannot save the crop to " + mOutputUri);
        } catch (Exception e) {
            callback.onCropFailure(e);
            return;
        }
        callback.onBitmapCropped(path, null, out.getWidth(), out.getHeight(), r.left, r.top, mAngle != 0);
    }
}
