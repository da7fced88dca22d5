/*
 * Mastery of each knowledge point: its title and a level. The wrapper and its entries are both
 * Serializable, so the whole result can be passed on.
 */
package com.Beans;

import java.io.Serializable;
import java.util.List;

public class MasteryOfknowledgePointBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * mastery is a level "1" to "5" as text.
     */
    public static class DataBean implements Serializable {
        private String knowledgeTitle;
        /**
         * Kept as text, so parse it before comparing levels; as strings, for example, "3" sorts
         * after "10".
         */
        private String mastery;

        public String getKnowledgeTitle() {
            return knowledgeTitle;
        }

        public String getMastery() {
            return mastery;
        }
    }
}
