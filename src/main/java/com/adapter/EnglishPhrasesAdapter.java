/*
 * Shows English phrase entries in the shared dictionary row layout, one title and one content text
 * per row. The constructor passes no list, so data is supplied later.
 */
package com.adapter;

import androidx.annotation.NonNull;

import com.Beans.EnglishPhrasesDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class EnglishPhrasesAdapter extends BaseQuickAdapter<EnglishPhrasesDataBean.DataBean, BaseViewHolder> {

    public EnglishPhrasesAdapter() {
        super(R.layout.chinese_dictionary_item);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EnglishPhrasesDataBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The title is forced visible on every bind, whatever state the shared layout or a
        // recycled row left it in.
        helper.setVisible(R.id.tv_title, true);
        helper.setText(R.id.text_part, item.getContent());
    }
}
