/*
 * Rotates the image file at a path 90 degrees counterclockwise and writes the result back to that
 * same path as a PNG, returning the path on success or null when the file cannot be decoded or the
 * save fails.
 */
package com.Utils;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

/**
 * 旋转图片
 */
public class ImageRotateUtils {
    public static String saveRotate(String path) {
        Bitmap src = ImageUtils.getBitmap(path);
        if (src == null) {
            return null;
        }
        // A negative angle rotates counterclockwise in Android's screen coordinates.
        int degree = -90;
        int bitmapWidth = src.getWidth();
        int bitmapHeight = src.getHeight();
        // Rotation pivots on the bitmap centre; odd sizes are rounded down by integer division.
        Bitmap rotatedBitmap = ImageUtils.rotate(src, degree, bitmapWidth / 2, bitmapHeight / 2);
        boolean success = ImageUtils.save(rotatedBitmap, path, Bitmap.CompressFormat.PNG);
        if (success) {
            return path;
        }
        return null;
    }
}
