/*
 * Adapter for formula search results: each row shows the title with the search text styled by
 * BoldSearchUtils, the formula image, and a collect icon and label whose state and text follow
 * isFavorites. Both collect views are registered as child click targets, so taps on them reach the
 * owner's OnItemChildClickListener instead of its item click listener.
 */
package com.soldetra.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.Beans.FormulaInfoBean;
import com.Utils.BoldSearchUtils;
import com.Utils.GlideEngine;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class FormulaInfoAdapter extends BaseQuickAdapter<FormulaInfoBean.DataBean, BaseViewHolder> {
    private GlideEngine glideEngine;
    private String mSearchContent;

    public FormulaInfoAdapter(GlideEngine glideEngine) {
        super(R.layout.formula_info_item);
        this.glideEngine = glideEngine;
    }

    /**
     * Only stores the text; rows restyle their titles on their next bind, so the caller must
     * refresh the adapter.
     */
    public void searchContent(String searchContent) {
        this.mSearchContent = searchContent;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FormulaInfoBean.DataBean item) {
        if (item != null) {
            String title = item.getkTitle();
            if (StringUtils.isEmpty(title)) {
                helper.setText(R.id.tv_title, title);
            } else {
                helper.setText(R.id.tv_title, BoldSearchUtils.changeSearchContentStyle(title, mSearchContent));
            }
            glideEngine.loadImage(item.getkImg(), (ImageView) helper.getView(R.id.img_content));

            // Registered on every bind, so recycled rows keep routing both collect views to the
            // child-click listener.
            helper.addOnClickListener(R.id.img_collect,R.id.tv_collect);
            // Both branches set the selected state and label explicitly, because recycled rows
            // would otherwise keep the previous item's state.
            if (item.isFavorites()) {
                helper.getView(R.id.img_collect).setSelected(true);
                helper.getView(R.id.tv_collect).setSelected(true);
                helper.setText(R.id.tv_collect,"取消");
            } else {
                helper.getView(R.id.img_collect).setSelected(false);
                helper.getView(R.id.tv_collect).setSelected(false);
                helper.setText(R.id.tv_collect,"收藏");
            }
        }
    }
}
