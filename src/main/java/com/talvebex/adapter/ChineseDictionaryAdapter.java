/*
 * Binds each Chinese dictionary entry to a list row: the title, an optional source line prefixed
 * with its label, and the description or a placeholder.
 */
package com.talvebex.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Beans.ChineseDictionaryBean;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.List;

public class ChineseDictionaryAdapter extends BaseQuickAdapter<ChineseDictionaryBean.DataBean,BaseViewHolder> {
    public ChineseDictionaryAdapter(@Nullable List<ChineseDictionaryBean.DataBean> data) {
        super(R.layout.chinese_dictionary_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,ChineseDictionaryBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getIdom());
        // With no source text the row is set GONE so it takes no space; the else branch makes it
        // visible again, which matters because rows are recycled.
        if (StringUtils.isEmpty(item.getComeFrom())){
            helper.setGone(R.id.tv_provenance,false);
        }else {
            helper.setVisible(R.id.tv_provenance,true);
            helper.setText(R.id.tv_provenance,"出处："+item.getComeFrom());
        }
        // An empty description shows a fixed "no content yet" placeholder instead of a blank line.
        if (StringUtils.isEmpty(item.getDescription())){
            helper.setText(R.id.text_part,"内容暂无");
        }else {
            helper.setText(R.id.text_part,item.getDescription());
        }
    }
}
