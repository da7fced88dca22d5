/*
 * Shows category chips for the items' type strings and marks at most the ones equal to the chosen
 * type as selected. The selection is read when a row is bound, so callers must notify the adapter
 * after setSelectItem.
 */
package com.adapter;

import androidx.annotation.NonNull;

import com.Beans.QiPaoCatBean;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class TypeChooseAdapter extends BaseQuickAdapter<QiPaoCatBean.DataBean, BaseViewHolder> {
    private ArrayList<String> mSelectList = new ArrayList<>();
    /**
     * An empty selection, which is the initial value, leaves every chip unselected.
     */
    private String mSelectItem = "";

    public TypeChooseAdapter(ArrayList<QiPaoCatBean.DataBean> list) {
        super(R.layout.type_item, list);
    }


    public void setSelectItem(String selectItem) {
        this.mSelectItem = selectItem;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QiPaoCatBean.DataBean item) {
        helper.setText(R.id.item, item.getType());
        if (!StringUtils.isEmpty(mSelectItem)) {
            // Selection is set or cleared on every bind, so recycled rows never keep an old
            // selected state.
            if (mSelectItem.equals(item.getType())) {
                helper.getView(R.id.item).setSelected(true);
            } else {
                helper.getView(R.id.item).setSelected(false);
            }
        } else {
            helper.getView(R.id.item).setSelected(false);

        }
    }
}
