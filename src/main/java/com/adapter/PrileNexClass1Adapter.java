/*
 * Shows category tabs from EnglishPhrasesPopuBean items. Each title takes the bean's type text,
 * and the bean's select flag picks the highlight colour and whether the underline shows. Selection
 * lives in the beans, so changing it means updating their flags and refreshing the rows.
 */
package com.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Beans.EnglishPhrasesPopuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.List;

public class PrileNexClass1Adapter extends BaseQuickAdapter<EnglishPhrasesPopuBean, BaseViewHolder> {
    public PrileNexClass1Adapter(@Nullable List<EnglishPhrasesPopuBean> data) {
        super(R.layout.english_resources_item1, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EnglishPhrasesPopuBean item) {
        // Null entries are skipped, leaving the row as it was last bound.
        if (item != null) {
            helper.setText(R.id.title, item.getType());
            if (item.isSelect()) {
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color._2EB9FE));
                helper.setVisible(R.id.under_line,true);
            } else {
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.A333333));
                helper.setVisible(R.id.under_line,false);
            }
        }
    }
}
