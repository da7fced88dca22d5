/*
 * Binds each TemplateUrlBean to a timetable_list_item cell by setting its image from getUrl, which
 * is used as a drawable resource id.
 */
package com.Template.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.Template.bean.TemplateUrlBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class TimeTableAdapter extends BaseQuickAdapter<TemplateUrlBean, BaseViewHolder> {

    public TimeTableAdapter() {
        super(R.layout.timetable_list_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TemplateUrlBean item) {
        // The ImageView is looked up by id on each bind, and its image is replaced with the bean's
        // resource.
        ImageView imageView = baseViewHolder.getView(R.id.img_timetable);
        imageView.setImageResource(item.getUrl());

    }
}
