/*
 * Subjects as the middle rows of the expandable knowledge tree; each subject row expands to
 * first-level knowledge points.
 */
package com.Beans;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SubjectsListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Subject row (item type 1); grade is copied in from the parent row, its sub items are
     * first-level knowledge points.
     */
    public static class DataBean extends AbstractExpandableItem<FirstKnowledgeBean.DataBean> implements MultiItemEntity {
        private String catSubject;
        private String grade;

        public String getCatSubject() {
            return catSubject;
        }

        public String getGrade() {
            return grade;
        }

        /**
         * The row keeps no reference to its parent grade row, so unless the reply supplied grade
         * or this copy is made, grade stays null.
         */
        public void setGrade(String grade) {
            this.grade = grade;
        }

        /**
         * Type and level 1 place these rows between the grade rows (0) and the first-level
         * knowledge rows (2).
         */
        @Override
        public int getItemType() {
            return 1;
        }

        @Override
        public int getLevel() {
            return 1;
        }
    }
}
