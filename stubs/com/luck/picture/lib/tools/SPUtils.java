// Stand-in for PictureSelector's SPUtils (com.luck.picture.lib.tools, app's fork): served versions lack the fork's
// members. The app writes the same keys (UserId, custom classes) through blankj's SPUtils, so this reads and writes
// that same store.
package com.luck.picture.lib.tools;

public final class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return com.blankj.utilcode.util.SPUtils.getInstance().getString(key);
    }

    public void put(String key, String value) {
        com.blankj.utilcode.util.SPUtils.getInstance().put(key, value);
    }
}
