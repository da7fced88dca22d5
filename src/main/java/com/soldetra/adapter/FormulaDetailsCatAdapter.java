/*
 * Adapter for a list of formula category names that colours the row whose name matches the one
 * last passed to selectItem.
 */
package com.soldetra.adapter;

import androidx.annotation.NonNull;

import com.Beans.FormulaCatBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class FormulaDetailsCatAdapter extends BaseQuickAdapter<FormulaCatBean.DataBean, BaseViewHolder> {
    private String mItem = "";

    public FormulaDetailsCatAdapter() {
        super(R.layout.english_resources_item2);

    }

    /**
     * Only stores the name; rows recolour on their next bind, so the caller must refresh the
     * adapter to see the change.
     */
    public void selectItem(String item){
        this.mItem = item;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FormulaCatBean.DataBean item) {
        if (item != null) {
            helper.setText(R.id.title,item.getCat());
            // Matching is by exact category text; the initial empty string highlights no row
            // unless a category name is itself empty.
            if (mItem.equals(item.getCat())){
                helper.setTextColor(R.id.title,mContext.getResources().getColor(R.color._2EB9FE));
            }else {
                helper.setTextColor(R.id.title,mContext.getResources().getColor(R.color.A333333));
            }
        }

    }
}
