/*
 * Base ConstraintLayout for the backlog views; getBitmap captures the scrollView field through
 * ViewToBitmap.scrollViewScreenShot. mData, scrollView and adapter are package-level, so only
 * classes in this package can assign them, and getBitmap renders whatever scrollView refers to
 * when called.
 */
package com.DorneLia.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.Utils.ViewToBitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class BaseBackLogView extends ConstraintLayout {
    ArrayList<String> mData;
    NestedScrollView scrollView;
    BaseQuickAdapter adapter;

    public BaseBackLogView(Context context) {
        super(context);
    }

    public BaseBackLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap getBitmap() {
        return ViewToBitmap.scrollViewScreenShot(scrollView);
    }

}
