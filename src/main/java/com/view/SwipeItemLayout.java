/*
 * Lays the children side by side and uses getScrollX as the open state: 0 is closed and the total
 * menu width is fully open. OnSwipeItemTouchListener moves the row under the finger through dragBy
 * while a drag lasts. On release or close it animates the row with the OverScroller, which
 * computeScroll advances frame by frame. mTouched and mOpened keep the touched row and the row
 * left open between events.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List row whose first child is the row content and whose other children are menu views (e.g. a
 * delete button) laid out to the right of it, off screen. Swiping the row left scrolls the menu in;
 * OnSwipeItemTouchListener drives the swipe for the rows of a RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {
    private final OverScroller mScroller;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs at least one child. The first child is measured, then forced to exactly the
        // resolved row width and height, and every menu child gets that same exact height.
        View main = getChildAt(0);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight(), heightMeasureSpec);
        int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), exactHeight);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // A menu child with a fixed layout width is measured at exactly that width.
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width), exactHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed from 0 in child order, so the content fills the visible width and
        // the menus start past its right edge. GONE children take no room.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
        }
    }

    /**
     * This sum is the largest scroll offset, so hiding a menu child shortens the swipe by its
     * width.
     */
    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    /**
     * Cancels any animation, then clamps to [0, menu width]: menu 300, scroll 250 and dx 100 give
     * 300.
     */
    private void dragBy(int dx) {
        mScroller.abortAnimation();
        scrollTo(Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx)), 0);
    }

    private void smoothScrollTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        postInvalidateOnAnimation();
    }

    private boolean isOpen() {
        return getScrollX() > 0;
    }

    private void close() {
        smoothScrollTo(0);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /**
     * Swipes SwipeItemLayout rows of a RecyclerView. One row is open at a time: a touch anywhere
     * but on the open row's menu closes it and is used up; a tap on the menu reaches the menu and
     * then closes the row.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        /**
         * mTouched is the row under the last ACTION_DOWN, or null when that point is not on a
         * SwipeItemLayout. mOpened is the row that a release left open.
         */
        private SwipeItemLayout mTouched;
        private SwipeItemLayout mOpened;
        private float mDownX, mDownY, mLastX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // With a row open, a touch on its visible menu passes through. Any other touch
                    // closes the row and is intercepted, so it neither scrolls the list nor
                    // reaches another row.
                    if (mOpened != null && mOpened.isOpen()) {
                        // The visible menu starts width - scrollX from the row's left: width 1000
                        // and scroll 300 mean that x 700 and beyond in the row hits the menu.
                        if (mTouched == mOpened && e.getX() - child.getLeft() >= child.getWidth() - child.getScrollX()) {
                            return false;
                        }
                        mOpened.close();
                        mOpened = null;
                        mTouched = null;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX;
                    // A swipe needs a row under the finger, a list that is not already dragging,
                    // and horizontal travel beyond the slop and larger than the vertical. Slop 16,
                    // dx 20 and dy 10 start one; dy 25 does not.
                    if (mTouched != null && rv.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING
                            && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                        mDragging = true;
                        mLastX = e.getX();
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mOpened != null && mTouched == mOpened) {
                        mOpened.close();
                        mOpened = null;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // Gestures intercepted only to close a row reach here with mDragging false and are
            // swallowed.
            if (!mDragging) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    mTouched.dragBy((int) (mLastX - e.getX()));
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    // Snaps at half the menu: with menu 300, a release at 160 opens fully and a
                    // release at 150 closes.
                    if (mTouched.getScrollX() > mTouched.getMenuWidth() / 2) {
                        mTouched.smoothScrollTo(mTouched.getMenuWidth());
                        mOpened = mTouched;
                    } else {
                        mTouched.close();
                        mOpened = null;
                    }
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
