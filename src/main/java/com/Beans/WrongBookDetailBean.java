/*
 * Holds a list of detail records for wrong-question entries. Each record is a Serializable set of
 * Strings: ids, image and analysis URLs, knowledge-point tag, grade, mastery, importance, error
 * reasons, error sources, timestamp, question number, operation, HTML, completion fields and
 * several more text fields. Every String field starts as "", so a new record returns non-null
 * values until a setter or a deserializer stores null. No accessor parses or checks its value, so
 * any conversion to numbers or booleans is left to callers.
 */
package com.Beans;

import java.io.Serializable;
import java.util.List;

public class WrongBookDetailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer object, and Serializable, which works
     * only because every field is a String.
     */
    public static class DataBean implements Serializable {


        public String getWrongTitle() {
            return wrongTitle;
        }

        public void setWrongTitle(String wrongTitle) {
            this.wrongTitle = wrongTitle;
        }

        /**
         * Starts as "" and not null, like the other fields, so getters on an unfilled record give
         * empty text.
         */
        private String wrongTitle = "";



        /**
         * Accessors come before their fields here; Java resolves fields by name in any order, so
         * the fields declared at the end of the class are the ones these methods use.
         */
        public String getJuYiFanSanCode() {
            return juYiFanSanCode;
        }


        public void setJuYiFanSanCode(String juYiFanSanCode) {
            this.juYiFanSanCode = juYiFanSanCode;
        }

        public String getXkwTiMu() {
            return xkwTiMu;
        }

        public void setXkwTiMu(String xkwTiMu) {
            this.xkwTiMu = xkwTiMu;
        }

        public String getXkwJieXi() {
            return xkwJieXi;
        }

        public void setXkwJieXi(String xkwJieXi) {
            this.xkwJieXi = xkwJieXi;
        }

        public String getXkwDaAn() {
            return xkwDaAn;
        }

        public void setXkwDaAn(String xkwDaAn) {
            this.xkwDaAn = xkwDaAn;
        }

        public String getTiNo() {
            return tiNo;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getHtml() {
            return html;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public String getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(String isFinish) {
            this.isFinish = isFinish;
        }

        public String getFinishSize() {
            return finishSize;
        }

        public void setFinishSize(String finishSize) {
            this.finishSize = finishSize;
        }

        public void setTiNo(String tiNo) {
            this.tiNo = tiNo;
        }

        /**
         * Starts empty like the others; the setter stores whatever it is given, null included.
         */
        private String kid = "";//知识点id

        public String getKid() {
            return kid;
        }

        public void setKid(String kid) {
            this.kid = kid;
        }

        private String wrongDescription = "";//错题描述信息

        public String getWrongDescription() {
            return wrongDescription;
        }

        public void setWrongDescription(String wrongDescription) {
            this.wrongDescription = wrongDescription;
        }



        /**
         * Starts empty; setSourcesOfErrors() replaces it as given, with no trimming or checks.
         */
        private String sourcesOfErrors = "";

        public String getSourcesOfErrors() {
            return sourcesOfErrors;
        }

        public void setSourcesOfErrors(String sourcesOfErrors) {
            this.sourcesOfErrors = sourcesOfErrors;
        }

        /**
         * Ids, URLs and the rating-like fields (mastery, importance) are all text, so values such
         * as levels are stored and compared as strings, not numbers.
         */
        private String wrongId = "";
        private String wrongUrl = "";
        private String analysisUrl = "";
        private String knowledgePoint = "";//知识点标签
        private String grade = "";
        private String mastery = "";//掌握程度
        private String importance = "";//重要程度
        private String reasonsForErrors = "";//错因分析

        public String getWrongId() {
            return wrongId;
        }

        public void setWrongId(String wrongId) {
            this.wrongId = wrongId;
        }

        public String getWrongUrl() {
            return wrongUrl;
        }

        public void setWrongUrl(String wrongUrl) {
            this.wrongUrl = wrongUrl;
        }

        public String getAnalysisUrl() {
            return analysisUrl;
        }

        public void setAnalysisUrl(String analysisUrl) {
            this.analysisUrl = analysisUrl;
        }

        public String getKnowledgePoint() {
            return knowledgePoint;
        }

        public void setKnowledgePoint(String knowledgePoint) {
            this.knowledgePoint = knowledgePoint;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getMastery() {
            return mastery;
        }

        public void setMastery(String mastery) {
            this.mastery = mastery;
        }

        public String getImportance() {
            return importance;
        }

        public void setImportance(String importance) {
            this.importance = importance;
        }

        public String getReasonsForErrors() {
            return reasonsForErrors;
        }

        public void setReasonsForErrors(String reasonsForErrors) {
            this.reasonsForErrors = reasonsForErrors;
        }

        /**
         * Held as a String with no format checked, so ordering records by time means parsing this
         * value first.
         */
        private String timeStamp = "";

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        /**
         * The question number is read by getTiNo() and written by setTiNo(), which sit apart from
         * each other earlier in the class.
         */
        private String tiNo = "";

        private String operation = "";
        private String html = "";
        /**
         * Completion state and count are both strings, so a caller must parse finishSize before
         * doing any arithmetic with it.
         */
        private String isFinish = "";
        private String finishSize = "";
        private String xkwTiMu = "";
        private String xkwJieXi = "";
        private String xkwDaAn = "";
        private String juYiFanSanCode = "";

    }
}
