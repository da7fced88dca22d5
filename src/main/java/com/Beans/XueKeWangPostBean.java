/*
 * Holds an image string, empty by default, and an int count that starts at 5 until setSimilarNum()
 * changes it.
 */
package com.Beans;

public class XueKeWangPostBean {

    private String image = "";

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSimilarNum() {
        return similarNum;
    }

    public void setSimilarNum(int similarNum) {
        this.similarNum = similarNum;
    }

    private int similarNum = 5;

}
