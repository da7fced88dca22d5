// Stand-in for uCrop's UCropView (com.yalantis.ucrop.view, app's fork): served 2.2.0 lacks the fork's members. The
// picture with its crop frame (GestureCropImageView) and the OverlayView that draws and moves the frame over it.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {
    private final GestureCropImageView mCropImageView;
    private final OverlayView mOverlayView;

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCropImageView = new GestureCropImageView(context, null);
        mOverlayView = new OverlayView(context, null);
        mOverlayView.mImage = mCropImageView;
        mCropImageView.mOverlay = mOverlayView;
        addView(mCropImageView);
        addView(mOverlayView);
    }

    public GestureCropImageView getCropImageView() {
        return mCropImageView;
    }

    public OverlayView getOverlayView() {
        return mOverlayView;
    }
}
