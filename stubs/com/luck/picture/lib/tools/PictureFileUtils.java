// Stand-in for PictureSelector's PictureFileUtils (com.luck.picture.lib.tools, app's fork): served versions lack the fork's members.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public final class PictureFileUtils {

    public static File createCameraFile(Context context, int type, String outCameraName, String format) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(dir, TextUtils.isEmpty(outCameraName) ? System.currentTimeMillis() + format : outCameraName);
    }
}
