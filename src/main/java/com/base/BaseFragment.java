package com.base;

import android.webkit.WebView;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's fragments: the loading dialog and WebView set-up are the host BaseActivity's.
 */
public class BaseFragment extends SupportFragment {

    public void showDialog() {
        ((BaseActivity) getActivity()).showDialog();
    }

    public void dimessDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dimessDialog();
        }
    }

    public void initWebView(WebView webView) {
        ((BaseActivity) getActivity()).initWebView(webView);
    }
}
