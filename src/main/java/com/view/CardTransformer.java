/*
 * Scales each ViewPager page by its distance from the centre and nudges side pages toward the
 * centre. With both bounds at 1.0, the scale stays 1.
 */
package com.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CardTransformer implements ViewPager.PageTransformer {

    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 1.0f;

    @Override
    public void transformPage(@NonNull View page, float position) {

        // Scale is MIN + (1 - |position|) * (MAX - MIN); position 0.5 gives 1 + 0.5 * 0 = 1.
        if (position <= 1) {
            // 设置缩放效果
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            // Pages on the right shift left and pages on the left shift right by scaleFactor * 2,
            // i.e. two pixels; position 0 keeps its previous translation.
            page.setScaleX(scaleFactor); // 缩放宽度

            // 设置左右平移效果
            if (position > 0) {
                // 如果是右边的页面，向左平移
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                // 如果是左边的页面，向右平移
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor); // 缩放高度
        } else {
            // 恢复原始大小
            page.setScaleX(1.0f);
            page.setScaleY(1.0f);
        }

    }
}
