/*
 * One article fetched by id; here data is a single object rather than a list, holding the
 * article's HtmlBean sections.
 */
package com.Beans;

import java.util.List;

public class SearchArticlesByIdBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HtmlBean> html;

        public List<HtmlBean> getHtml() {
            return html;
        }
    }
}
