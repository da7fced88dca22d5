// Stand-in for PictureSelector's constants (com.luck.picture.lib.config, app's fork): served versions lack the fork's members.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int CHOOSE_REQUEST = 188;
}
