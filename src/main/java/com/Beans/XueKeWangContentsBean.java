/*
 * Holds one question: its course, stem content, type and difficulty names, answer and analysis,
 * plus lists of options, sub-questions and linked knowledge points. Most fields have only getters,
 * so they are filled from the serialized form rather than through setters; content, quesTypeName
 * and JUYIFANSANCode can also be changed after creation. The class and its three nested types
 * implement Serializable, so the whole tree can go through Java serialization as long as the list
 * objects held in it are serializable too.
 */
package com.Beans;

import java.io.Serializable;
import java.util.List;

/**
 * questionId starts as "", so a blank placeholder is told apart from a fetched question; content
 * stays null until set.
 */
public class XueKeWangContentsBean implements Serializable {
    private String questionId = "";
    private int courseId;
    private String courseName;
    private String content;
    private String quesTypeName;
    private String diffName;
    private String answer;
    private String analysis;
    private List<OptionBean> option;
    /**
     * Nested sub-questions, each with its own number, content, options, answer and analysis; the
     * field stays null unless it is filled.
     */
    private List<subData> subQuestions;
    /**
     * Only the knowledge point's name is kept for each linked point.
     */
    private List<RelationKnowledgePointsBean> relationKnowledgePoints;
    private String JUYIFANSANCode;

    public String getQuestionId() {
        return questionId;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuesTypeName() {
        return quesTypeName;
    }

    public void setQuesTypeName(String quesTypeName) {
        this.quesTypeName = quesTypeName;
    }

    public String getDiffName() {
        return diffName;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public List<OptionBean> getOption() {
        return option;
    }

    public List<subData> getSubQuestions() {
        return subQuestions;
    }

    public List<RelationKnowledgePointsBean> getRelationKnowledgePoints() {
        return relationKnowledgePoints;
    }

    public String getJUYIFANSANCode() {
        return JUYIFANSANCode;
    }

    public void setJUYIFANSANCode(String JUYIFANSANCode) {
        this.JUYIFANSANCode = JUYIFANSANCode;
    }

    /**
     * Used both by the outer question and by each subData, so options have the same shape at both
     * levels.
     */
    public static class OptionBean implements Serializable {
        private String optionName;
        private String optionValue;

        public String getOptionName() {
            return optionName;
        }

        public String getOptionValue() {
            return optionValue;
        }
    }

    /**
     * A sub-question mirrors the answer-related fields of the outer question but has no id, course
     * or type of its own.
     */
    public static class subData implements Serializable {
        private String number;
        private String content;
        private List<OptionBean> option;
        private String answer;
        private String analysis;

        public String getNumber() {
            return number;
        }

        public String getContent() {
            return content;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnalysis() {
            return analysis;
        }
    }

    /**
     * Only knowledgeName is read from each entry; other properties of a knowledge point are not
     * kept.
     */
    public static class RelationKnowledgePointsBean implements Serializable {
        private String knowledgeName;

        public String getKnowledgeName() {
            return knowledgeName;
        }
    }
}
