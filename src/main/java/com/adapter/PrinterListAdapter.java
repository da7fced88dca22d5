/*
 * Lists the user's printers with connection state, colour by whether they can connect, and links
 * for Bluetooth connect, Wi-Fi connect, upgrade and delete. All taps are reported as child clicks
 * through the base adapter's listener. The first connected printer that needs an upgrade also
 * triggers a one-time guide overlay anchored on its update link.
 */
package com.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Beans.UserDevListBean;
import com.Utils.GuideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.List;

public class PrinterListAdapter extends BaseQuickAdapter<UserDevListBean.DataBean, BaseViewHolder> {

    private Activity activity;
    /**
     * Set on the first guide shown and never reset, so the guide appears at most once for the life
     * of this adapter.
     */
    private boolean showGuide = false;

    public PrinterListAdapter(Activity activity, @Nullable List<UserDevListBean.DataBean> data) {
        super(R.layout.printerlist_item, data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserDevListBean.DataBean item) {
        TextView mtv_connect = (TextView) helper.getView(R.id.tv_connect);
        // setFlags replaces all paint flags, which also drops anti-aliasing, so setAntiAlias is
        // called afterwards to turn it back on.
        mtv_connect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mtv_connect.getPaint().setAntiAlias(true);//抗锯齿
        TextView mtv_connect_wifi = (TextView) helper.getView(R.id.tv_connect_wifi);
        mtv_connect_wifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mtv_connect_wifi.getPaint().setAntiAlias(true);//抗锯齿
        helper.setText(R.id.tv_devname, item.getDevName());
        // Devices that cannot connect have the name and both links greyed out; tapping them still
        // reports clicks.
        if (item.isCanConnect()) {
            helper.setTextColor(R.id.tv_connect, mtv_connect.getResources().getColor(R.color.FFCE3A));
            helper.setTextColor(R.id.tv_devname, mtv_connect.getResources().getColor(R.color.black));
            helper.setTextColor(R.id.tv_connect_wifi, mtv_connect.getResources().getColor(R.color._2EB9FE));
        } else {
            helper.setTextColor(R.id.tv_connect, mtv_connect.getResources().getColor(R.color.CCCCCC));
            helper.setTextColor(R.id.tv_devname, mtv_connect.getResources().getColor(R.color.CCCCCC));
            helper.setTextColor(R.id.tv_connect_wifi, mtv_connect.getResources().getColor(R.color.CCCCCC));

        }

        // The delete button is red for a connected printer and grey otherwise, with white text in
        // both cases.
        if (item.isConnected()) {
            helper.getView(R.id.tv_bluetooth).setSelected(true);
            helper.setText(R.id.tv_bluetooth, mContext.getString(R.string.connected));
            helper.setTextColor(R.id.btn_delete, mtv_connect.getResources().getColor(R.color.white));
            helper.setBackgroundColor(R.id.btn_delete, mtv_connect.getResources().getColor(R.color.FF3B30));

            // Model 0 hides the Wi-Fi link and any other model shows it. setGone(true) means
            // visible.
            if (item.getModel() == 0) {
                helper.setGone(R.id.tv_connect_wifi, false);
            } else {
                helper.setGone(R.id.tv_connect_wifi, true);
            }
            if (item.isUpgrade() || item.isForceUpgrade()) {
                helper.setGone(R.id.tv_update, true);
                if (!showGuide) {
                    showGuide = true;
                    TextView tv_update = (TextView) helper.getView(R.id.tv_update);
                    // The guide gets the position counted from 1, so the first row passes 1.
                    int pos = helper.getAdapterPosition() + 1;
                    GuideUtils.createGuideEngine().showUploadWifiGuides(activity, pos, activity.getResources().getString(R.string.guide_upload_wifi), tv_update);
                }

            } else {
                helper.setGone(R.id.tv_update, false);
            }
        } else {
            helper.getView(R.id.tv_bluetooth).setSelected(false);
            helper.setText(R.id.tv_bluetooth, mContext.getString(R.string.not_connected));
            helper.setTextColor(R.id.btn_delete, mtv_connect.getResources().getColor(R.color.white));
            helper.setBackgroundColor(R.id.btn_delete, mtv_connect.getResources().getColor(R.color.FF999999));
            // A disconnected printer never shows the Wi-Fi or upgrade links, whatever its model or
            // upgrade flags.
            helper.setGone(R.id.tv_connect_wifi, false);
            helper.setGone(R.id.tv_update, false);
        }
        // Child clicks are registered for all five targets on every bind, including hidden ones,
        // which report nothing while gone.
        helper.addOnClickListener(R.id.tv_connect);
        helper.addOnClickListener(R.id.tv_connect_wifi);
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_update);
    }


}
