/*
 * Article topics within a chosen category; each entry is a single topic string.
 */
package com.Beans;

import java.util.List;

public class EPArticleTopicsByCategoryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String topic;

        public String getTopic() {
            return topic;
        }
    }
}
