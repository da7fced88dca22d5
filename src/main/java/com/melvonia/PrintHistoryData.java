/*
 * Persists one print history record in Realm: user, type, title, content, a preview URL, a date
 * and an activity type, plus lists of text and image parts, the xkw_ fields, mp3Url and jyfsCode.
 * As a RealmObject, each field is a column, and the RealmList fields hold linked PrintTextData and
 * PrintImageData rows. On a managed object, the setters may only run inside a write transaction.
 * MultiItemEntity lets a multi-type list adapter pick the row layout from getItemType.
 */
package com.melvonia;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class PrintHistoryData extends RealmObject implements MultiItemEntity, Serializable {

    private String userId;
    private String type;
    private String title;
    private String content;
    /**
     * Ordered links to PrintTextData rows stored in Realm. imageData below does the same for
     * PrintImageData.
     */
    private RealmList<PrintTextData> textData;
    private String preUrl;
    private RealmList<PrintImageData> imageData;
    private String xkwId;
    /**
     * These five xkw_ columns were added together by the schema step from version 2.
     */
    private String xkw_content;
    private String xkw_answer;
    private String xkw_analysis;
    private String xkw_knowledgePoints;
    private String xkw_wrongCause;
    /**
     * mp3Url was added by the schema step from version 3, and jyfsCode by the step from version 4.
     */
    private String mp3Url;
    private String jyfsCode;

    public String getJyfsCode() {
        return jyfsCode;
    }

    public void setJyfsCode(String jyfsCode) {
        this.jyfsCode = jyfsCode;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public String getXkw_content() {
        return xkw_content;
    }

    public void setXkw_content(String xkw_content) {
        this.xkw_content = xkw_content;
    }

    public String getXkw_answer() {
        return xkw_answer;
    }

    public void setXkw_answer(String xkw_answer) {
        this.xkw_answer = xkw_answer;
    }

    public String getXkw_analysis() {
        return xkw_analysis;
    }

    public void setXkw_analysis(String xkw_analysis) {
        this.xkw_analysis = xkw_analysis;
    }

    public String getXkw_knowledgePoints() {
        return xkw_knowledgePoints;
    }

    public void setXkw_knowledgePoints(String xkw_knowledgePoints) {
        this.xkw_knowledgePoints = xkw_knowledgePoints;
    }

    public String getXkw_wrongCause() {
        return xkw_wrongCause;
    }

    public void setXkw_wrongCause(String xkw_wrongCause) {
        this.xkw_wrongCause = xkw_wrongCause;
    }

    private long date;
    private String activityType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public RealmList<PrintImageData> getImageData() {
        return imageData;
    }

    public void setImageData(RealmList<PrintImageData> imageData) {
        this.imageData = imageData;
    }

    public String getXkwId() {
        return xkwId;
    }

    public void setXkwId(String xkwId) {
        this.xkwId = xkwId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * itemType is stored like every other field, so the row type chosen for a list survives
     * reloading the record.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public RealmList<PrintTextData> getTextData() {
        return textData;
    }

    public void setTextData(RealmList<PrintTextData> textData) {
        this.textData = textData;
    }


}
