/*
 * Reply for content that is fetched in chunks. Each entry holds a title, an audio address and
 * HtmlBean sections, plus the two paging fields described on DataBean, both kept as text.
 */
package com.Beans;

import java.util.List;

public class ChineseByIdBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * isFinish "0" means more chunks follow; finishSize goes with the next request.
     */
    public static class DataBean {
        private String title;
        private String mp3Url;
        private String finishSize;
        private String isFinish;
        private List<HtmlBean> html;

        public String getTitle() {
            return title;
        }

        public String getMp3Url() {
            return mp3Url;
        }

        public String getFinishSize() {
            return finishSize;
        }

        public String getIsFinish() {
            return isFinish;
        }

        public List<HtmlBean> getHtml() {
            return html;
        }
    }
}
