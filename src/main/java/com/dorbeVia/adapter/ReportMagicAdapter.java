/*
 * Shows each report question number as a cell coloured by its answer. A result of 0 gives
 * magic_select with _2EB9FE text. Any other result gives magic_right or magic_wrong, chosen by
 * isRight. Null items are skipped.
 */
package com.dorbeVia.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;
import com.dorbeVia.bean.MagicBean;

public class ReportMagicAdapter extends BaseQuickAdapter<MagicBean, BaseViewHolder> {
    private int selectNum;

    public ReportMagicAdapter() {
        super(R.layout.report_magic_item);
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MagicBean item) {
        if (item != null) {
            helper.setText(R.id.tv_num, "" + item.getNum());

            if (item.getResult() == 0) {
                helper.setBackgroundRes(R.id.tv_num, R.drawable.magic_select);
                helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color._2EB9FE));
            } else {
                // isRight is read only when the result is nonzero, so an item with result 0 shows
                // magic_select whatever isRight holds.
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
