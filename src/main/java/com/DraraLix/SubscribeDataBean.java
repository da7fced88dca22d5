package com.DraraLix;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Subscription pages (getDingYueCatType: the newest page of each category; getDingYuePicByCat1A: a category's pages):
 * cat2 is the category, ossUrl the page's picture, timestamp its release time in seconds; bitmap is the loaded picture.
 */
public class SubscribeDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String cat2;
        private String ossUrl;
        private String timestamp;
        private transient Bitmap bitmap;

        public String getTitle() {
            return title;
        }

        public String getCat2() {
            return cat2;
        }

        public String getOssUrl() {
            return ossUrl;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
