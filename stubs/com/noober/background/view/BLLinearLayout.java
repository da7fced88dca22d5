// Stand-in for noober BackgroundLibrary's BLLinearLayout (com.noober.background.view): not served by any registry here.
// A plain LinearLayout; the library's bl_* background attributes are not applied.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
