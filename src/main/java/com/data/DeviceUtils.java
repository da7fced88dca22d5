/*
 * Reports whether a device type string begins with one of six listed two-character prefixes; a
 * null type throws.
 */
package com.data;

public class DeviceUtils {
    public static boolean scanShow(String type){
        if (type.startsWith("XW")||type.startsWith("JX")||type.startsWith("M0")||type.startsWith("GB")||type.startsWith("LY")||type.startsWith("PR")){
            return true;
        }
        return false;
    }
}
