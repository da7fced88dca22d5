/*
 * Binds search-history strings. The row at position 0 shows a clear control in place of the delete
 * icon, and every other row shows the delete icon. Clicks on the delete icon, the clear control
 * and the text are all registered, so the owner's child-click listener receives all three.
 */
package com.TelneVo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class SearchWorkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SearchWorkAdapter() {
        super(R.layout.search_work_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_work, item);
        // Only the position decides which control shows, so whichever string sits first gets the
        // clear control.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.img_del, false);
            helper.setGone(R.id.tv_clear, true);
        } else {
            helper.setGone(R.id.img_del, true);
            helper.setGone(R.id.tv_clear, false);
        }
        helper.addOnClickListener(R.id.img_del);
        helper.addOnClickListener(R.id.tv_clear);
        helper.addOnClickListener(R.id.tv_work);

    }
}
