/*
 * Wrong-answer book: each entry has a subject, title, count, address and timestamp, all as text.
 * The wrapper and its entries are Serializable, so the whole list can be passed on.
 */
package com.Beans;

import java.io.Serializable;
import java.util.List;

public class WrongBookBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String subject;
        private String wrongTitle;
        /**
         * wrongNumber and timeStamp are strings; convert them before doing arithmetic or sorting,
         * since as text "9" sorts after "10".
         */
        private String wrongNumber;
        private String wrongUrl;
        private String timeStamp;

        public String getSubject() {
            return subject;
        }

        /**
         * subject is the only writable field, so the app can relabel an entry after the reply is
         * read.
         */
        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getWrongTitle() {
            return wrongTitle;
        }

        public String getWrongNumber() {
            return wrongNumber;
        }

        public String getWrongUrl() {
            return wrongUrl;
        }

        public String getTimeStamp() {
            return timeStamp;
        }
    }
}
