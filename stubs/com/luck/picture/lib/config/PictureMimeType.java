// Stand-in for PictureSelector's mime helper (com.luck.picture.lib.config, app's fork): served versions lack the fork's members.
package com.luck.picture.lib.config;

import java.net.URLConnection;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static String getImageMimeType(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null ? type : "image/jpeg";
    }
}
