/*
 * Renders the options of an answered question for a report, highlighting rows from the MagicBean
 * given to setSelectOption. Before any highlight, resetRow restores the row to the look it had
 * when first bound, so reused rows carry no colours or icons from an earlier option. If the answer
 * was right, only the user's option gets the _2EB9FE highlight. Otherwise the right answer gets
 * that highlight, and the user's option gets the FF565E look with icon_wrong.
 */
package com.dorbeVia.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;
import com.dorbeVia.bean.MagicBean;
import com.dorbeVia.bean.OptionBean;

public class ReportChoiceQuestionAdatper extends BaseQuickAdapter<OptionBean, BaseViewHolder> {
    /**
     * Must be set before the first bind, because convert reads it for every row without a null
     * check.
     */
    private MagicBean magicBean;

    public ReportChoiceQuestionAdatper() {
        super(R.layout.report_choice_quetsion_item);
    }

    public void setSelectOption(MagicBean magicBean) {
        this.magicBean = magicBean;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OptionBean item) {
        TextView num = helper.getView(R.id.tv_num);
        TextView content = helper.getView(R.id.tv_content);
        View view = helper.getView(com.luck.picture.lib.R.id.view);
        ImageView icon = helper.getView(R.id.img_icon);
        ConstraintLayout viewMain = helper.getView(R.id.view_main);

        num.setText(item.getOption());
        content.setText(Html.fromHtml(item.getOptionContent()).toString());
        // The reset must come before any change to these views, because its first call on a row
        // records the current look as that row's defaults.
        resetRow(num, content, view, icon, viewMain);

        if (magicBean.isRight()) {
            if (item.getOption().equals(magicBean.getUserAnswer())) {
                num.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                view.setBackgroundResource(R.color._2EB9FE);
                viewMain.setBackgroundResource(R.color.D5F1FF);
                content.setTextColor(mContext.getResources().getColor(R.color._2EB9FE));
            }
        } else {
            if (item.getOption().equals(magicBean.getRightAnswer())) {
                num.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                view.setBackgroundResource(R.color._2EB9FE);
                viewMain.setBackgroundResource(R.color.D5F1FF);
                content.setTextColor(mContext.getResources().getColor(R.color._2EB9FE));
            }
            // Example: with right answer B and user answer C, B gets the _2EB9FE highlight with
            // the layout's own icon, C gets FF565E with icon_wrong, and the other rows stay at
            // their defaults.
            if (item.getOption().equals(magicBean.getUserAnswer())) {
                num.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.icon_wrong);
                view.setBackgroundResource(R.color.FF565E);
                viewMain.setBackgroundResource(R.color.F7E2E3);
                content.setTextColor(mContext.getResources().getColor(R.color.FF565E));
            }
        }

    }

    private void resetRow(TextView num, TextView content, View view, ImageView icon, ConstraintLayout viewMain) {
        // The defaults are cached on view_main, keyed by the view_main id, in this order: num
        // visibility, icon visibility, icon drawable, view background, row background and content
        // text colours. The casts below depend on that order.
        Object[] defaults = (Object[]) viewMain.getTag(R.id.view_main);
        if (defaults == null) {
            defaults = new Object[]{num.getVisibility(), icon.getVisibility(), icon.getDrawable(),
                    view.getBackground(), viewMain.getBackground(), content.getTextColors()};
            viewMain.setTag(R.id.view_main, defaults);
        }
        num.setVisibility((Integer) defaults[0]);
        icon.setVisibility((Integer) defaults[1]);
        icon.setImageDrawable((Drawable) defaults[2]);
        view.setBackground((Drawable) defaults[3]);
        viewMain.setBackground((Drawable) defaults[4]);
        content.setTextColor((ColorStateList) defaults[5]);
    }
}
