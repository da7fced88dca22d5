/*
 * Grades as the top rows of the expandable knowledge tree; each grade row expands to subject rows.
 */
package com.Beans;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GradeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Top row of the knowledge tree (item type 0); its sub items are subjects.
     */
    public static class DataBean extends AbstractExpandableItem<SubjectsListBean.DataBean> implements MultiItemEntity {
        private String grade;

        public String getGrade() {
            return grade;
        }

        /**
         * Type 0 selects the grade row layout. Levels run 0 for grade, 1 for subject and 2 for a
         * first-level knowledge point.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public int getLevel() {
            return 0;
        }
    }
}
