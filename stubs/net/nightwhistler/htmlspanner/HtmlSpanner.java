// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner, the app's customised build): not served by any registry
// here. Renders with android.text.Html; with images shown, each <img> source goes to the handler as message 1.
package net.nightwhistler.htmlspanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class HtmlSpanner {
    private final Handler handler;
    private boolean showImg = true;

    public HtmlSpanner(Context context, int width, Handler handler, boolean b) {
        this.handler = handler;
    }

    public void setShowImg(boolean showImg) {
        this.showImg = showImg;
    }

    public Spannable fromHtml(String html) {
        return new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, source -> {
            if (showImg && source != null) {
                handler.obtainMessage(1, source).sendToTarget();
            }
            return new ColorDrawable(Color.TRANSPARENT);
        }, null));
    }
}
