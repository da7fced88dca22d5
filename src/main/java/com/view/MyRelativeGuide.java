/*
 * Subclass of the guide library's RelativeGuide that passes its constructor arguments and margin
 * offsetting straight to the parent, adding no behavior.
 */
package com.view;

import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.RelativeGuide;

public class MyRelativeGuide extends RelativeGuide {

    public MyRelativeGuide(int viewId, int layoutId) {
        super(viewId, layoutId);
    }

    @Override
    public void offsetMargin(RelativeGuide.MarginInfo marginInfo, ViewGroup viewGroup, View view) {
        super.offsetMargin(marginInfo, viewGroup, view);
    }
}
