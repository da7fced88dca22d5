/*
 * Stores one text title and content pair as a Realm row. PrintHistoryData holds a list of them in
 * textData.
 */
package com.melvonia;

import io.realm.RealmObject;

import java.io.Serializable;

public class PrintTextData extends RealmObject implements Serializable {

    private String textTitle;
    private String textContent;

    public String getTextTitle() {
        return textTitle;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

}
