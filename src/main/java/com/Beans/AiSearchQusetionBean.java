/*
 * Result of a question search: a tiNum string and a list of hits, each pairing a tiNo with its
 * XueKeWangBean question.
 */
package com.Beans;

import java.util.List;

public class AiSearchQusetionBean {
    private String tiNum;
    private List<DataBean> data;

    public String getTiNum() {
        return tiNum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String tiNo;
        private XueKeWangBean xkwTiMu;

        public String getTiNo() {
            return tiNo;
        }

        public XueKeWangBean getXkwTiMu() {
            return xkwTiMu;
        }
    }
}
