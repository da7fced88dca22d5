/*
 * Entry for a sectioned list: the three-argument constructor builds a header carrying a title and
 * an isMore flag, and the other constructors wrap a GradeItem as a normal row. pos stays 0 unless
 * the two-argument constructor or setPos sets it, and isMore is false for rows.
 */
package com.Beans;

import com.chad.library.adapter.base.entity.SectionEntity;

public class GradeBean extends SectionEntity<GradeItem> {
    private boolean isMore;
    private int pos;

    public GradeBean(boolean isHeader, String head, boolean isMore) {
        super(isHeader, head);
        this.isMore = isMore;
    }

    public GradeBean(GradeItem t) {
        super(t);
    }

    public GradeBean(GradeItem t, int pos) {
        super(t);
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
