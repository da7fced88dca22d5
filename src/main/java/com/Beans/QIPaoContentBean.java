package com.Beans;

import java.util.List;

/**
 * The knowledge bubbles of a category (getQiPaoContent): type "3" is an English word (id = its dictionary id), any
 * other type a knowledge point with its explanation (html), picture and sound.
 */
public class QIPaoContentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String type;
        private String cat;
        private String title;
        private List<HtmlBean> html;
        private String imgUrl;
        private String mp3Url;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getCat() {
            return cat;
        }

        /** the bubble's label */
        public String getTitle() {
            return title;
        }

        public List<HtmlBean> getHtml() {
            return html;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMp3Url() {
            return mp3Url;
        }
    }
}
