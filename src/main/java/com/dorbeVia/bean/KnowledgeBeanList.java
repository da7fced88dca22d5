/*
 * Plain data holders for a list of question entries, each with a question number, a right value, a
 * difficulty name and a list of knowledge-point strings. The nested classes implement
 * Serializable, so entries can be put in an Intent or Bundle extra; the outer wrapper does not
 * implement it.
 */
package com.dorbeVia.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class KnowledgeBeanList {

    public ArrayList<knowledgeBean> list = new ArrayList<>();

    public ArrayList<knowledgeBean> getList() {
        return list;
    }

    public void setList(ArrayList<knowledgeBean> list) {
        this.list = list;
    }

    public static class knowledgeBean implements Serializable {

        private String tiNo = "";
        /**
         * Starts as "2" rather than empty, and the setter can replace it with any string, null
         * included.
         */
        private String right ="2";
        private ArrayList<KnowledgeList> knowledgeLists = new ArrayList<>();
        private String diffname = "";

        public String getDiffname() {
            return diffname;
        }

        public void setDiffname(String diffname) {
            this.diffname = diffname;
        }

        public String getTiNo() {
            return tiNo;
        }

        public void setTiNo(String tiNo) {
            this.tiNo = tiNo;
        }

        public String getRight() {
            return right;
        }

        public void setRight(String right) {
            this.right = right;
        }

        /**
         * Returns the live list, not a copy, so callers that add to it change this bean.
         */
        public ArrayList<KnowledgeList> getKnowledgeLists() {
            return knowledgeLists;
        }

        public void setKnowledgeLists(ArrayList<KnowledgeList> knowledgeLists) {
            this.knowledgeLists = knowledgeLists;
        }



        public static class KnowledgeList implements Serializable {
            private String knowledge;

            public String getKnowledge() {
                return knowledge;
            }

            public void setKnowledge(String knowledge) {
                this.knowledge = knowledge;
            }
        }

    }
}
