/*
 * Renders print preview pages from PrintBean items in one row layout that holds two image views.
 * Type 1 items draw their bitmap in the custom PrintImageView. Other items use a plain ImageView
 * that is either shown at full width or collapsed to zero size.
 */
package com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Beans.PrintBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;
import com.view.PrintImageView;

import java.util.ArrayList;

public class PrintAdapter extends BaseQuickAdapter<PrintBean, BaseViewHolder> {
    public PrintAdapter(ArrayList<PrintBean> pointsList) {
        super(R.layout.print_item, pointsList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final PrintBean item) {
        // Only one of the two image views is visible per row, so that a recycled row never shows
        // both.
        if (item.getType() == 1) {
            final PrintImageView printImageView = helper.getView(R.id.print_img1);
            ConstraintLayout item1 = helper.getView(R.id.view_main);
            helper.setVisible(R.id.print_img, false);
            helper.setVisible(R.id.print_img1, true);
            printImageView.setBitmapResource(item.getBitmap());
            ((View) printImageView.getParent()).invalidate();

        } else {
            ImageView imageView = helper.getView(R.id.print_img);
            helper.setVisible(R.id.print_img, true);
            helper.setVisible(R.id.print_img1, false);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

            // Hidden items get zero width and height plus GONE and a null bitmap, so the row takes
            // no space and does not keep the previous bitmap when recycled.
            if (item.isShow()) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                imageView.setVisibility(View.VISIBLE);
                helper.setImageBitmap(R.id.print_img, item.getBitmap());
            } else {
                layoutParams.height = 0;
                layoutParams.width = 0;
                imageView.setVisibility(View.GONE);
                helper.setImageBitmap(R.id.print_img, null);
            }
            // The edited params are set back so the view requests a new layout with the changed
            // size.
            imageView.setLayoutParams(layoutParams);
        }
    }


}
