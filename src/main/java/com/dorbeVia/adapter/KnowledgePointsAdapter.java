/*
 * Binds each knowledge point to a row with its title, a five-star mastery rating and a text label
 * for that rating. The mastery value is parsed as an integer from 1 to 5 and shown as that many
 * selected star images. The selected look comes from the layout's own drawables. Because rows are
 * reused, convert first clears every star and the label, and only then applies the parsed level.
 */
package com.dorbeVia.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.Beans.MasteryOfknowledgePointBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class KnowledgePointsAdapter extends BaseQuickAdapter<MasteryOfknowledgePointBean.DataBean, BaseViewHolder> {

    public KnowledgePointsAdapter() {
        super(R.layout.mastery_knowledge_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MasteryOfknowledgePointBean.DataBean item) {
        helper.setText(R.id.tv_knowledge, item.getKnowledgeTitle());
        ImageView star1 = helper.getView(R.id.img_icon1);
        ImageView star2 = helper.getView(R.id.img_icon2);
        ImageView star3 = helper.getView(R.id.img_icon3);
        ImageView star4 = helper.getView(R.id.img_icon4);
        ImageView star5 = helper.getView(R.id.img_icon5);

        // Clearing first is what makes the failure cases work. When parsing fails, or the level is
        // 0, 6 or negative, no branch runs, and the row shows no stars instead of those of a
        // previously bound item.
        star1.setSelected(false);
        star2.setSelected(false);
        star3.setSelected(false);
        star4.setSelected(false);
        star5.setSelected(false);
        helper.setText(R.id.tv_level, "");
        try {
            // Mastery arrives as a String. Non-numeric text throws NumberFormatException, which is
            // caught, leaving the stars cleared and tv_level empty.
            int level = Integer.parseInt(item.getMastery());
            // Level n selects the first n stars. For example, level 3 selects star1 to star3 and
            // sets the third label. Levels outside 1 to 5 leave the stars cleared and no label.
            if (level == 1) {
                // Each level branch sets all five stars, so the branch alone fixes the row's full
                // state. Level 1 gives one selected star and four cleared ones.
                star1.setSelected(true);
                star2.setSelected(false);
                star3.setSelected(false);
                star4.setSelected(false);
                star5.setSelected(false);
                // The label is written only inside a matched branch, replacing the empty text set
                // before the try.
                helper.setText(R.id.tv_level, "较差");
            } else if (level == 2) {
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(false);
                star4.setSelected(false);
                star5.setSelected(false);
                helper.setText(R.id.tv_level, "一般");
            } else if (level == 3) {
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(false);
                star5.setSelected(false);
                helper.setText(R.id.tv_level, "良好");
            } else if (level == 4) {
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(true);
                star5.setSelected(false);
                helper.setText(R.id.tv_level, "优秀");
            } else if (level == 5) {
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(true);
                star5.setSelected(true);
                helper.setText(R.id.tv_level, "极好");
            }
        } catch (NumberFormatException e) {

        }

    }
}
