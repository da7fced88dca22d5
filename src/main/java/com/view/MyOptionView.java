/*
 * Renders one answer option of a choice question: a label, a WebView showing the option's HTML
 * content, and an indicator image, with a tap on the row passed to an optional listener. Build it
 * with the one-argument constructor, which inflates and wires the views, then call initData before
 * initCurrent, because initCurrent compares answers against the stored item. The page in the
 * WebView reports its content height through the JavaScript interface named App, and resize turns
 * that into a layout height so the WebView fits its content.
 */
package com.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Utils.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.fenretia.smartprint.R;
import com.dorbeVia.bean.MagicBean;
import com.dorbeVia.bean.OptionBean;

public class MyOptionView extends LinearLayout {
    private ImageView imgIcon;
    private WebView webView;
    private LinearLayout constraintLayout;
    private TextView tvNum;
    private ImageView view;
    private OptionBean item;
    /**
     * Stays null until setClickListener is called; row taps are ignored until then.
     */
    private onClickListener clickListener = null;
    /**
     * The last height applied, in pixels. It is 0 until the page first reports a height.
     */
    private int mWebViewHeight;
    private Context mContext;

    public MyOptionView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.choice_quetsion_item, this);
        mContext = context;
        tvNum = findViewById(R.id.tv_num);
        imgIcon = findViewById(R.id.img_icon);
        webView = findViewById(R.id.tv_content);
        view = findViewById(com.luck.picture.lib.R.id.view);
        constraintLayout = findViewById(R.id.view_main);
        initWebView(webView);
        constraintLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
        });
    }


    /**
     * Inflates nothing and leaves every view field null, so initData, select and initCurrent fail
     * on an instance built this way.
     */
    public MyOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public onClickListener getClickListener() {
        return clickListener;
    }

    public interface onClickListener {
        void onClick();
    }

    public void setClickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void initData(OptionBean item) {
        this.item = item;
        tvNum.setText(item.getOption());
        // The asset base URL lets relative references in the generated HTML resolve against the
        // app's assets folder.
        String htmlData = StringUtils.MathJaxHtml(item.getOptionContent());
        webView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
        // Exposes this view to page script as window.App, which the page uses to call resize.
        webView.addJavascriptInterface(this, "App");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * initData must run first, because item is read here. When the answer is right, an option the
     * user picked turns blue. When it is wrong, a picked option shows the wrong icon in red and a
     * correct option shows the right icon in blue. An option in both answers ends up blue, because
     * the right-answer check runs second and overwrites the earlier styling.
     */
    public void initCurrent(MagicBean bean) {
        if (bean.isRight()) {
            if (bean.getUserAnswer().contains(item.getOption())) {
                tvNum.setVisibility(GONE);
                imgIcon.setVisibility(VISIBLE);
                view.setImageResource(R.color._2EB9FE);
                constraintLayout.setBackgroundResource(R.color.D5F1FF);
            }
        } else {
            if (bean.getUserAnswer().contains(item.getOption())) {
                tvNum.setVisibility(GONE);
                imgIcon.setVisibility(VISIBLE);
                imgIcon.setImageResource(R.drawable.icon_wrong);
                view.setImageResource(R.color.FF565E);
                constraintLayout.setBackgroundResource(R.color.F7E2E3);
            }
            if (bean.getRightAnswer().contains(item.getOption())) {
                tvNum.setVisibility(GONE);
                imgIcon.setVisibility(VISIBLE);
                imgIcon.setImageResource(R.drawable.icon_right);
                view.setImageResource(R.color._2EB9FE);
                constraintLayout.setBackgroundResource(R.color.D5F1FF);
            }
        }
    }

    /**
     * Page script calls this on a WebView background thread, so the change is posted to the UI
     * thread. The height is in dp with a 10 dp margin added: 40 becomes 50 dp, which is 100 px at
     * density 2.
     */
    @JavascriptInterface
    public void resize(final float height) {
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setWebViewHeight(ConvertUtils.dp2px((height + 10)));
            }
        });
    }

    public OptionBean getItem() {
        return item;
    }

    /**
     * true marks the row, label, WebView and indicator as selected and tints the WebView light
     * blue. false clears the selected state of the row, label and indicator and restores a white
     * WebView background.
     */
    public void select(boolean is) {
        if (is) {
            constraintLayout.setSelected(true);
            tvNum.setSelected(true);
            webView.setSelected(true);
            webView.setBackgroundColor(mContext.getResources().getColor(R.color.D5F1FF));
            view.setSelected(true);
        } else {
            constraintLayout.setSelected(false);
            tvNum.setSelected(false);
            webView.setBackgroundColor(Color.WHITE);
            view.setSelected(false);
        }
    }


    /**
     * 根据网页回传的高度调整 WebView 高度
     *
     * @param newHeight 新高度（像素）
     */
    public void setWebViewHeight(int newHeight) {
        // Skipping an unchanged height avoids a layout pass when the page reports the same size
        // again; zero or negative reports are ignored.
        if (newHeight == mWebViewHeight || newHeight <= 0) {
            return;
        }

        ViewGroup.LayoutParams params = webView.getLayoutParams();
        params.height = newHeight;
        // Setting params.height alone doesn't re-measure the view; requestLayout applies the new
        // height.
        webView.requestLayout();
        mWebViewHeight = newHeight;
    }


    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface"})
    public void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page script, including its calls to resize.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(false);
        webView.setDrawingCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setScrollbarFadingEnabled(false);
        // Zoom support is turned off, which disables the built-in zoom controls enabled above, so
        // the content can't be zoomed.
        webSettings.setSupportZoom(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
    }
}
