/*
 * Sectioned grade picker: header rows show GradeBean.header, item rows show the grade of the
 * wrapped GradeItem, and an item row is marked selected when its grade equals the string set
 * through setSelectItem.
 */
package com.soldetra.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Beans.GradeBean;
import com.Beans.GradeItem;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class FormulaFilterAdapter extends BaseSectionQuickAdapter<GradeBean, BaseViewHolder> {
    private String mSelectItem = "";
    private ArrayList<String> mSelectList = new ArrayList<>();

    public FormulaFilterAdapter(ArrayList<GradeBean> gradeBeans) {
        super(R.layout.grade_item, R.layout.grade_title_item, gradeBeans);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, GradeBean item) {
        // An empty header leaves whatever text the recycled title view already held.
        if (!TextUtils.isEmpty(item.header)) {
            helper.setText(R.id.item_title, item.header);
        }
    }

    public void setSelectItem(String s) {
        this.mSelectItem = s;
    }


    public void setSelectList(ArrayList<String> list) {
        this.mSelectList = list;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GradeBean item) {
        GradeItem gradeItem = item.t;
        helper.setText(R.id.item, gradeItem.getGrade());
        // While no selection is set, the selected state of a recycled view is left unchanged; once
        // one is set, every item row is explicitly set to selected or not.
        if (!StringUtils.isEmpty(mSelectItem)){
            if (mSelectItem.equals(gradeItem.getGrade())){
                helper.getView(R.id.item).setSelected(true);
            }else {
                helper.getView(R.id.item).setSelected(false);
            }
        }
    }
}
