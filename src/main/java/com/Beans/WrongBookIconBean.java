package com.Beans;

import java.util.List;

/**
 * The default wrong books (GetDefaultWrongBookList): one per subject, wrongTitle is the subject's name.
 */
public class WrongBookIconBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String wrongTitle;

        public String getWrongTitle() {
            return wrongTitle;
        }
    }
}
