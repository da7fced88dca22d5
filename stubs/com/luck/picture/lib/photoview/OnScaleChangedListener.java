// Stand-in for the PictureSelector fork's PhotoView (com.luck.picture.lib.photoview): not served by any registry here.
package com.luck.picture.lib.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
