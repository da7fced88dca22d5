package com.Beans;

import java.io.Serializable;
import java.util.List;

/**
 * The first-level formula categories: each one's picture, title, and the subject and grade the next calls send.
 */
public class FormulaCat1Bean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String imageUrl;
        private String cat;
        private String subject;
        private String grade;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCat() {
            return cat;
        }

        public String getSubject() {
            return subject;
        }

        public String getGrade() {
            return grade;
        }
    }
}
