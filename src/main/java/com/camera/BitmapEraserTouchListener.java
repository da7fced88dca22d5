/*
 * Strokes are stored as path/paint pairs in bitmap pixel coordinates. A live stroke is drawn
 * straight onto the working copy, while undo and next rebuild that copy from the source plus the
 * remaining strokes. Touches come from the BrushImageView layer and are mapped through
 * TouchImageView's inverse image matrix. init must run before any touch, undo or next.
 */
package com.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Eraser of the crop screen. init shows a copy of the bitmap in the TouchImageView; each finger
 * stroke paints that copy white (the paper colour) along its path, as wide as the brush. undo takes
 * the last stroke back, next puts the last undone stroke again. The given bitmap is never changed.
 */
public class BitmapEraserTouchListener implements View.OnTouchListener {
    /**
     * The strokes in drawing order. During a gesture the last entry is the stroke being drawn.
     */
    private final List<Pair<Path, Paint>> mStrokes = new ArrayList<>();
    /**
     * A stack of undone strokes, most recent last. It is cleared when a new stroke starts, so next
     * cannot replay strokes after fresh drawing.
     */
    private final List<Pair<Path, Paint>> mUndone = new ArrayList<>();
    private TouchImageView mImageView;
    private BrushImageView mBrushView;
    private Bitmap mSource;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Matrix mMatrix;
    private float mBrushSize;

    public void init(Activity activity, TouchImageView imageView, BrushImageView brushView, Bitmap bitmap) {
        mImageView = imageView;
        mBrushView = brushView;
        mSource = bitmap;
        mStrokes.clear();
        mUndone.clear();
        // A mutable copy; mSource stays untouched for redraw.
        mBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        mCanvas = new Canvas(mBitmap);
        imageView.setImageBitmap(mBitmap);
        brushView.setOnTouchListener(this);
    }

    /**
     * Brush diameter in screen pixels.
     */
    public void setBrushSize(float size) {
        mBrushSize = size;
    }

    public void undo() {
        if (!mStrokes.isEmpty()) {
            mUndone.add(mStrokes.remove(mStrokes.size() - 1));
            redraw();
        }
    }

    public void next() {
        if (!mUndone.isEmpty()) {
            mStrokes.add(mUndone.remove(mUndone.size() - 1));
            redraw();
        }
    }

    private void redraw() {
        // Clearing first keeps pixels of removed strokes from surviving where the source is
        // transparent.
        mBitmap.eraseColor(Color.TRANSPARENT);
        mCanvas.drawBitmap(mSource, 0, 0, null);
        for (Pair<Path, Paint> stroke : mStrokes) {
            mCanvas.drawPath(stroke.first, stroke.second);
        }
        mImageView.invalidate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float[] point = {event.getX(), event.getY()};
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The matrix is taken once per gesture and reused by that gesture's MOVE events.
                mMatrix = mImageView.getViewToBitmapMatrix();
                mMatrix.mapPoints(point);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                // mapRadius turns the screen diameter into bitmap pixels. For example, with a
                // bitmap shown at half size (view-to-bitmap scale 2), a 20 px brush draws 40 px
                // wide.
                paint.setStrokeWidth(mMatrix.mapRadius(mBrushSize));
                Path path = new Path();
                // The zero-length segment plus the round cap leaves a dot for a tap that never
                // moves.
                path.moveTo(point[0], point[1]);
                path.lineTo(point[0], point[1]);
                mStrokes.add(new Pair<>(path, paint));
                mUndone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                mMatrix.mapPoints(point);
                mStrokes.get(mStrokes.size() - 1).first.lineTo(point[0], point[1]);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Size 0 hides the brush circle, and the finished stroke stays in mStrokes.
                mBrushView.setBrush(0, 0, 0);
                return true;
            default:
                return true;
        }
        // The whole current path is redrawn on each event. Repainting its earlier part in white
        // leaves the same pixels.
        Pair<Path, Paint> stroke = mStrokes.get(mStrokes.size() - 1);
        mCanvas.drawPath(stroke.first, stroke.second);
        mImageView.invalidate();
        // The circle uses the unmapped view coordinates because the brush layer sits over the view
        // in screen space.
        mBrushView.setBrush(event.getX(), event.getY(), mBrushSize);
        return true;
    }
}
