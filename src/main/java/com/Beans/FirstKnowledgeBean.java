/*
 * First-level knowledge points as rows of an expandable multi-type list. Each row expands to
 * NextKnowledgeBean entries and keeps its own selection mark.
 */
package com.Beans;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FirstKnowledgeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * First-level knowledge point row (item type 2); isLastLevel "0" means it has further levels.
     */
    public static class DataBean extends AbstractExpandableItem<NextKnowledgeBean.DataBean> implements MultiItemEntity {
        private int id;
        private String title;
        private String isLastLevel;
        /**
         * Selection mark kept by the app itself; it starts false and changes only through
         * setSelect.
         */
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIsLastLevel() {
            return isLastLevel;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * The adapter chooses the row layout from this value. It must differ from the other rows'
         * types (0 for grades, 1 for subjects), or two kinds of row would share one layout.
         */
        @Override
        public int getItemType() {
            return 2;
        }

        /**
         * Depth in the tree, equal to the item type; 2 places these rows below the subject rows.
         */
        @Override
        public int getLevel() {
            return 2;
        }
    }
}
