package com.Beans;

import java.util.List;

/**
 * Formulas: id, title and picture; favorites is the app's own mark, set from its stored favourites.
 */
public class FormulaInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /** public as well: Kotlin reads kTitle and kImg by name (it makes no property of getkTitle/getkImg) */
        public String kTitle;
        public String kImg;
        private boolean favorites;

        public String getId() {
            return id;
        }

        public String getkTitle() {
            return kTitle;
        }

        public String getkImg() {
            return kImg;
        }

        public boolean isFavorites() {
            return favorites;
        }

        public void setFavorites(boolean favorites) {
            this.favorites = favorites;
        }
    }
}
