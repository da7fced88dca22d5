// Stand-in for android-gif-drawable (pl.droidsonroids.gif), served only with native libraries (none for this host):
// a plain ImageView, so a GIF source shows its first frame as the framework decodes it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
