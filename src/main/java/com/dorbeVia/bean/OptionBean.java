package com.dorbeVia.bean;

/**
 * One answer option of a practice question: its letter and its text (HTML).
 */
public class OptionBean {
    private final String option;
    private final String optionContent;

    public OptionBean(String option, String optionContent) {
        this.option = option;
        this.optionContent = optionContent;
    }

    public String getOption() {
        return option;
    }

    public String getOptionContent() {
        return optionContent;
    }
}
