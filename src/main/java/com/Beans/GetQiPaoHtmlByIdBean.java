/*
 * HTML sections of one bubble item fetched by id; each entry wraps a list of HtmlBean.
 */
package com.Beans;

import java.util.List;

public class GetQiPaoHtmlByIdBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<HtmlBean> html;

        public List<HtmlBean> getHtml() {
            return html;
        }
    }
}
