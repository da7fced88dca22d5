/*
 * WebView that decides, from where each gesture starts, whether a parent may intercept touches. A
 * touch in the left or right 50-pixel screen strip lets the parent take it. Elsewhere the parent
 * is blocked unless the last scroll ended at the bottom of the content. The scroll callback
 * records that bottom state, and the down callback uses it up once. Only the two-argument
 * constructor creates the gesture detector that onTouchEvent feeds.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.webkit.WebView;

public class MyWebView extends WebView {

    private GestureDetector detector;
    private boolean isScrollBottom = false;
    /**
     * Screen metrics are filled by both constructors; widthPixels places the right edge strip.
     */
    private DisplayMetrics dm = new DisplayMetrics();
    public MyWebView(Context context) {
        super(context);
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float webViewContentHeight = getContentHeight() * getScale();//WebView的总高度
                float webViewCurrentHeight = (getHeight() + getScrollY());//当前WebView的高度
                // Content height in pixels is contentHeight times scale. For example, 2000 × 1.5 =
                // 3000, and an 800-pixel view scrolled to 2200 also gives 3000; the difference is
                // under 1, so the page counts as at the bottom.
                if (Math.abs(webViewContentHeight - webViewCurrentHeight) < 1) {
                    // the bottom of the page
                    isScrollBottom = true;

                } else {
                    isScrollBottom = false;
                }
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                int x = (int) e.getX();
                // On a 1080-pixel-wide screen, x from 1 to 49 or from 1031 to 1079 counts as an
                // edge, while x of 0 or exactly 1080 does not.
                if ((x > 0 && x < 50) || (x > dm.widthPixels - 50 && x < dm.widthPixels)) {
                    // webView的左右边缘范围内,请求  左右滑动

                    requestDisallowInterceptTouchEvent(false);
                } else {
                    // 非左右边缘区域

                    if (!isScrollBottom) {
                        // 不在webView底部，请求滑动
                        requestDisallowInterceptTouchEvent(true);
                    } else {
                        // 上下滑动

                        isScrollBottom = false;
                    }

                }

                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
