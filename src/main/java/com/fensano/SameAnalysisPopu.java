/*
 * Popup that shows a piece of content as HTML in a WebView and closes from its close icon. The
 * content is wrapped into a page by StringUtils.MathJaxHtml and loaded with the app's asset folder
 * as base URL. initWebView configures the WebView before the page is loaded.
 */
package com.fensano;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Utils.StringUtils;
import com.fenretia.smartprint.R;

import razerdp.basepopup.BasePopupWindow;

public class SameAnalysisPopu extends BasePopupWindow implements View.OnClickListener {


    private Context mContext;

    public SameAnalysisPopu(Context context, String content) {
        super(context);
        mContext = context;

        WebView webView = findViewById(R.id.scan_analysis_web);

        initWebView(webView);

        String html = StringUtils.MathJaxHtml(content);
        // With the asset base URL, relative paths in the generated page resolve to files under the
        // app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void initWebView(WebView remoteVideoWebView) {
        // A plain WebViewClient keeps link loads inside this WebView instead of handing them to
        // another app.
        remoteVideoWebView.setWebViewClient(new WebViewClient());
        WebSettings msettings = remoteVideoWebView.getSettings();

        msettings.setJavaScriptEnabled(true);
        msettings.setAppCacheEnabled(false);
        msettings.setDatabaseEnabled(false);
        msettings.setLoadWithOverviewMode(true);
        //（设置是否使用内置的放大缩小功能）
        msettings.setBuiltInZoomControls(true);
        // The layer type is set again just below by SDK level (hardware on KitKat and later,
        // software before), so this value does not last.
        remoteVideoWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        msettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            remoteVideoWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            remoteVideoWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        //不显示横/纵滚动条
        remoteVideoWebView.setVerticalScrollBarEnabled(false);
        remoteVideoWebView.setVerticalScrollbarOverlay(false);
        remoteVideoWebView.setHorizontalScrollBarEnabled(false);
        remoteVideoWebView.setHorizontalScrollbarOverlay(false);
        //不支持缩放
        msettings.setSupportZoom(false);
        //使WebView透明  无背景 原色
        remoteVideoWebView.setBackgroundColor(0);
        // 渲染的模式
        msettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Where the transparent colour set above is a ColorDrawable, zeroing its alpha keeps the
        // popup's own background showing through.
        if (remoteVideoWebView.getBackground() != null) remoteVideoWebView.getBackground().setAlpha(0);
        msettings.setTextSize(WebSettings.TextSize.NORMAL);

        remoteVideoWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.same_analysis_popu);
    }

    /**
     * No view registers this popup as its click listener; closing goes through the img_close
     * listener set in the constructor.
     */
    @Override
    public void onClick(View v) {

    }


}
