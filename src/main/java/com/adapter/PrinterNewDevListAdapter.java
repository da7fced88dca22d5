/*
 * Lists newly found Bluetooth devices, showing only each device's advertised name.
 */
package com.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.List;

/**
 * The row shows only getBleName, so devices without a name get an empty or null label.
 */
public class PrinterNewDevListAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {
    public PrinterNewDevListAdapter(@Nullable List<BleDevice> data) {
        super(R.layout.new_printlist_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BleDevice item) {
        helper.setText(R.id.tv_devname, item.getBleName());
    }
}
