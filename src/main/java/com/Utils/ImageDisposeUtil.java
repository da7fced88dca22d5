package com.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.Application.AppApplication;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bitmap helpers for the thermal printer: scaling to the print width, grey, text (black/white)
 * and dithered image modes, pieces for landscape printing, and paper length in cm.
 */
public class ImageDisposeUtil {

    /** ARGB pixels laid on white, so transparent parts print as paper. */
    private static int[] pixels(Bitmap bitmap) {
        if (bitmap.getConfig() == Bitmap.Config.HARDWARE) bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        int[] p = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(p, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < p.length; i++) {
            int a = p[i] >>> 24, w = 255 * (255 - a);
            p[i] = Color.rgb((Color.red(p[i]) * a + w) / 255, (Color.green(p[i]) * a + w) / 255, (Color.blue(p[i]) * a + w) / 255);
        }
        return p;
    }

    private static int[] grays(Bitmap bitmap) {
        int[] p = pixels(bitmap);
        for (int i = 0; i < p.length; i++) {
            p[i] = (Color.red(p[i]) * 299 + Color.green(p[i]) * 587 + Color.blue(p[i]) * 114) / 1000;
        }
        return p;
    }

    /** Turns grey values into an opaque bitmap. */
    private static Bitmap fromGrays(int[] g, int w, int h) {
        for (int i = 0; i < g.length; i++) {
            int v = Math.max(0, Math.min(255, g[i]));
            g[i] = Color.rgb(v, v, v);
        }
        return Bitmap.createBitmap(g, w, h, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap toGray(Bitmap bitmap) {
        return fromGrays(grays(bitmap), bitmap.getWidth(), bitmap.getHeight());
    }

    public static Bitmap pngToWhite(Bitmap bitmap) {
        return Bitmap.createBitmap(pixels(bitmap), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /** Text mode: black text on white paper, with a local (adaptive) threshold. */
    public static Bitmap printText(Bitmap bitmap) {
        return printText(bitmap, true);
    }

    /**
     * Text mode. adaptive: each pixel is compared with the mean of its neighbourhood (copes with
     * shadows in photos); otherwise one threshold (Otsu) for the whole picture.
     */
    public static Bitmap printText(Bitmap bitmap, boolean adaptive) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] g = grays(bitmap);
        if (adaptive) {
            int r = Math.max(8, Math.min(w, h) / 16);
            int[] rows = new int[g.length];
            for (int y = 0; y < h; y++) {
                int s = 0, o = y * w;
                for (int x = 0; x < Math.min(r, w); x++) s += g[o + x];
                for (int x = 0; x < w; x++) {
                    if (x + r < w) s += g[o + x + r];
                    if (x - r - 1 >= 0) s -= g[o + x - r - 1];
                    rows[o + x] = s;
                }
            }
            for (int x = 0; x < w; x++) {
                long s = 0;
                int cw = Math.min(x + r, w - 1) - Math.max(x - r, 0) + 1;
                for (int y = 0; y < Math.min(r, h); y++) s += rows[y * w + x];
                for (int y = 0; y < h; y++) {
                    if (y + r < h) s += rows[(y + r) * w + x];
                    if (y - r - 1 >= 0) s -= rows[(y - r - 1) * w + x];
                    long n = (long) cw * (Math.min(y + r, h - 1) - Math.max(y - r, 0) + 1);
                    int i = y * w + x;
                    g[i] = g[i] < 60 || g[i] * n * 100 < s * 85 ? 0 : 255;
                }
            }
        } else {
            int[] hist = new int[256];
            long sum = 0, sumB = 0;
            for (int v : g) {
                hist[v]++;
                sum += v;
            }
            int t = 127, wB = 0;
            double max = 0;
            for (int i = 0; i < 256; i++) {
                wB += hist[i];
                int wF = g.length - wB;
                if (wB == 0) continue;
                if (wF == 0) break;
                sumB += (long) i * hist[i];
                double d = (double) sumB / wB - (double) (sum - sumB) / wF;
                if ((double) wB * wF * d * d > max) {
                    max = (double) wB * wF * d * d;
                    t = i;
                }
            }
            for (int i = 0; i < g.length; i++) g[i] = g[i] <= t ? 0 : 255;
        }
        return fromGrays(g, w, h);
    }

    /** Image mode: the picture as the 1-bit printer renders it (Floyd-Steinberg dithering). */
    public static Bitmap getShowBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] g = grays(bitmap);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, v = g[i] < 128 ? 0 : 255, e = g[i] - v;
                g[i] = v;
                if (x + 1 < w) g[i + 1] += e * 7 / 16;
                if (y + 1 < h) {
                    if (x > 0) g[i + w - 1] += e * 3 / 16;
                    g[i + w] += e * 5 / 16;
                    if (x + 1 < w) g[i + w + 1] += e / 16;
                }
            }
        }
        return fromGrays(g, w, h);
    }

    private static int fitHeight(Bitmap bitmap, int width) {
        return Math.max(1, Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth()));
    }

    public static Bitmap fitBitmap(Bitmap bitmap, int width, boolean shrinkOnly) {
        return fitBitmap(bitmap, width, shrinkOnly, false);
    }

    /**
     * Scales to width keeping the aspect ratio. shrinkOnly leaves narrower bitmaps as they are
     * (the caller pads them with mergeBitmap); recycle frees the source.
     */
    public static Bitmap fitBitmap(Bitmap bitmap, int width, boolean shrinkOnly, boolean recycle) {
        if (shrinkOnly && bitmap.getWidth() <= width) return bitmap;
        Bitmap out = Bitmap.createScaledBitmap(bitmap, width, fitHeight(bitmap, width), true);
        if (recycle && out != bitmap) bitmap.recycle();
        return out;
    }

    public static Bitmap fitBitmap(Bitmap bitmap, int width) {
        return fitBitmap(bitmap, width, false);
    }

    /** Scales to the given size; the caller keeps the aspect ratio. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        return ImageUtils.scale(bitmap, width, height);
    }

    /** The second bitmap below the first, on white paper as wide as the wider one. */
    public static Bitmap newBitmap(Bitmap top, Bitmap bottom) {
        Bitmap out = Bitmap.createBitmap(Math.max(top.getWidth(), bottom.getWidth()), top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);
        canvas.drawBitmap(bottom, 0, top.getHeight(), null);
        return out;
    }

    /** Text mode for a picture of rendered text: one threshold for the whole picture. */
    public static Bitmap textBitmap(Bitmap bitmap) {
        return printText(bitmap, false);
    }

    /** Scales to the print head width on an opaque white sheet, ready for the printer. */
    public static Bitmap fitBitmap1(Bitmap bitmap, int width) {
        int h = fitHeight(bitmap, width);
        Bitmap out = Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, h), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /** Clips a bitmap wider than the print width back to it, keeping the centre. */
    public static Bitmap clip(Bitmap bitmap) {
        int w = AppApplication.getPrintSize();
        if (bitmap.getWidth() <= w) return bitmap;
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, 0, w, bitmap.getHeight());
    }

    public static Bitmap cropBitmapCustom(Bitmap bitmap, int x, int y, int width, int height, boolean recycle) {
        return ImageUtils.clip(bitmap, x, y, width, height, recycle);
    }

    /** Centres the bitmap on a white strip as wide as the print head. */
    public static Bitmap mergeBitmap(Bitmap bitmap) {
        int w = AppApplication.getPrintImgSize();
        Bitmap out = Bitmap.createBitmap(w, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, (w - bitmap.getWidth()) / 2f, 0, null);
        return out;
    }

    /**
     * Landscape printing: the page is scaled to twice the print width, cut into strips one print
     * width high (at blank rows where possible, blank strips dropped), and each strip is turned a
     * quarter so it runs along the paper, in text mode.
     */
    public static ArrayList<Bitmap> corpLandImg(Bitmap bitmap) {
        int size = AppApplication.getPrintSize();
        Bitmap page = fitBitmap(bitmap, size * 2, false);
        int w = page.getWidth(), h = page.getHeight();
        boolean[] blank = new boolean[h];
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            page.getPixels(row, 0, w, 0, y, w, 1);
            blank[y] = true;
            for (int p : row) {
                if (p >>> 24 > 16 && (Color.red(p) + Color.green(p) + Color.blue(p)) < 600) {
                    blank[y] = false;
                    break;
                }
            }
        }
        ArrayList<Bitmap> list = new ArrayList<>();
        for (int start = 0; start < h; ) {
            int end = Math.min(start + size, h);
            for (int y = end; end < h && y > start + size / 2; y--) {
                if (blank[y]) {
                    end = y;
                    break;
                }
            }
            boolean empty = true;
            for (int y = start; y < end && empty; y++) empty = blank[y];
            if (!empty) {
                Bitmap strip = Bitmap.createBitmap(w, size, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(strip);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(page, new Rect(0, start, w, end), new Rect(0, 0, w, end - start), null);
                list.add(printText(rotate(strip, 1)));
            }
            start = end;
        }
        return list;
    }

    /** The text as one black-on-white line block, at most the print width wide; bold if asked. */
    public static Bitmap getBitmap(String text, int fontSize, boolean bold) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(fontSize);
        paint.setFakeBoldText(bold);
        int width = Math.min((int) Math.ceil(Layout.getDesiredWidth(text, paint)), AppApplication.getPrintSize());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build();
        Bitmap out = Bitmap.createBitmap(width, layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        return out;
    }

    /** Paper length in cm of a height in printer dots (oneLength dots per mm), rounded up. */
    public static int getPrintHeight(float height) {
        return (int) Math.ceil(height / (AppApplication.getoneLength() * 10f));
    }

    /** Paper length in cm of the bitmap printed at the print width. */
    public static int getPrintHeight(Bitmap bitmap) {
        return getPrintHeight(bitmap.getHeight() * (float) AppApplication.getPrintSize() / bitmap.getWidth());
    }

    public static int getPrintHeight(List<Bitmap> bitmaps) {
        float height = 0;
        for (Bitmap bitmap : bitmaps) {
            height += bitmap.getHeight() * (float) AppApplication.getPrintSize() / bitmap.getWidth();
        }
        return getPrintHeight(height);
    }

    /** Turns the bitmap by num quarter turns clockwise. */
    public static Bitmap rotate(Bitmap bitmap, int num) {
        return ImageUtils.rotate(bitmap, num * 90, 0, 0);
    }

    /** PNG bytes as Base64 without line breaks. */
    public static String encodeImage(Bitmap bitmap) {
        return EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100));
    }

    /** Draws the view as laid out; null when it has no size yet. */
    public static Bitmap view2Bitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
