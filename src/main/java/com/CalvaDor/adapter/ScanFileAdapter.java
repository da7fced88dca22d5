/*
 * Binds each Document in the list to a scan_file_item row, setting its title, size and date text.
 */
package com.CalvaDor.adapter;

import androidx.annotation.NonNull;

import com.Utils.Document;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class ScanFileAdapter extends BaseQuickAdapter<Document,BaseViewHolder> {

    public ScanFileAdapter() {
        super(R.layout.scan_file_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Document document) {
        holder.setText(R.id.tv_title,document.getTitle());
        // Size is shown between a fixed label and an "M" suffix, e.g. size 3 gives the label
        // followed by "3M".
        holder.setText(R.id.tv_size,"文件大小"+document.getSize()+"M");
        holder.setText(R.id.tv_date,document.getDate());
    }
}
