/*
 * WebView that always measures its height against an AT_MOST limit of Integer.MAX_VALUE >> 2, so
 * it reports its full content height rather than the height its parent offered.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class MyX5WebView1 extends WebView {

    public MyX5WebView1(Context context) {
        super(context);
    }

    public MyX5WebView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyX5WebView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size value clear of the top bits that MeasureSpec uses for its mode.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
