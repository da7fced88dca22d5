/*
 * English phrase entries, each with an id, a title, its content text and an audio address. Every
 * field is read through a getter and none has a setter.
 */
package com.Beans;

import java.util.List;

public class EnglishPhrasesDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String content;
        private String mp3Url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMp3Url() {
            return mp3Url;
        }
    }
}
