/*
 * Idiom dictionary entries: an id, the idom text, where it comes from, a description and HtmlBean
 * sections for formatted display. All of these are read-only through getters.
 */
package com.Beans;

import java.util.List;

public class ChineseDictionaryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String idom;
        private String comeFrom;
        private String description;
        private List<HtmlBean> html;

        public String getId() {
            return id;
        }

        public String getIdom() {
            return idom;
        }

        public String getComeFrom() {
            return comeFrom;
        }

        public String getDescription() {
            return description;
        }

        public List<HtmlBean> getHtml() {
            return html;
        }
    }
}
