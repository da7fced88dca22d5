/*
 * Holds one lazily created shared instance, built on the first getInstance call under
 * double-checked locking.
 */
package com.Utils;

public class DifferentAppUtils {
    private static DifferentAppUtils mSingleInstance = null;

    //单例模式
    public static DifferentAppUtils getInstance() {
        if (mSingleInstance == null) {
            synchronized (DifferentAppUtils.class) {
                if (mSingleInstance == null) {
                    mSingleInstance = new DifferentAppUtils();
                }
            }
        }
        return mSingleInstance;
    }
}
