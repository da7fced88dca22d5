// Stand-in for NewbieGuide (com.app.hubert.guide): not served by any registry here.
package com.app.hubert.guide.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape {
        /**
         * One shape only; NewbieGuide's Shape also offers CIRCLE, RECTANGLE and OVAL.
         */
        ROUND_RECTANGLE
    }

    private final View mView;
    private final int mRound;
    private final int mPadding;
    private final HighlightOptions mOptions;

    HighLight(View view, int round, int padding, HighlightOptions options) {
        mView = view;
        mRound = round;
        mPadding = padding;
        mOptions = options;
    }

    // Clears the view's area (grown by the padding) out of the overlay's dimmed canvas.
    public void draw(Canvas canvas, View overlay, Paint clearPaint) {
        int[] view = new int[2];
        int[] origin = new int[2];
        mView.getLocationInWindow(view);
        overlay.getLocationInWindow(origin);
        float left = view[0] - origin[0];
        float top = view[1] - origin[1];
        RectF rect = new RectF(left - mPadding, top - mPadding, left + mView.getWidth() + mPadding, top + mView.getHeight() + mPadding);
        canvas.drawRoundRect(rect, mRound, mRound, clearPaint);
        if (mOptions != null && mOptions.onHighlightDrewListener != null) {
            mOptions.onHighlightDrewListener.onHighlightDrew(canvas, rect);
        }
    }
}
