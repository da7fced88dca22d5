// Stand-in for PictureSelector's builder (com.luck.picture.lib, app's fork): served versions lack the fork's members.
// The camera opens the app's own PictureCameraActivity, the gallery PictureSelectorActivity; options that only shape
// the library's own grid/preview/crop screens (which this stand-in does not have) are accepted and have no effect.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;
    private final PictureSelectionConfig config = new PictureSelectionConfig();

    PictureSelectionModel(Activity activity, int chooseMode, boolean camera) {
        this.activity = activity;
        this.camera = camera;
        config.chooseMode = chooseMode;
    }

    public PictureSelectionModel isWrongBook(boolean isWrongBook) {
        config.isWrongBook = isWrongBook;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        config.isCamera = isCamera;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, camera ? PictureCameraActivity.class : PictureSelectorActivity.class);
        intent.putExtra("PictureSelectorConfig", config);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * These setters ignore their argument and only return the builder; in PictureSelector each one
     * sets a field of the selection config that its screens read.
     */
    public PictureSelectionModel loadImageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel theme(int themeStyleId) { return this; }
    public PictureSelectionModel maxSelectNum(int num) { return this; }
    public PictureSelectionModel minSelectNum(int num) { return this; }
    public PictureSelectionModel imageSpanCount(int count) { return this; }
    public PictureSelectionModel printOrCrop(boolean isPrint) { return this; }
    public PictureSelectionModel cropViewType(boolean type) { return this; }
    public PictureSelectionModel selectionMode(int mode) { return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean b) { return this; }
    public PictureSelectionModel previewImage(boolean b) { return this; }
    public PictureSelectionModel isZoomAnim(boolean b) { return this; }
    public PictureSelectionModel enableCrop(boolean b) { return this; }
    public PictureSelectionModel compress(boolean b) { return this; }
    public PictureSelectionModel compressQuality(int quality) { return this; }
    public PictureSelectionModel synOrAsy(boolean b) { return this; }
    public PictureSelectionModel hideBottomControls(boolean b) { return this; }
    public PictureSelectionModel isGif(boolean b) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { return this; }
    public PictureSelectionModel showCropFrame(boolean b) { return this; }
    public PictureSelectionModel showCropGrid(boolean b) { return this; }
    public PictureSelectionModel openClickSound(boolean b) { return this; }
    public PictureSelectionModel cutOutQuality(int quality) { return this; }
    public PictureSelectionModel imageFormat(String suffix) { return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { return this; }
    public PictureSelectionModel rotateEnabled(boolean b) { return this; }
    public PictureSelectionModel scaleEnabled(boolean b) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean b) { return this; }
}
