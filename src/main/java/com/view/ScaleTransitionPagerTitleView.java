/*
 * Pager title that shrinks or grows its text between mMinScale and full size as it leaves or
 * becomes the selected tab, on top of the parent's colour change.
 */
package com.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 缩放的SimplePagerTitleView
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * The scale used when fully unselected.
     */
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);  // 实现颜色变化
        // Grows toward 1: for example, enterPercent 0.5 gives 0.75 + 0.25 × 0.5 = 0.875.
        setScaleX(mMinScale+(1.0f-mMinScale)*enterPercent);
        setScaleY(mMinScale+(1.0f-mMinScale)*enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Shrinks toward mMinScale: for example, leavePercent 0.4 gives 1 − 0.25 × 0.4 = 0.9.
        setScaleX(1.0f+(mMinScale-1.0f)*leavePercent);
        setScaleY(1.0f+(mMinScale-1.0f)*leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
