/*
 * After every scroll change, checks whether the content can still scroll up or down and reports a
 * reached edge to the registered listener. With no listener set it just scrolls.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that tells its ISmartScrollChangedListener when a scroll reaches the top or the
 * bottom of its content.
 */
public class MyScrollView extends NestedScrollView {
    private ISmartScrollChangedListener mSmartScrollChangedListener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the one listener; null turns the callbacks off.
     */
    public void setScanScrollChangedListener(ISmartScrollChangedListener smartScrollChangedListener) {
        mSmartScrollChangedListener = smartScrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mSmartScrollChangedListener == null) {
            return;
        }
        // Top is tested first, so when neither direction can scroll only onScrolledToTop fires.
        // The callback fires again on each scroll change at an edge.
        if (!canScrollVertically(-1)) {
            mSmartScrollChangedListener.onScrolledToTop();
        } else if (!canScrollVertically(1)) {
            mSmartScrollChangedListener.onScrolledToBottom();
        }
    }

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }
}
