/*
 * Shows question numbers as cells, marking the cell whose number equals selectNum and giving cells
 * with a result of 1 the magic_right background. Null items are skipped, and their row keeps
 * whatever it showed before.
 */
package com.dorbeVia.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;
import com.dorbeVia.bean.MagicBean;

public class MagicAdapter extends BaseQuickAdapter<MagicBean, BaseViewHolder> {
    private int selectNum;

    public MagicAdapter() {
        super(R.layout.same_problem_magic_item);
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MagicBean item) {
        if (item != null) {
            helper.setText(R.id.tv_num, "" + item.getNum());

            // selectNum starts at 0, so until setSelectNum is called only an item numbered 0
            // counts as selected. The matching row shows view_select and every other row hides it.
            if (item.getNum() == selectNum) {
                helper.setGone(R.id.view_select, true);
                helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color._2EB9FE));
            } else {
                helper.setGone(R.id.view_select, false);
                helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color._9B9B9B));
            }


            // This runs after the selection colouring, so result 1 sets the _2EB9FE text colour
            // even on an unselected row. For example, item 5 with selectNum 3 and result 1 gets no
            // marker, the magic_right background and that colour.
            if (item.getResult() == 1) {
                helper.setBackgroundRes(R.id.tv_num, R.drawable.magic_right);
                helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color._2EB9FE));
            } else {
                helper.setBackgroundRes(R.id.tv_num, R.color.white);
            }

        }
    }
}
