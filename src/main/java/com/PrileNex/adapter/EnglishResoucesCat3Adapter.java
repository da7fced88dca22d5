/*
 * Binds search or category results to chinese_resources_cat3_item rows, each shown either as an
 * album card or as an article line. searchContent stores a query that convert passes to
 * BoldSearchUtils.changeSearchContentStyle together with each title and description. The resulting
 * spans become the row texts.
 */
package com.PrileNex.adapter;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.Beans.ChineseRecommendArticlesBean;
import com.Utils.BoldSearchUtils;
import com.Utils.GlideEngine;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

/**
 * 英语学习资源，cat3选项卡的adapter
 */
public class EnglishResoucesCat3Adapter extends BaseQuickAdapter<ChineseRecommendArticlesBean.DataBean,BaseViewHolder> {
    private GlideEngine glideEngine;
    private String mSearchContent;

    public EnglishResoucesCat3Adapter(GlideEngine glideEngine){
        super(R.layout.chinese_resources_cat3_item);
        this.glideEngine = glideEngine;
    }

    /**
     * Only stores the query; rows already bound keep their old text until the adapter rebinds
     * them, for example after notifyDataSetChanged.
     */
    public void searchContent(String content){
        mSearchContent = content;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder,ChineseRecommendArticlesBean.DataBean data) {
        if (null != data){
            // A catOrArticle of "1" selects the album layout; any other value, including null,
            // selects the article layout. Calling equals on the literal keeps a null value from
            // throwing.
            if("1".equals(data.getCatOrArticle())){
                SpannableStringBuilder builder = BoldSearchUtils.changeSearchContentStyle(data.getTitle(),mSearchContent);
                baseViewHolder.setGone(R.id.linear_article,false);
                baseViewHolder.setGone(R.id.constraint_album,true);
                // An image hides the placeholder text. Otherwise the placeholder is made visible
                // and shows the styled title, which the album title below also uses.
                if(!StringUtils.isEmpty(data.getImage())){
                    glideEngine.loadImage(data.getImage(),(ImageView) baseViewHolder.getView(R.id.img_album));
                    baseViewHolder.setGone(R.id.tv_album,false);
                }else{
                    baseViewHolder.setVisible(R.id.tv_album,true);
                    baseViewHolder.setText(R.id.tv_album,builder);
                }
                baseViewHolder.setText(R.id.tv_album_title,builder);
                // For example, an articleTotal of 12 renders as 12 followed by the fixed suffix.
                baseViewHolder.setText(R.id.tv_num,data.getArticleTotal()+"篇内容");
            }else{
                SpannableStringBuilder builder = BoldSearchUtils.changeSearchContentStyle(data.getTitle(),mSearchContent);
                // The description is styled and shown only when non-empty, otherwise removed. Both
                // branches set visibility because rows are recycled.
                if(!StringUtils.isEmpty(data.getShortDesc())){
                    SpannableStringBuilder shortDesc= BoldSearchUtils.changeSearchContentStyle(data.getShortDesc(),mSearchContent);
                    baseViewHolder.setText(R.id.text_part,shortDesc);
                    baseViewHolder.setGone(R.id.text_part,true);
                }else{
                    baseViewHolder.setGone(R.id.text_part,false);
                }
                baseViewHolder.setGone(R.id.linear_article,true);
                baseViewHolder.setGone(R.id.constraint_album,false);
                baseViewHolder.setText(R.id.tv_title,builder);
            }
        }
    }
}
