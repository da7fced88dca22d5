/*
 * Article categories for a chosen grade; each entry is a single category string.
 */
package com.Beans;

import java.util.List;

public class EPArticleCategoriesByGradeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String category;

        public String getCategory() {
            return category;
        }
    }
}
