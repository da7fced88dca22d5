// Stand-in for noober BackgroundLibrary's BLView (com.noober.background.view): not served by any registry here.
// A plain View; the library's bl_* background attributes are not applied.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BLView extends View {
    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
