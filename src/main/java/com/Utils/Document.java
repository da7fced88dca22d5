package com.Utils;

/**
 * A document found on the device's storage: its file name, size in MB and last change.
 */
public class Document {
    private final String title;
    private final String size;
    private final String date;

    public Document(String title, String size, String date) {
        this.title = title;
        this.size = size;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getSize() {
        return size;
    }

    public String getDate() {
        return date;
    }
}
