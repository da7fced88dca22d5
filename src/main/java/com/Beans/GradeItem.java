/*
 * Selectable grade entry with a grade label, a select flag, a pos index and a head string. Each
 * constructor sets only its own arguments, so omitted ones keep their defaults: for example new
 * GradeItem("x") has pos 0, head "" and select false. Passing null stores null, and because the
 * fields are package-private, code in the same package may change them without the setters.
 */
package com.Beans;

public class GradeItem {
    String grade = "";
    boolean select = false;
    int pos = 0;
    String head = "";

    public GradeItem(String grade) {
        this.grade = grade;
    }

    public GradeItem(String grade, int pos) {
        this.grade = grade;
        this.pos = pos;
    }

    public GradeItem(String grade, int pos, String head) {
        this.grade = grade;
        this.pos = pos;
        this.head = head;
    }

    public GradeItem(String grade, String head) {
        this.grade = grade;
        this.head = head;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
