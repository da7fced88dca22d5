/*
 * Two-level category tree: each entry pairs a first-level category name with its second-level
 * categories (id and name). Entries are Serializable, so a branch can be passed on whole.
 */
package com.Beans;

import java.io.Serializable;
import java.util.List;

public class TelneVoTreeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private Cat1Bean cat1;
        private List<ChineseReTreeCat2Bean> cat2s;

        public Cat1Bean getCat1() {
            return cat1;
        }

        /**
         * cat1 and its name are both writable, so the app can replace or rename the first-level
         * node after the reply is read.
         */
        public void setCat1(Cat1Bean cat1) {
            this.cat1 = cat1;
        }

        public List<ChineseReTreeCat2Bean> getCat2s() {
            return cat2s;
        }

        public static class Cat1Bean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
