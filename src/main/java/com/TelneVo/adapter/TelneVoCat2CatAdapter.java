/*
 * Binds category names and colors the row whose name equals the string given to selectItem() with
 * _2EB9FE, and every other row with A333333. Matching is by name, not position, so several rows
 * with that same name are all highlighted.
 */
package com.TelneVo.adapter;

import androidx.annotation.NonNull;

import com.Beans.ChineseReTreeCat2Bean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class TelneVoCat2CatAdapter extends BaseQuickAdapter<ChineseReTreeCat2Bean, BaseViewHolder> {

    private String mItem = "";

    public TelneVoCat2CatAdapter(){
        super(R.layout.english_resources_item2);

    }

    /**
     * Stores the name only and does not refresh the list; passing null would make convert() throw
     * when it calls mItem.equals.
     */
    public void selectItem(String item){
        this.mItem=item;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChineseReTreeCat2Bean item) {
        if (item != null) {
            helper.setText(R.id.title, item.getName());
            // Both branches set a color because rows are recycled; a recycled highlighted row
            // would otherwise keep the highlight color.
            if (mItem.equals(item.getName())){
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color._2EB9FE));
            }else{
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.A333333));
            }
        }
    }
}
