/*
 * Lists phrase categories in a popup, one row per bean showing its type text. No initial list is
 * passed, so rows are added after construction.
 */
package com.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Beans.EnglishPhrasesPopuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class EnglishPhrasesPopuAdapter extends BaseQuickAdapter<EnglishPhrasesPopuBean, BaseViewHolder> {
    /**
     * Starts as an empty string, so it is not null until setSelectStr passes a null.
     */
    private String selectStr = "";

    public EnglishPhrasesPopuAdapter() {
        super(R.layout.englist_phrases_popu_item);

    }

    public void setSelectStr(String selectStr) {
        this.selectStr = selectStr;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EnglishPhrasesPopuBean item) {
        TextView tv_type = helper.getView(R.id.tv_type);
        tv_type.setText(item.getType());
    }
}
