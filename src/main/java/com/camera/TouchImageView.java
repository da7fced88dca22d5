package com.camera;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the bitmap being erased (fit to the view) and maps touch points of the view onto that
 * bitmap's pixels.
 */
public class TouchImageView extends ImageView {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Matrix from view coordinates to the shown bitmap's pixel coordinates.
     */
    public Matrix getViewToBitmapMatrix() {
        Matrix matrix = new Matrix();
        getImageMatrix().invert(matrix);
        matrix.preTranslate(-getPaddingLeft(), -getPaddingTop());
        return matrix;
    }
}
