/*
 * List of poems, each with id, title, dynasty, poet, plain-text content, an audio address and a
 * list of HtmlBean sections for formatted display. Every field is read through a getter and none
 * has a setter.
 */
package com.Beans;

import java.util.List;

public class AncientPoetryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String poetryTitle;
        private String dynasty;
        private String poetName;
        private String poetryContent;
        private String mp3Url;
        /**
         * Formatted sections, each with a type, title and content; see HtmlBean.
         */
        private List<HtmlBean> html;

        public String getId() {
            return id;
        }

        public String getPoetryTitle() {
            return poetryTitle;
        }

        public String getDynasty() {
            return dynasty;
        }

        public String getPoetName() {
            return poetName;
        }

        public String getPoetryContent() {
            return poetryContent;
        }

        public String getMp3Url() {
            return mp3Url;
        }

        public List<HtmlBean> getHtml() {
            return html;
        }
    }
}
