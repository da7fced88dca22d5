/*
 * Two-level category list: data holds DataBean entries, each pairing a cat2 string with a cat3List
 * of Cat3ListBean entries that each hold one cat3 string. Both nested classes are Serializable
 * while the wrapper is not, and every field stays null until its setter runs.
 */
package com.Beans;

import java.io.Serializable;
import java.util.List;

public class FormulaCat2AndCat3Bean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        private String cat2;
        private List<Cat3ListBean> cat3List;

        public String getCat2() {
            return cat2;
        }

        public void setCat2(String cat2) {
            this.cat2 = cat2;
        }

        public List<Cat3ListBean> getCat3List() {
            return cat3List;
        }

        public void setCat3List(List<Cat3ListBean> cat3List) {
            this.cat3List = cat3List;
        }

        public static class Cat3ListBean implements Serializable{

            private String cat3;

            public String getCat3() {
                return cat3;
            }

            public void setCat3(String cat3) {
                this.cat3 = cat3;
            }
        }
    }
}
