// Stand-in for org.opencv.android.Utils (OpenCV), missing from the served desktop jar: copies pixels between an
// ARGB_8888 Bitmap and an 8-bit Mat (RGBA out; 1, 3 or 4 channels in) with Mat.put/get.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] pixels = new int[w * h];
        // getPixels gives unpremultiplied colours, while the library by default copies the
        // bitmap's stored premultiplied bytes, so results differ where alpha is below 255.
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] data = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            data[i * 4] = (byte) (c >> 16);
            data[i * 4 + 1] = (byte) (c >> 8);
            data[i * 4 + 2] = (byte) c;
            data[i * 4 + 3] = (byte) (c >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, data);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int w = mat.cols(), h = mat.rows(), n = mat.channels();
        byte[] data = new byte[w * h * n];
        mat.get(0, 0, data);
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int r = data[i * n] & 0xff;
            int g = n == 1 ? r : data[i * n + 1] & 0xff;
            int b = n == 1 ? r : data[i * n + 2] & 0xff;
            int a = n == 4 ? data[i * n + 3] & 0xff : 0xff;
            pixels[i] = a << 24 | r << 16 | g << 8 | b;
        }
        bmp.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
