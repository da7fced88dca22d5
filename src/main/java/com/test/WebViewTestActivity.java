package com.test;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fenretia.smartprint.R;

/**
 * Web view test screen: shows the help page; the click draws the page at its measured size into a picture added
 * below it.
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
        Bitmap shot = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        webView.draw(new Canvas(shot));
        ImageView picture = new ImageView(this);
        picture.setImageBitmap(shot);
        linear.addView(picture);
    }
}
