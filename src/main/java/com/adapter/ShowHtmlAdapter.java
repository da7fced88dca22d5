/*
 * Shows HtmlBean items as either a text row or an image row, chosen by the bean's type string. The
 * constructor builds an HtmlSpanner sized to the screen width and gives it the handler, which
 * receives messages with an image URL.
 */
package com.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;

import com.Beans.HtmlBean;
import com.Utils.GlideEngine;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class ShowHtmlAdapter extends BaseQuickAdapter<HtmlBean, BaseViewHolder> {
    private HtmlSpanner htmlSpanner;
    private GlideEngine mGlide;

    public ShowHtmlAdapter(Activity activity, GlideEngine glide) {
        // No data list is passed, so the adapter starts empty until data is set.
        super(R.layout.showhtml_item);
        this.mGlide = glide;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The render width is the screen width minus 30dp, for example 1080px minus 90px at
        // density 3, which is 990px. The handler is already set here because field initializers
        // run before the constructor body.
        htmlSpanner = new HtmlSpanner(activity, dm.widthPixels - ConvertUtils.dp2px(30), handler, false);


    }

    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what == 1 are handled, and their obj must be a String URL.
            if (msg.what == 1) {
                final String url = (String) msg.obj;
                Log.e("jj", "url>>" + url);

            }
        }
    };

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HtmlBean item) {
        // Type "1" shows only the image view and any other value shows only the text view.
        // setGone(true) means visible, and a null type throws.
        if (item.getType().equals("1")) {
            helper.setGone(R.id.tv_html, true);
            helper.setGone(R.id.img_html, false);

        } else {
            helper.setGone(R.id.tv_html, false);
            helper.setGone(R.id.img_html, true);
        }

    }
}
