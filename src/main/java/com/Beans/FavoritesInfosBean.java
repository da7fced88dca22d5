/*
 * Details of favourite items. Each item has a type, id, title, content text and image address, so
 * one list can mix items of several kinds, told apart by their type.
 */
package com.Beans;

import java.util.List;

public class FavoritesInfosBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String id;
        private String title;
        private String content;
        private String imageUrl;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
