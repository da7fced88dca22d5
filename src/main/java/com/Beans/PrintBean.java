/*
 * Mutable holder the app fills for each part of a print job: the bitmap, plus the flags and labels
 * that say how that part is handled. Every field starts at its Java default (null, false or 0)
 * until its setter runs.
 */
package com.Beans;

import android.graphics.Bitmap;

/**
 * One piece of a print job, built by the app: the bitmap to print and how it is treated.
 */
public class PrintBean {
    /**
     * setBitmap stores the given reference, not a copy, so recycling that bitmap elsewhere also
     * affects this part.
     */
    private Bitmap bitmap;
    private boolean show;
    /**
     * Plain int, 0 until setPrintType is called.
     */
    private int printType;
    private String tag;
    private String title;
    private boolean istext;
    /**
     * Markup text kept alongside the bitmap; it stays null unless setHtmlContent is called.
     */
    private String htmlContent;
    private boolean crop;
    private boolean canText;
    /**
     * All boolean flags here start false, so a part gets no extra white space unless
     * setAddWhite(true) is called.
     */
    private boolean addWhite;
    private int type;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getPrintType() {
        return printType;
    }

    public void setPrintType(int printType) {
        this.printType = printType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIstext() {
        return istext;
    }

    public void setIstext(boolean istext) {
        this.istext = istext;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setCanText(boolean canText) {
        this.canText = canText;
    }

    public boolean isAddWhite() {
        return addWhite;
    }

    public void setAddWhite(boolean addWhite) {
        this.addWhite = addWhite;
    }

    public int getType() {
        return type;
    }
}
