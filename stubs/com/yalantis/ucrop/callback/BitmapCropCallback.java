// Stand-in for uCrop's BitmapCropCallback (com.yalantis.ucrop.callback, app's fork): served 2.2.0 lacks the fork's
// members. Told by GestureCropImageView.cropAndSaveImage where the crop was saved, or why it failed.
package com.yalantis.ucrop.callback;

public interface BitmapCropCallback {
    void onBitmapCropped(String resultUri, String textUri, int imageWidth, int imageHeight, int offsetX, int offsetY, boolean isRotate);

    void onCropFailure(Throwable t);
}
