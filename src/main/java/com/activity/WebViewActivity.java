/*
 * Shows a web page in a WebView, taking the page title and URL from the launching intent's "title"
 * and "url" extras. onCreate inflates the layout, binds the views through ButterKnife, hides the
 * facility switcher, sets up the WebView and then loads the URL. The back image closes the
 * activity. Pages whose TLS certificate fails verification are cancelled rather than shown.
 */
package com.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.BaseActivity;
import com.fenretia.smartprint.R;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.web_view)
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // ButterKnife.bind must run after setContentView, because it looks up the annotated views
        // in the inflated layout; before it, the fields are null.
        ButterKnife.bind(this);
        changeFacility.setVisibility(View.GONE);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        tvBaseTitle.setText(title);
        // GBK applies only to pages that do not declare their own character encoding.
        webView.getSettings().setDefaultTextEncodingName("gbk");
        initWebView(webView);

        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default implementation returns false, so links keep loading inside this
                // WebView instead of opening elsewhere.
                return super.shouldOverrideUrlLoading(view, url);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Refuse pages whose certificate could not be verified
                handler.cancel();
            }
        });
    }


    /**
     * Bound by ButterKnife to the back image; finishing returns to the previous screen.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked() {
        finish();
    }
}
