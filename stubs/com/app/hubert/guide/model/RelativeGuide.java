// Stand-in for NewbieGuide (com.app.hubert.guide): not served by any registry here.
// A guide view placed beside a highlighted view: offsetMargin puts it below that view, at its left edge; subclasses
// change the margins after that.
package com.app.hubert.guide.model;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class RelativeGuide {
    private final int mViewId;

    public static class MarginInfo {
        public int leftMargin, topMargin, rightMargin, bottomMargin;
        public int gravity;
    }

    /** viewId: the highlighted view; layoutId: the guide's layout, which the guide inflates (not done here) */
    public RelativeGuide(int viewId, int layoutId) {
        mViewId = viewId;
    }

    /** Sets the margins of the guide view (a child of viewGroup) that place it below the highlighted view of viewGroup. */
    public void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
        View target = viewGroup.findViewById(mViewId);
        if (target == null) return;
        Rect r = new Rect();
        target.getDrawingRect(r);
        viewGroup.offsetDescendantRectToMyCoords(target, r);
        marginInfo.leftMargin = r.left;
        marginInfo.topMargin = r.bottom;
        marginInfo.gravity = Gravity.LEFT | Gravity.TOP;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.leftMargin = marginInfo.leftMargin;
            lp.topMargin = marginInfo.topMargin;
            view.setLayoutParams(lp);
        }
    }
}
