/*
 * Renders a sectioned grade chooser. Header entries show their title, and each grade row shows its
 * grade text. A row is marked selected when its text equals the value from setSelectItem. The
 * comparison uses the grade text only, so equal names in different sections are all marked.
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

public class GradeChooseAdapter extends BaseSectionQuickAdapter<GradeBean, BaseViewHolder> {
    private String mSelectItem = "";
    private ArrayList<String> mSelectList = new ArrayList<>();
    public GradeChooseAdapter( ArrayList<GradeBean> data) {
        super(R.layout.grade_item, R.layout.grade_title_item, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, GradeBean item) {
        // Headers with empty text are left unchanged.
        if (!TextUtils.isEmpty(item.header)) {
            helper.setText(R.id.item_title, item.header);

        }
    }

    public void setSelectItem(String selectItem) {
        mSelectItem = selectItem;
    }

    public void setSelectList(ArrayList<String> selectList) {
        mSelectList = selectList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GradeBean item) {
        GradeItem gradeItem = item.t;
        helper.setText(R.id.item, gradeItem.getGrade());
        // Until a selected item is set, rows keep their previous selected state, which a recycled
        // view may carry over.
        if (!StringUtils.isEmpty(mSelectItem) ) {
            if (!mSelectItem.equals(gradeItem.getGrade())) {
                helper.getView(R.id.item).setSelected(false);
            } else
                helper.getView(R.id.item).setSelected(true);

        }
    }
}
