package com.Beans;

import java.util.List;

/**
 * The knowledge-bubble categories (getQiPaoList); type is the category's name.
 */
public class QiPaoCatBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}
