/*
 * Two-level category tree of printable resources: each first-level name with its second-level
 * names. Entries are Serializable, so a branch can be passed on whole.
 */
package com.Beans;

import java.io.Serializable;
import java.util.List;

public class PrintSourceCatBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String cat1;
        private List<Cat2ListBean> cat2List;

        public String getCat1() {
            return cat1;
        }

        public List<Cat2ListBean> getCat2List() {
            return cat2List;
        }

        public static class Cat2ListBean implements Serializable {
            private String cat2;

            public String getCat2() {
                return cat2;
            }
        }
    }
}
