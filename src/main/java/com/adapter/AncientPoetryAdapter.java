/*
 * Binds ancient-poetry records into the shared dictionary row layout. Each row shows the title, a
 * "dynasty/poet" provenance line and the poem body rendered from HTML.
 */
package com.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Beans.AncientPoetryBean;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.List;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class AncientPoetryAdapter extends BaseQuickAdapter<AncientPoetryBean.DataBean, BaseViewHolder> {
    public AncientPoetryAdapter(@Nullable List<AncientPoetryBean.DataBean> data) {
        super(R.layout.chinese_dictionary_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AncientPoetryBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getPoetryTitle());
        // The provenance line shows when either part is present, and a missing part becomes an
        // empty string; a record with only a dynasty "Tang" shows "Tang/".
        if(!StringUtils.isEmpty(item.getDynasty()) || !StringUtils.isEmpty(item.getPoetName())) {
            helper.setVisible(R.id.tv_provenance, true);
            helper.setText(R.id.tv_provenance, StringUtils.null2Length0(item.getDynasty()) + "/" + StringUtils.null2Length0(item.getPoetName()));
        } else {
            // Text is cleared as well as hidden so a recycled row carries nothing over.
            helper.setText(R.id.tv_provenance, "");
            helper.setVisible(R.id.tv_provenance, false);
        }

        if (StringUtils.isEmpty(item.getPoetryContent())) {
            // Null or empty content shows a placeholder; otherwise HtmlSpanner turns the markup
            // into styled spans.
            helper.setText(R.id.text_part, "内容暂无");
        } else {
            helper.setText(R.id.text_part, new HtmlSpanner().fromHtml(item.getPoetryContent()));
        }
    }
}
