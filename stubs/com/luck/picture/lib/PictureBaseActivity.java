// Stand-in for PictureSelector's base activity (com.luck.picture.lib, app's fork), needed by the project's own
// PictureCameraActivity: served versions lack the fork's members. startCrop hands the picture back to the caller in
// the "CropOption" bundle (the caller opens its own crop screen), with a new file in the cache for the crop, as the
// callers' onActivityResult and the crop screens expect.
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class PictureBaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected PictureSelectionConfig config;
    protected String cameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        config = (PictureSelectionConfig) getIntent().getSerializableExtra("PictureSelectorConfig");
    }

    protected void startCrop(String originalPath, boolean isTakePhoto, boolean isRotate) {
        cameraPath = originalPath;
        Bundle options = new Bundle();
        // a camera shot comes as a file Uri, an album picture as its path
        options.putParcelable("com.yalantis.ucrop.InputUri", originalPath.contains("://") ? Uri.parse(originalPath) : Uri.fromFile(new File(originalPath)));
        options.putParcelable("com.yalantis.ucrop.OutputUri", Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg")));
        options.putBoolean("com.yalantis.ucrop.isTakePhoto", isTakePhoto);
        setResult(RESULT_OK, new Intent().putExtra("ImageUrl", originalPath).putExtra("CropOption", options));
        closeActivity();
    }

    protected void multiCropHandleResult(Intent data) {
        onResult(PictureSelector.obtainMultipleResult(data));
    }

    protected void onResult(List<LocalMedia> images) {
        setResult(RESULT_OK, PictureSelector.putIntentResult(images));
        closeActivity();
    }

    protected void closeActivity() {
        finish();
    }
}
