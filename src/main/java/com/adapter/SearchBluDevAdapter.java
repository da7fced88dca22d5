/*
 * Lists scanned Bluetooth devices, each labelled with its name plus one character taken from its
 * MAC address.
 */
package com.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.List;

public class SearchBluDevAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {


    public SearchBluDevAdapter(@Nullable List<BleDevice> data) {
        super(R.layout.search_bludev_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BleDevice item) {
        // Colons are removed and the second-to-last hex character is appended: "AA:BB:CC:DD:EE:F1"
        // becomes "AABBCCDDEEF1" of length 12, substring(10, 11) gives "F", and the label becomes
        // name plus "F". The address needs at least two characters after the colons are removed,
        // or substring throws.
        String mac = item.getBleAddress().replace(":", "");
        String s = mac.substring(mac.length() - 2, mac.length() - 1);
        helper.setText(R.id.blu_name, item.getBleName() + s);

    }
}
