/*
 * Printable resources: each entry has an id, an image address, a favourite flag, a print count,
 * and a bitmap the app attaches after loading the image. The favourite flag and the print count
 * have setters so the app can change them locally.
 */
package com.Beans;

import android.graphics.Bitmap;

import java.util.List;

public class PrintSourceBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * isFavorites is "0" or "1"; bitmap is set by the app once the image is loaded (transient, so
     * Gson skips it).
     */
    public static class DataBean {
        private String id;
        private String imageUrl;
        private String isFavorites;
        /**
         * int count, 0 when unset; setPrintNum replaces the value rather than adding to it.
         */
        private int printNum;
        private transient Bitmap bitmap;

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIsFavorites() {
            return isFavorites;
        }

        /**
         * Keep to the same "0"/"1" values the reply uses, so checks against either value keep
         * working.
         */
        public void setIsFavorites(String isFavorites) {
            this.isFavorites = isFavorites;
        }

        public int getPrintNum() {
            return printNum;
        }

        public void setPrintNum(int printNum) {
            this.printNum = printNum;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
