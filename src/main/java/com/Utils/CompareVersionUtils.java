package com.Utils;

public class CompareVersionUtils {
    /**
     * Returns 1, 0 or -1. Parts are compared as numbers, so "1.10" is greater than "1.9", and
     * trailing zero parts are ignored, so "1.2.0" equals "1.2". Every part must parse as a long,
     * or an exception is thrown.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }

        // Both "." and "_" separate parts, so "1_2" and "1.2" compare equal.
        String[] version1Array = version1.split("[._]");
        String[] version2Array = version2.split("[._]");
        int index = 0;
        // 获取最小长度值
        int minLen = Math.min(version1Array.length, version2Array.length);
        long diff = 0;
        // 循环判断每位的大小
        while (index < minLen
                && (diff = Long.parseLong(version1Array[index])
                - Long.parseLong(version2Array[index])) == 0) {
            index++;
        }
        // When the loop stops at minLen, the last comparison left diff at 0, so only the extra
        // parts of the longer version can decide the result.
        if (diff == 0) {
            // 如果位数不一致，比较多余位数
            for (int i = index; i < version1Array.length; i++) {
                if (Long.parseLong(version1Array[i]) > 0) {
                    return 1;
                }
            }


            for (int i = index; i < version2Array.length; i++) {
                if (Long.parseLong(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    /**
     * Returns true when the version is at least 1.1. For example, "2.0" and "1.1.3" pass, while
     * "1.0.9" fails. The version needs at least two numeric parts.
     */
    public static boolean chackDevVersion(String version) {

        String[] version1Array = version.split("[._]");
        Integer x = Integer.valueOf(version1Array[0]);
        Integer y = Integer.valueOf(version1Array[1]);
        if (x > 1) {
            return true;
        } else if (x == 1) {
            return y >= 1;
        }
        return false;
    }
}
