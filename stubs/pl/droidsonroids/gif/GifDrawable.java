// Stand-in for android-gif-drawable (pl.droidsonroids.gif), native-only here: the code only declares a field of it.
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;

public abstract class GifDrawable extends Drawable {
}
