// Stand-in for PictureSelector's DateUtils (com.luck.picture.lib.tools, app's fork): served versions lack the fork's members.
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {

    public static String formatDurationTime(long duration) {
        return String.format(Locale.getDefault(), "%02d:%02d", duration / 60000, duration / 1000 % 60);
    }
}
