/*
 * Shows a second level of categories with its own row layout and no underline. Each title shows
 * the bean's type text, coloured by the bean's select flag, which is read again on every bind.
 */
package com.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Beans.EnglishPhrasesPopuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.List;

public class PrileNexClass2Adapter extends BaseQuickAdapter<EnglishPhrasesPopuBean, BaseViewHolder> {
    public PrileNexClass2Adapter(@Nullable List<EnglishPhrasesPopuBean> data) {
        super(R.layout.english_resources_item2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EnglishPhrasesPopuBean item) {
        // A null bean leaves the recycled row's previous text and colour in place.
        if (item != null) {
            helper.setText(R.id.title, item.getType());
            if (item.isSelect()) {
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color._2EB9FE));
            } else {
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.A333333));
            }
        }
    }
}
