// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner, the app's customised build): not served by any registry
// here. Renders with android.text.Html; with images shown, each <img> source goes to the handler as message 1,
// otherwise the picture is drawn in the text at the wrap width (the no-argument one leaves pictures out). A tap on an image hands its MyImageSpan over as message 2.
package net.nightwhistler.htmlspanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HtmlSpanner {
    private final Context context;
    private final int width;
    private final Handler handler;
    private boolean showImg = true;

    /** Text only: pictures are left out. */
    public HtmlSpanner() {
        this(null, 0, null, false);
        showImg = false;
    }

    public HtmlSpanner(Context context, int width, Handler handler, boolean b) {
        this.context = context;
        this.width = width;
        this.handler = handler;
    }

    public void setShowImg(boolean showImg) {
        this.showImg = showImg;
    }

    public Spannable fromHtml(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, source -> {
            if (showImg && source != null) {
                handler.obtainMessage(1, source).sendToTarget();
            }
            return showImg || source == null || context == null ? new ColorDrawable(Color.TRANSPARENT) : picture(source);
        }, null));
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            MyImageSpan image = new MyImageSpan(span.getDrawable(), span.getSource());
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(image, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    handler.obtainMessage(2, image).sendToTarget();
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    private Drawable picture(String source) {
        try (InputStream in = new URL(source).openStream()) {
            Bitmap b = BitmapFactory.decodeStream(in);
            Drawable d = new BitmapDrawable(context.getResources(), b);
            d.setBounds(0, 0, width, b.getHeight() * width / b.getWidth());
            return d;
        } catch (IOException e) {
            return new ColorDrawable(Color.TRANSPARENT);
        }
    }
}
