/*
 * Sectioned grade list for a filter panel. Header entries are drawn with grade_title_item through
 * convertHead, and the rest with grade_item through convert. A row's highlight comes only from the
 * wrapped GradeItem's isSelect flag. The owner therefore changes the selection by updating those
 * items and rebinding the rows.
 */
package com.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.Beans.GradeBean;
import com.Beans.GradeItem;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.ArrayList;
import java.util.List;

public class WrongBooksFiltrateAdapter extends BaseSectionQuickAdapter<GradeBean, BaseViewHolder> {

    private String mSelectItem=""; //单选
    private ArrayList<String> mSelectList=new ArrayList<>(); //多选

    public WrongBooksFiltrateAdapter(List<GradeBean> list) {
        super(R.layout.grade_item, R.layout.grade_title_item, list);
    }

    //设置标题
    @Override
    protected void convertHead(BaseViewHolder helper, GradeBean item) {
        if (!TextUtils.isEmpty(item.header)){
            helper.setText(R.id.item_title,item.header);
        }
    }

    public void setSelectItem(String mSelectItem) {
        this.mSelectItem = mSelectItem;
    }

    public void setSelectList(ArrayList<String> mSelectList) {
        this.mSelectList = mSelectList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GradeBean item) {
        // For non-header entries the GradeItem is carried in the section wrapper's t field, and
        // its flag drives the view's selected state.
        GradeItem gradeItem = item.t;
        helper.setText(R.id.item, gradeItem.getGrade());
        View itemView = helper.getView(R.id.item);
        itemView.setSelected(gradeItem.isSelect());
    }
}
