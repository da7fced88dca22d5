/*
 * Favourites grouped by type, each group holding its item count and the ids of its items. Groups
 * and id entries are Serializable, so a group can be passed on whole.
 */
package com.Beans;

import java.io.Serializable;
import java.util.List;

public class FavoritesListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One favourites group: its type, the item count num (text) and the ids of its items.
     */
    public static class DataBean implements Serializable {
        private String type;
        private String num;
        private List<IdListBean> idList;

        public String getType() {
            return type;
        }

        public String getNum() {
            return num;
        }

        /**
         * num is text and writable, so the app can change the shown count locally, for example
         * from "3" to "2", without fetching the list again.
         */
        public void setNum(String num) {
            this.num = num;
        }

        public List<IdListBean> getIdList() {
            return idList;
        }

        public static class IdListBean implements Serializable {
            /**
             * Each id entry holds only this num string.
             */
            private String num;

            public String getNum() {
                return num;
            }
        }
    }
}
