/*
 * Holds a list of DataBean records, and each record carries grade, subject, title and grade-detail
 * strings through plain getters and setters with no other logic.
 */
package com.Beans;

import java.io.Serializable;
import java.util.List;

public class KnowledgeJsonBean {

    private List<DataBean> data;



    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }



    /**
     * Declared without static, so every DataBean instance is bound to an enclosing
     * KnowledgeJsonBean instance, and code that creates one must have an outer object to create it
     * through.
     */
    public class DataBean implements Serializable {

        private String grade;
        private String Subject;
        private String Title;
        private String gradeDetial;

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGradeDetial() {
            return gradeDetial;
        }

        public void setGradeDetial(String gradeDetial) {
            this.gradeDetial = gradeDetial;
        }

        public String getSubject() {
            return Subject;
        }

        public void setSubject(String Subject) {
            this.Subject = Subject;
        }



        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }


    }
}
