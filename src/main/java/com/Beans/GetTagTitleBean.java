/*
 * Five independent strings, sourcesOfErrors, reasonsForErrors, mastery, defaultSources and
 * defaultReasons, each stored and returned unchanged by its own accessor pair. All start null;
 * nothing here parses them, relates a default to its counterpart or rejects empty values.
 */
package com.Beans;

public class GetTagTitleBean {

    private String sourcesOfErrors;
    private String reasonsForErrors;
    private String mastery;
    private String defaultSources;
    private String defaultReasons;

    public String getDefaultReasons() {
        return defaultReasons;
    }

    public void setDefaultReasons(String defaultReasons) {
        this.defaultReasons = defaultReasons;
    }

    public String getDefaultSources() {
        return defaultSources;
    }

    public void setDefaultSources(String defaultSources) {
        this.defaultSources = defaultSources;
    }

    public String getMastery() {
        return mastery;
    }

    public void setMastery(String mastery) {
        this.mastery = mastery;
    }

    public String getReasonsForErrors() {
        return reasonsForErrors;
    }

    public void setReasonsForErrors(String reasonsForErrors) {
        this.reasonsForErrors = reasonsForErrors;
    }

    public String getSourcesOfErrors() {
        return sourcesOfErrors;
    }

    public void setSourcesOfErrors(String sourcesOfErrors) {
        this.sourcesOfErrors = sourcesOfErrors;
    }
}
