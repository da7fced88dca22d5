/*
 * Grade choices for articles; each entry holds only its gradeDetial string.
 */
package com.Beans;

import java.util.List;

public class EPArticleGradeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String gradeDetial;

        public String getGradeDetial() {
            return gradeDetial;
        }
    }
}
