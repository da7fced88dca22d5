/*
 * Binds a mixed list in which records whose catOrArticle is "1" become album cards, with an image
 * or title placeholder, a title and an article count, and all other records become article rows
 * with a title and an optional short description. Titles and descriptions go through
 * BoldSearchUtils with the string stored by searchContent(). That string is read only when a row
 * is bound, so a caller must refresh the adapter after changing it for visible rows to restyle.
 */
package com.TelneVo.adapter;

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

public class ChineseResoucesCat3Adapter extends BaseQuickAdapter<ChineseRecommendArticlesBean.DataBean, BaseViewHolder> {

    /**
     * Starts empty and is replaced only through searchContent().
     */
    private String mSearchContent = "";
    private GlideEngine glideEngine;

    public ChineseResoucesCat3Adapter(GlideEngine glideEngine) {
        super(R.layout.chinese_resources_cat3_item);
        this.glideEngine=glideEngine;
    }

    /**
     * Only stores the text and does not notify the adapter, so rows already on screen keep their
     * old styling until they are bound again.
     */
    public void searchContent(String searchContent){
        this.mSearchContent=searchContent;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChineseRecommendArticlesBean.DataBean item) {
        if (item != null) {
            String title=item.getTitle();
            // "1".equals(...) does not throw on null, so a null or any other value takes the
            // article branch.
            if ("1".equals(item.getCatOrArticle())) {
                SpannableStringBuilder builder=BoldSearchUtils.changeSearchContentStyle(title,mSearchContent);
                helper.setGone(R.id.linear_article, false);
                helper.setGone(R.id.constraint_album, true);
                // With an image, the placeholder text view is hidden; without one, the placeholder
                // shows the highlighted title.
                if (!StringUtils.isEmpty(item.getImage())){
                    glideEngine.loadImage(item.getImage() , (ImageView) helper.getView(R.id.img_album));
                    helper.setGone(R.id.tv_album, false);
                }else {
                    helper.setVisible(R.id.tv_album,true);
                    helper.setText(R.id.tv_album, builder);
                }
                helper.setText(R.id.tv_album_title,builder);

                // The count is followed by a fixed suffix; for example, an articleTotal of 12
                // gives "12篇内容".
                helper.setText(R.id.tv_num, item.getArticleTotal() + "篇内容");

            } else {
                SpannableStringBuilder builder=BoldSearchUtils.changeSearchContentStyle(title,mSearchContent);
                String contnet=item.getShortDesc();
                // The description is highlighted with the same search text as the title, and the
                // row is hidden when the description is empty.
                if (!StringUtils.isEmpty(contnet)){
                    helper.setText(R.id.text_part,BoldSearchUtils.changeSearchContentStyle(contnet,mSearchContent));
                    helper.setGone(R.id.text_part,true);

                }else {
                    helper.setGone(R.id.text_part,false);
                }
                // Each branch sets both containers, so a holder recycled from the other kind of
                // row shows only the layout that fits this record.
                helper.setGone(R.id.linear_article, true);
                helper.setGone(R.id.constraint_album, false);
                helper.setText(R.id.tv_title,builder);
            }
        }
    }
}
