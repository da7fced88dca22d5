// Stand-in for uCrop's UCrop (com.yalantis.ucrop, app's fork): served 2.2.0 lacks the fork's members. Only what the
// project's PictureCameraActivity reads from a crop result.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
    }
}
