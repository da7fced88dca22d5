/*
 * Binds each String row into the TextView R.id.item of class_table_item1, picking a smaller text
 * size for longer strings.
 */
package com.Gartetro.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class ClassTableAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    public ClassTableAdapter1() {
        super(R.layout.class_table_item1);
    }

    /**
     * Each branch sets a size, so a recycled row never keeps an earlier row's size: length 0 to 2
     * uses sp_13, 3 or 4 uses sp_11, and 5 or more uses sp_10. The item must not be null, since
     * length() is called on it.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.item);
        if (item.length() > 2 && item.length() < 5) {
            // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_11));
        } else if (item.length() >= 5) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_10));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_13));
        }
        helper.setText(R.id.item, item);
    }
}
