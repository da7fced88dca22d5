// Stand-in for PictureSelector's ToastUtils (com.luck.picture.lib.tools, app's fork): served versions lack the fork's members.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    public static void s(Context context, String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }
}
