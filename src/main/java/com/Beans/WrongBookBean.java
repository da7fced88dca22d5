package com.Beans;

import java.util.List;

public class WrongBookBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String subject;
        private String wrongTitle;

        public String getSubject() {
            return subject;
        }

        public String getWrongTitle() {
            return wrongTitle;
        }
    }
}
