/*
 * Stores one image title and URL pair as a Realm row. PrintHistoryData holds a list of them in
 * imageData.
 */
package com.melvonia;

import io.realm.RealmObject;

import java.io.Serializable;

public class PrintImageData extends RealmObject implements Serializable {

    private String imgTitle;
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }
}
