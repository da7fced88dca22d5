/*
 * Binds each String row into the TextView R.id.item of class_table_item11, shrinking the text for
 * longer strings, with a wider middle band than the sibling adapters.
 */
package com.Gartetro.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class ClassTableAdapter11 extends BaseQuickAdapter<String, BaseViewHolder> {

    public ClassTableAdapter11() {
        super(R.layout.class_table_item11);
    }

    /**
     * Each branch sets a size, so recycled rows never keep an old one: length 0 to 2 uses sp_13, 3
     * to 5 uses sp_11, and 6 or more uses sp_9. The item must not be null.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.item);
        if (item.length() > 2 && item.length() < 6) {
            // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_11));
        } else if (item.length() >= 6) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_9));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_13));
        }
        helper.setText(R.id.item, item);
    }
}
