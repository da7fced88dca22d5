// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner, the app's customised build): not served by any registry here.
package net.nightwhistler.htmlspanner;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {
    public MyImageSpan(Drawable drawable, String url) {
        super(drawable, url);
    }

    public String getUrl() {
        return getSource();
    }
}
