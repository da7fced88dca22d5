/*
 * Binds each String item to a knowledge_list_item row. It registers tv_simpleness, tv_normal,
 * tv_difficulty and img_select as child-click targets, so clicks on them reach the adapter's
 * item-child click listener along with the row position.
 */
package com.quariDor.wrongbook.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class KnowledgeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public KnowledgeListAdapter() {
        super(R.layout.knowledge_list_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.tv_simpleness,R.id.tv_normal,R.id.tv_difficulty,R.id.img_select);
    }
}
