/*
 * Lists second-level category names and colors the row whose name equals the selected name
 * differently from the rest.
 */
package com.main.adapter;

import androidx.annotation.NonNull;

import com.Beans.PrintSourceCatBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

/**
 * 第二层
 */
public class PrintSourceCat2Adapter extends BaseQuickAdapter<PrintSourceCatBean.DataBean.Cat2ListBean, BaseViewHolder> {
    /**
     * Starts empty so no row is highlighted. It must not become null, since convert calls equals
     * on it.
     */
    private String mItem = "";

    public PrintSourceCat2Adapter() {
        super(R.layout.english_resources_item2);

    }

    /**
     * Only records the name. Rows change color when they are next bound, so the caller has to
     * refresh the list after this.
     */
    public void selectItem(String name) {
        mItem = name;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrintSourceCatBean.DataBean.Cat2ListBean item) {
        if (item != null) {
            helper.setText(R.id.title, item.getCat2());
            if (mItem.equals(item.getCat2())) {
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color._2EB9FE));
            } else {
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.A333333));
            }
        }

    }
}
