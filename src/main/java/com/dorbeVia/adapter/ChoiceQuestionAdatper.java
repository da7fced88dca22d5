/*
 * Renders each choice option of a question as a row showing its label and its content, with HTML
 * markup reduced to plain text. A row is marked selected when its label equals the option passed
 * to setSelectOption. That one field applies to every row, and changing it doesn't redraw
 * anything, so rows show the new choice only after they are bound again.
 */
package com.dorbeVia.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;
import com.dorbeVia.bean.OptionBean;

public class ChoiceQuestionAdatper extends BaseQuickAdapter<OptionBean, BaseViewHolder> {
    /**
     * Holds the label of the chosen option. Null or empty means no row is selected.
     */
    private String selectOption;

    public ChoiceQuestionAdatper() {
        super(R.layout.choice_quetsion_item);
    }

    public void setSelectOption(String option) {
        selectOption = option;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OptionBean item) {
        TextView num = helper.getView(R.id.tv_num);
        TextView content = helper.getView(R.id.tv_content);
        View view = helper.getView(com.luck.picture.lib.R.id.view);
        ConstraintLayout viewMain = helper.getView(R.id.view_main);

        num.setText(item.getOption());
        content.setText(Html.fromHtml(item.getOptionContent()).toString());

        // All three branches set the four views explicitly. Bound rows are reused, so a row would
        // otherwise keep the selected look of an earlier option.
        if (!StringUtils.isEmpty(selectOption)) {
            if (item.getOption().equals(selectOption)) {
                viewMain.setSelected(true);
                num.setSelected(true);
                content.setSelected(true);
                view.setSelected(true);
            } else {
                viewMain.setSelected(false);
                num.setSelected(false);
                content.setSelected(false);
                view.setSelected(false);
            }
        } else {
            viewMain.setSelected(false);
            num.setSelected(false);
            content.setSelected(false);
            view.setSelected(false);
        }

    }
}
