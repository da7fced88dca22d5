package com.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.Application.AppApplication;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * Starts screens from the top activity; with none open (or from the application context) a new task is started.
 */
public class StartActivityUtils {

    public static void startActivity(Intent intent) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppApplication.getAppContext().startActivity(intent);
        }
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }
}
