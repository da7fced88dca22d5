/*
 * Holds a list of DataBean entries for an expandable list built with the
 * BaseRecyclerViewAdapterHelper entity types. Each entry stores a selection flag, a description, a
 * wrong-question count, a title, a last-level marker and an int id. Every entry reports the same
 * fixed item type and level, so an adapter gives all of them one layout and one depth whatever
 * their data.
 */
package com.Beans;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class NextKnowledgeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The type argument is DataBean itself, so any sub-items an entry holds through the expandable
     * base class are of this same type.
     */
    public static class DataBean extends AbstractExpandableItem<DataBean> implements MultiItemEntity, Serializable {

        /**
         * Starts false from the Java default; it is read through isSelect() and written through
         * setSelect().
         */
        private boolean isSelect;
        private String describtion;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getDescribtion() {
            return describtion;
        }

        public void setDescribtion(String describtion) {
            this.describtion = describtion;
        }

        public String getWrongQuestionNum() {
            return wrongQuestionNum;
        }

        public void setWrongQuestionNum(String wrongQuestionNum) {
            this.wrongQuestionNum = wrongQuestionNum;
        }

        private String wrongQuestionNum;

        private String cid;
        private String Title;
        /**
         * Kept as a String and not a boolean, so callers compare its text to decide whether a node
         * is the last level.
         */
        private String isLastLevel;
        private String Subject;
        private String Grade;
        private int id;


        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getIsLastLevel() {
            return isLastLevel;
        }

        public void setIsLastLevel(String isLastLevel) {
            this.isLastLevel = isLastLevel;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Always 3 whatever the fields hold, so a multi-type adapter that maps type 3 to a layout
         * renders every entry with that layout.
         */
        @Override
        public int getItemType() {
            return 3;
        }

        /**
         * A constant depth of 4, reported the same for every entry whatever its real nesting, and
         * this is the value the expandable adapter reads.
         */
        @Override
        public int getLevel() {
            return 4;
        }
    }

}
