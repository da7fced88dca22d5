/*
 * Recommended entries for the Chinese resources page, mixing articles and albums as marked on
 * DataBean. Each entry carries an id, title, short description, audio and image addresses, an
 * article count, and category ids on up to three levels, all as strings.
 */
package com.Beans;

import java.util.List;

public class ChineseRecommendArticlesBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * catOrArticle "1" marks an album (category) entry, anything else an article.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String shortDesc;
        private String mp3Url;
        private String image;
        private String catOrArticle;
        private String articleTotal;
        private String catId;
        private String cat1;
        private String cat2;
        private String cat3;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * title and shortDesc are the only writable fields, so the app can replace the shown text
         * after the reply is read while every other field stays as received.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public String getMp3Url() {
            return mp3Url;
        }

        public String getImage() {
            return image;
        }

        public String getCatOrArticle() {
            return catOrArticle;
        }

        public String getArticleTotal() {
            return articleTotal;
        }

        public String getCatId() {
            return catId;
        }

        public String getCat1() {
            return cat1;
        }

        public String getCat2() {
            return cat2;
        }

        public String getCat3() {
            return cat3;
        }
    }
}
