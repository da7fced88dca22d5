package com.Beans;

import java.util.List;

/**
 * Second- or third-level formula categories; select is the app's own mark of the chosen one.
 */
public class FormulaCatBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cat;
        private boolean select;

        public String getCat() {
            return cat;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
