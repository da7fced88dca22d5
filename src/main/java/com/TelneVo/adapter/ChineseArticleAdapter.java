/*
 * Binds each article record to the chinese_dictionary_item layout for a RecyclerView: the title is
 * always set, and the short-description row shows only when it has text.
 */
package com.TelneVo.adapter;

import androidx.annotation.NonNull;

import com.Beans.ChineseRecommendArticlesBean;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class ChineseArticleAdapter extends BaseQuickAdapter<ChineseRecommendArticlesBean.DataBean, BaseViewHolder> {


    public ChineseArticleAdapter() {
        super(R.layout.chinese_dictionary_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChineseRecommendArticlesBean.DataBean item) {
        // A null item leaves the recycled row untouched, so it keeps whatever the last binding put
        // there.
        if (item!=null){
            helper.setText(R.id.tv_title,item.getTitle());
            // Both branches set visibility explicitly because rows are recycled; setGone(id,
            // false) hides the view, and setGone(id, true) restores it for rows that have a
            // description.
            if (StringUtils.isEmpty(item.getShortDesc())){
                helper.setGone(R.id.text_part,false);
            }else {
                helper.setGone(R.id.text_part,true);
                helper.setText(R.id.text_part,item.getShortDesc());
            }
        }
    }


}
