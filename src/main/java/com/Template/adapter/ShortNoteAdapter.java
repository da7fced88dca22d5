/*
 * Binds each TemplateUrlBean to a short_note_item cell, using getUrl as a drawable resource id for
 * the image rather than as a web address.
 */
package com.Template.adapter;

import androidx.annotation.NonNull;

import com.Template.bean.TemplateUrlBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class ShortNoteAdapter extends BaseQuickAdapter<TemplateUrlBean, BaseViewHolder> {

    public ShortNoteAdapter() {
        super(R.layout.short_note_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TemplateUrlBean item) {
        baseViewHolder.setImageResource(R.id.img_shortnote,item.getUrl());
    }
}
