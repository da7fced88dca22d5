/*
 * Sends the typed network name and password to the printer as one frame over the app's BLE
 * connection, then waits for the printer's answer on EventBus. The answer arrives as an
 * EventBusMessage of type "setting_wifi", and the subscription lasts from onCreate to onDestroy.
 */
package com.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.Application.AppApplication;
import com.Utils.EventBusMessage;
import com.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.fenretia.smartprint.R;
import com.soldaVel.BluetoothOrder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置打印机wifi：发送名称和密码，打印机回复成功后关闭
 */
public class SettingWifiActivity extends BaseActivity {
    private EditText edtSsid;
    private EditText edtPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_wifi);
        edtSsid = findViewById(R.id.edt_ssid);
        edtPwd = findViewById(R.id.edt_pwd);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // The fields are read at tap time. Each tap sends a new frame, and empty fields are sent
        // as zero-length name or password.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> AppApplication.getInstance().getBle()
                .write(BluetoothOrder.sendDateToWifi(edtSsid.getText().toString(), edtPwd.getText().toString())));
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN delivery lets the toast and finish run on the UI thread whatever thread posted the
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBusMessage message) {
        // Other message types are ignored. Any message other than "success", null included, counts
        // as failure and keeps the screen open for another try.
        if ("setting_wifi".equals(message.getType())) {
            if ("success".equals(message.getMsg())) {
                ToastUtils.showShort("Wi-Fi设置成功");
                finish();
            } else {
                ToastUtils.showShort("Wi-Fi设置失败");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
