/*
 * Colours report question numbers by their answer: magic_select for result 0, otherwise
 * magic_right or magic_wrong depending on isRight. It also marks the cell whose number equals
 * selectNum with view_select. Null items are skipped.
 */
package com.dorbeVia.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;
import com.dorbeVia.bean.MagicBean;

public class ReportSameMagicAdapter extends BaseQuickAdapter<MagicBean, BaseViewHolder> {
    private int selectNum;

    public ReportSameMagicAdapter() {
        super(R.layout.same_problem_magic_item);
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MagicBean item) {
        if (item != null) {
            helper.setText(R.id.tv_num, "" + item.getNum());

            // Only the row whose number matches selectNum shows view_select. selectNum is 0 until
            // it is set, and a new value reaches rows only when they are bound again.
            if (item.getNum() == selectNum) {
                helper.setGone(R.id.view_select, true);
            } else {
                helper.setGone(R.id.view_select, false);
            }

            // The answer colouring is applied independently of selection, so a selected cell keeps
            // its answer colours.
            if (item.getResult() == 0) {
                helper.setBackgroundRes(R.id.tv_num, R.drawable.magic_select);
                helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color._2EB9FE));
            } else {
                if (item.isRight()) {
                    helper.setBackgroundRes(R.id.tv_num, R.drawable.magic_right);
                    helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color._2EB9FE));
                } else {
                    helper.setBackgroundRes(R.id.tv_num, R.drawable.magic_wrong);
                    helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.FF565E));
                }
            }

        }
    }
}
