// Stand-in for PictureSelector's media item (com.luck.picture.lib.entity, app's fork): served versions lack the fork's members.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    private String mimeType;
    private boolean cut;
    private boolean compressed;
    private boolean searchAnswer;
    private boolean printImage;
    private boolean addToWrongBook;
    private boolean rotate;
    private int rotateNum;

    /**
     * Only the path is kept here and the other arguments are ignored, where PictureSelector's
     * LocalMedia stores each of them.
     */
    public LocalMedia(String path, long duration, boolean isChecked, int position, int num, int chooseModel) {
        this.path = path;
    }

    public String getPath() { return path; }
    public String getCompressPath() { return compressPath; }
    public boolean isCompressed() { return compressed; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public boolean isCut() { return cut; }
    public void setCut(boolean cut) { this.cut = cut; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public void setSearchAnswer(boolean searchAnswer) { this.searchAnswer = searchAnswer; }
    public void setPrintImage(boolean printImage) { this.printImage = printImage; }
    public void setAddToWrongBook(boolean addToWrongBook) { this.addToWrongBook = addToWrongBook; }
    public void setRotate(boolean rotate) { this.rotate = rotate; }
    public int getRotateNum() { return rotateNum; }
    public void setRotateNum(int rotateNum) { this.rotateNum = rotateNum; }
}
