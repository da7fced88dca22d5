// Stand-in for noober BackgroundLibrary's BLTextView (com.noober.background.view): not served by any registry here.
// A plain TextView; the library's bl_* background attributes are not applied.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BLTextView extends TextView {
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
