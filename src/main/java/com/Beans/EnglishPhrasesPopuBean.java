/*
 * One option of a phrase-type picker: its type name and whether it is selected; select has no
 * setter and stays false unless filled from outside.
 */
package com.Beans;

public class EnglishPhrasesPopuBean {
    private String type;
    private boolean select;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }
}
