/*
 * List of category entries for ancient poetry, each holding only a cat string.
 */
package com.Beans;

import java.util.List;

public class AncientCatListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cat;

        public String getCat() {
            return cat;
        }
    }
}
