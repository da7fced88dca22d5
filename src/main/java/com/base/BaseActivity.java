/*
 * Every screen gets its own loading dialog, created lazily and also driven by BaseFragment for its
 * host, plus one shared WebView setup used by the question pages.
 */
package com.base;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.view.MyProgressDialog;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's activities: the loading dialog shown around requests and the common WebView set-up.
 */
public class BaseActivity extends SupportActivity {
    private MyProgressDialog mDialog;

    /**
     * The dialog is created on the first call and reused. The isShowing check keeps repeated calls
     * from showing it twice.
     */
    public void showDialog() {
        if (mDialog == null) {
            mDialog = new MyProgressDialog(this);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so it may follow every
     * request.
     */
    public void dimessDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Wide viewport with overview mode fits pages to the view width. A plain WebViewClient keeps
     * link loads inside the view.
     */
    public void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * True only when the given activity is the one blankj reports on top.
     */
    public boolean isForeground(Activity activity) {
        return activity == ActivityUtils.getTopActivity();
    }
}
