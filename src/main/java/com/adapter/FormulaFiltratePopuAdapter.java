/*
 * Renders a sectioned grade picker for a formula filter popup. Header entries go through
 * convertHead, and grade entries go through convert with their wrapped GradeItem. setSelectItem
 * records the chosen grade and the section it belongs to, and a row is drawn selected only when
 * both its head and its grade match. Each grade row's text view is a child-click target.
 */
package com.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Beans.GradeBean;
import com.Beans.GradeItem;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class FormulaFiltratePopuAdapter extends BaseSectionQuickAdapter<GradeBean, BaseViewHolder> {
    /**
     * Both values stay empty until setSelectItem runs; while either is empty, convert leaves each
     * recycled row's selection state as it was.
     */
    private String mSelectItem = "";
    private String mHead = "";

    public FormulaFiltratePopuAdapter(ArrayList<GradeBean> data) {
        super(R.layout.formula_filtrate_popu_item, R.layout.formula_filtrate_popu_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, GradeBean item) {
        // Headers with empty text keep whatever the view already shows.
        if (!TextUtils.isEmpty(item.header)) {
            helper.setText(R.id.item_title, item.header);

        }
    }

    public void setSelectItem(String selectItem, String tag) {
        mSelectItem = selectItem;
        mHead = tag;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GradeBean item) {
        GradeItem gradeItem = item.t;
        helper.setText(R.id.item, gradeItem.getGrade());
        if (!StringUtils.isEmpty(mSelectItem) && !StringUtils.isEmpty(mHead)) {
            // The section is checked first, so a grade name that appears under two heads is
            // selected only in the recorded section.
            if (!mHead.equals(gradeItem.getHead())) {
                helper.getView(R.id.item).setSelected(false);
                helper.getView(R.id.main).setSelected(false);
                // setGone with false hides the check mark, and with true shows it.
                helper.setGone(R.id.img_select, false);
            } else if (mSelectItem.equals(gradeItem.getGrade())) {
                helper.getView(R.id.item).setSelected(true);
                helper.getView(R.id.main).setSelected(true);
                helper.setGone(R.id.img_select, true);

            } else {
                helper.getView(R.id.item).setSelected(false);
                helper.getView(R.id.main).setSelected(false);
                helper.setGone(R.id.img_select, false);
            }
        }


        helper.addOnClickListener(R.id.item);
    }

}
