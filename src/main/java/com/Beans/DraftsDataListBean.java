/*
 * Holds a list of item records: DraftsDataListBean wraps an ArrayList of DraftsData. Each
 * DraftsData records one item's type, text, integer bounds and text styling flags. It also stores
 * the four corners of its content as separate x and y floats, plus a scale, a translation and a
 * rotation. The nested class is Serializable while the wrapper is not, so items can be serialized
 * one by one. Nothing here computes or checks geometry; values are only stored and returned.
 */
package com.Beans;

import java.io.Serializable;
import java.util.ArrayList;

public class DraftsDataListBean {
    /**
     * Returns the stored ArrayList itself, so adding or removing through the result changes this
     * bean.
     */
    public ArrayList<DraftsData> getList() {
        return list;
    }

    public void setList(ArrayList<DraftsData> list) {
        this.list = list;
    }

    /**
     * Public and null until assigned; direct assignment bypasses setList, which does nothing
     * beyond the same assignment anyway.
     */
    public ArrayList<DraftsData> list;

    /**
     * Serializable on its own, unlike the enclosing bean; as a static nested class it holds no
     * reference to a DraftsDataListBean instance, so it serializes without one.
     */
    public static class DraftsData implements Serializable {

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public boolean isTextBlod() {
            return textBlod;
        }

        public void setTextBlod(boolean textBlod) {
            this.textBlod = textBlod;
        }

        public boolean isTextItalic() {
            return textItalic;
        }

        public void setTextItalic(boolean textItalic) {
            this.textItalic = textItalic;
        }

        public boolean isUnderLine() {
            return underLine;
        }

        public void setUnderLine(boolean underLine) {
            this.underLine = underLine;
        }

        /**
         * The three justification flags are separate booleans; setting one true does not clear the
         * others, and nothing here keeps them exclusive.
         */
        public boolean isLeftJustifying() {
            return leftJustifying;
        }

        public void setLeftJustifying(boolean leftJustifying) {
            this.leftJustifying = leftJustifying;
        }

        public boolean isCenterJustifying() {
            return centerJustifying;
        }

        public void setCenterJustifying(boolean centerJustifying) {
            this.centerJustifying = centerJustifying;
        }

        public boolean isRightJustifying() {
            return rightJustifying;
        }

        public void setRightJustifying(boolean rightJustifying) {
            this.rightJustifying = rightJustifying;
        }

        /**
         * First of eight accessor pairs for the content corners: left-top, right-top, left-bottom
         * and right-bottom, each split into _x and _y floats that the class never relates to one
         * another.
         */
        public float getmContentDstLeftTopPoint_x() {
            return mContentDstLeftTopPoint_x;
        }

        public void setmContentDstLeftTopPoint_x(float mContentDstLeftTopPoint_x) {
            this.mContentDstLeftTopPoint_x = mContentDstLeftTopPoint_x;
        }

        public float getmContentDstLeftTopPoint_y() {
            return mContentDstLeftTopPoint_y;
        }

        public void setmContentDstLeftTopPoint_y(float mContentDstLeftTopPoint_y) {
            this.mContentDstLeftTopPoint_y = mContentDstLeftTopPoint_y;
        }

        public float getmContentDstRightTopPoint_x() {
            return mContentDstRightTopPoint_x;
        }

        public void setmContentDstRightTopPoint_x(float mContentDstRightTopPoint_x) {
            this.mContentDstRightTopPoint_x = mContentDstRightTopPoint_x;
        }

        public float getmContentDstRightTopPoint_y() {
            return mContentDstRightTopPoint_y;
        }

        public void setmContentDstRightTopPoint_y(float mContentDstRightTopPoint_y) {
            this.mContentDstRightTopPoint_y = mContentDstRightTopPoint_y;
        }

        public float getmContentDstLeftBottomPoint_x() {
            return mContentDstLeftBottomPoint_x;
        }

        public void setmContentDstLeftBottomPoint_x(float mContentDstLeftBottomPoint_x) {
            this.mContentDstLeftBottomPoint_x = mContentDstLeftBottomPoint_x;
        }

        public float getmContentDstLeftBottomPoint_y() {
            return mContentDstLeftBottomPoint_y;
        }

        public void setmContentDstLeftBottomPoint_y(float mContentDstLeftBottomPoint_y) {
            this.mContentDstLeftBottomPoint_y = mContentDstLeftBottomPoint_y;
        }

        public float getmContentDstRigintBottomPoint_x() {
            return mContentDstRigintBottomPoint_x;
        }

        public void setmContentDstRigintBottomPoint_x(float mContentDstRigintBottomPoint_x) {
            this.mContentDstRigintBottomPoint_x = mContentDstRigintBottomPoint_x;
        }

        public float getmContentDstRigintBottomPoint_y() {
            return mContentDstRigintBottomPoint_y;
        }

        public void setmContentDstRigintBottomPoint_y(float mContentDstRigintBottomPoint_y) {
            this.mContentDstRigintBottomPoint_y = mContentDstRigintBottomPoint_y;
        }
        /**
         * Defaults for a new item: text size 24, no bold, italic or underline, and left
         * justification on.
         */
        private int textSize = 24;
        private boolean textBlod = false;
        private boolean textItalic = false;
        private boolean underLine = false;
        private boolean leftJustifying = true;
        private boolean centerJustifying = false;
        private boolean rightJustifying = false;
        /**
         * All corner coordinates start at 0.0f, so an item whose corners were never set has all
         * four at the origin.
         */
        private float mContentDstLeftTopPoint_x = 0.0f;
        private float mContentDstLeftTopPoint_y = 0.0f;
        private float mContentDstRightTopPoint_x = 0.0f;
        private float mContentDstRightTopPoint_y = 0.0f;
        private float mContentDstLeftBottomPoint_x = 0.0f;
        private float mContentDstLeftBottomPoint_y = 0.0f;
        private float mContentDstRigintBottomPoint_x = 0.0f;
        private float mContentDstRigintBottomPoint_y = 0.0f;
        /**
         * scale starts at 0.0f, not 1.0f, as do translate_x, translate_y and mDegreesRotate; a
         * reader cannot tell a zero scale from one never set.
         */
        private float scale = 0.0f;
        private float translate_x = 0.0f;
        private float translate_y = 0.0f;
        private float mDegreesRotate = 0.0f;

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public float getTranslate_x() {
            return translate_x;
        }

        public void setTranslate_x(float translate_x) {
            this.translate_x = translate_x;
        }

        public float getTranslate_y() {
            return translate_y;
        }

        public void setTranslate_y(float translate_y) {
            this.translate_y = translate_y;
        }

        public float getmDegreesRotate() {
            return mDegreesRotate;
        }

        public void setmDegreesRotate(float mDegreesRotate) {
            this.mDegreesRotate = mDegreesRotate;
        }




        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public int getRight() {
            return right;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public int getBottom() {
            return bottom;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
        }

        /**
         * No initializer, so type is 0 until setType runs.
         */
        private int type;
        /**
         * text starts as an empty string rather than null, so getText returns null only after
         * setText(null).
         */
        private String text = "";
        /**
         * Integer bounds, kept apart from the float corner points; all four start at 0, and no
         * ordering such as left not exceeding right is enforced.
         */
        private int top = 0;
        private int left = 0;
        private int right = 0;
        private int bottom = 0;
    }


}
