// Stand-in for PictureSelector's album screen (com.luck.picture.lib, app's fork): served versions lack the fork's
// members. It lets the system picker choose an image, copies it to a file and returns its path like a camera shot.
package com.luck.picture.lib;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.FileIOUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class PictureSelectorActivity extends PictureBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            closeActivity();
            return;
        }
        File file = PictureFileUtils.createCameraFile(this, config.chooseMode, "", ".jpeg");
        try {
            FileIOUtils.writeFileFromIS(file, getContentResolver().openInputStream(data.getData()));
            startCrop(file.getAbsolutePath(), false, false);
        } catch (FileNotFoundException e) {
            closeActivity();
        }
    }
}
