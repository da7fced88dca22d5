package com.Beans;

import java.util.List;

/**
 * The banners of the Chinese and English resources pages (the same reply shape for both).
 */
public class ChineseBannerInfosBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String content;
        private String image;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }
    }
}
