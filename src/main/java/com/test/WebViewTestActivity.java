package com.test;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.Utils.ImageDisposeUtil;
import com.fenretia.smartprint.R;

/**
 * Web view test screen: shows the help page; the click draws the page as it stands into a picture added below it.
 */
public class WebViewTestActivity extends AppCompatActivity {
    WebView webView;
    LinearLayout linear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_test);
        ButterKnife.bind(this);
        webView.loadUrl(getString(R.string.helpUrl));
    }

    public void onViewClicked() {
        ImageView picture = new ImageView(this);
        picture.setImageBitmap(ImageDisposeUtil.view2Bitmap(webView));
        linear.addView(picture);
    }
}
