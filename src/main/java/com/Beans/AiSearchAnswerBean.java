/*
 * Mutable holder for the text of one answer record: a message, subject, grade, result,
 * knowledgeTitle, tiMuPicUrl and the three xkw-prefixed strings, each read and written only
 * through its own getter and setter. No field has an initializer, so every getter returns null
 * until its setter has run, and setters store whatever they receive without checks.
 */
package com.Beans;

public class AiSearchAnswerBean {
    private String message;
    private String subject;
    private String grade;
    private String xkwTiMu;
    private String xkwDaAn;
    private String knowledgeTitle;
    private String result;

    public String getXkwAnalysis() {
        return xkwAnalysis;
    }

    public void setXkwAnalysis(String xkwAnalysis) {
        this.xkwAnalysis = xkwAnalysis;
    }

    /**
     * Declared after its accessors, which Java allows; a field's position in the class body has no
     * effect on behavior.
     */
    private String xkwAnalysis;
    private String tiMuPicUrl;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getXkwTiMu() {
        return xkwTiMu;
    }

    public void setXkwTiMu(String xkwTiMu) {
        this.xkwTiMu = xkwTiMu;
    }

    public String getXkwDaAn() {
        return xkwDaAn;
    }

    public void setXkwDaAn(String xkwDaAn) {
        this.xkwDaAn = xkwDaAn;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }



    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getKnowledgeTitle() {
        return knowledgeTitle;
    }

    public void setKnowledgeTitle(String knowledgeTitle) {
        this.knowledgeTitle = knowledgeTitle;
    }

    public String getTiMuPicUrl() {
        return tiMuPicUrl;
    }

    public void setTiMuPicUrl(String tiMuPicUrl) {
        this.tiMuPicUrl = tiMuPicUrl;
    }




    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }



}
