/*
 * One formatted section with a type, title and content. content is writable so the app can rewrite
 * it, and being Serializable lets it sit inside serializable owners.
 */
package com.Beans;

import java.io.Serializable;

public class HtmlBean implements Serializable {
    private String type;
    private String title;
    private String content;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
