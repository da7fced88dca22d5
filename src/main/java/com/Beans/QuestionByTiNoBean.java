package com.Beans;

/**
 * The question of an answer code (aiGetQuestionBytiNo): its knowledge point, subject and grade.
 */
public class QuestionByTiNoBean {
    private String knowledegStr;
    private String subject;
    private String grade;

    public String getKnowledegStr() {
        return knowledegStr;
    }

    public String getSubject() {
        return subject;
    }

    public String getGrade() {
        return grade;
    }
}
