/*
 * Row binder for the backlog lists: each string fills the et EditText of the row layout passed to
 * the constructor, and the last row requests focus on every bind. btn_delete is registered so that
 * its clicks reach the item child click listener.
 */
package com.DorneLia.adapter;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class BackLogViewAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    public BackLogViewAdapter1(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.et, item);
        // With 3 items, only position 2 matches.
        if (getData().size() - 1 == helper.getLayoutPosition()) {
            //当前行获取焦点
            EditText editText = helper.getView(R.id.et);
            editText.requestFocus();
        }

        helper.addOnClickListener(R.id.btn_delete);
    }
}
