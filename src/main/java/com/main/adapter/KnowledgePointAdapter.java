/*
 * Binds each knowledge-point entry to a list row: the title goes in one text view, and the grade,
 * subject and grade detail go in another, separated by tab characters.
 */
package com.main.adapter;

import androidx.annotation.NonNull;

import com.Beans.KnowledgeJsonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class KnowledgePointAdapter extends BaseQuickAdapter<KnowledgeJsonBean.DataBean, BaseViewHolder> {

    public KnowledgePointAdapter() {
        super(R.layout.knowledgepoint_item);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, KnowledgeJsonBean.DataBean item) {
        helper.setText(R.id.knowledge_item,item.getTitle());
        helper.setText(R.id.knowledge_grade,item.getGrade()+"\t"+item.getSubject()+"\t"+item.getGradeDetial());
    }
}
