/*
 * Serializable so a cell can travel in a Bundle, as ReportFragment receives it. Unset fields keep
 * Java defaults: num 0, result 0, rightAnswer null, right false.
 */
package com.dorbeVia.bean;

import java.io.Serializable;

/**
 * One cell of the answer sheet. result 1 means answered; userAnswer starts as "" so the
 * multiple-choice toggling can append to it.
 */
public class MagicBean implements Serializable {
    /**
     * The question number of this cell.
     */
    private int num;
    /**
     * 0 until the question is answered.
     */
    private int result;
    private String userAnswer = "";
    private String rightAnswer;
    private boolean right;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
