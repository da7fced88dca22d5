package com.Template.bean;

/**
 * A template picture: url is its drawable resource id, pos the template number.
 */
public class TemplateUrlBean {
    private int url;
    private int pos;

    public TemplateUrlBean(int url, int pos) {
        this.url = url;
        this.pos = pos;
    }

    public int getUrl() {
        return url;
    }

    public int getPos() {
        return pos;
    }
}
