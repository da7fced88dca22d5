package com.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's own time helpers (time stamps sent to the server are in seconds).
 */
public class TimeUtils {

    public static long getNowTime() {
        return System.currentTimeMillis() / 1000;
    }

    public static String MillsToString(String mills) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(Long.parseLong(mills)));
    }

    /** a time stamp in seconds as its date */
    public static String getStandardDate(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    public static String MillsToHHMMSS(String mills) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(mills)));
    }
}
