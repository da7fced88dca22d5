package com.Beans;

import java.io.Serializable;
import java.util.List;

public class TelneVoTreeBean {

    public static class DataBean implements Serializable {
        private List<ChineseReTreeCat2Bean> cat2s;

        public List<ChineseReTreeCat2Bean> getCat2s() {
            return cat2s;
        }
    }
}
