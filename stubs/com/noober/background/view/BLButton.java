// Stand-in for noober BackgroundLibrary's BLButton (com.noober.background.view): not served by any registry here.
// A plain Button; the library's bl_* background attributes are not applied.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class BLButton extends Button {
    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
