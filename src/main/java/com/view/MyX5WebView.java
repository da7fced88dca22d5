/*
 * WebView that checks its content height on every draw. When the height differs from the last seen
 * value, it stores the new height and posts a message, so the registered listener hears the height
 * from the handler rather than from inside onDraw. Repeated draws at the same height send nothing.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;

public class MyX5WebView extends WebView {
    //记录WebView内容的高度
    private int lastContentHeight = 0;
    private static final int MSG_CONTENT_CHANGE = 1;
    private onContentChangeListener onContentChangeListener = null;

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates this view; if no listener is set, the message has no effect.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CONTENT_CHANGE:
                    if (onContentChangeListener != null) {
                        onContentChangeListener.onContentChange(lastContentHeight);
                    }
                    break;
            }
        }
    };

    public MyX5WebView(Context context) {
        this(context, null);
    }

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.getContentHeight() != lastContentHeight) {
            lastContentHeight = getContentHeight();
            handler.sendEmptyMessage(MSG_CONTENT_CHANGE);
        }
        LogUtils.e("onReceiveValue---", "contentChange height=" + this.getContentHeight());
    }

    public interface onContentChangeListener {
        void onContentChange(int contentHeight);
    }

    public void setOnContentChangeListener(onContentChangeListener listener) {
        onContentChangeListener = listener;
    }


}
