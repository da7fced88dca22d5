/*
 * Lists Bluetooth printers and lets the user connect one. Devices the BLE library already holds
 * connected are placed first, and scan results, which arrive as EventBus messages, are appended to
 * devList, the list the adapter draws. Start-up runs the location permission check, then the
 * Bluetooth-enabled check, then a scan. Tapping a row asks BluetoothUtils to connect, and the
 * later "onConnect" message marks that row, stores it as the default device in SPUtils and, when
 * the activity was opened with type "back", returns Code.PRINT and closes. Bluetooth messages
 * reach this screen only while it is registered on EventBus, between onResume and onPause.
 */
package com.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.Application.AppApplication;
import com.Beans.GetUpgradeBean;
import com.Beans.UserDevListBean;
import com.DraraLix.AddDevRequest;
import com.DraraLix.GetUpgradeRequest;
import com.Utils.Code;
import com.Utils.DialogUtils;
import com.Utils.EventBusMessage;
import com.Utils.StartActivityUtils;
import com.Utils.TimeUtils;
import com.adapter.PrinterListAdapter;
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.base.BaseActivity;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.soldaVel.BluetoothOrder;
import com.soldaVel.BluetoothUtils;
import com.soldaVel.PrinterModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.data.DeviceUtils;
import com.fenretia.smartprint.R;
import com.mylhyl.circledialog.CircleDialog;
import com.fensano.ChangePaperPopu;
import com.fensano.DeviceUpDatePopu;
import com.view.SwipeItemLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrinterListActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_baseTitle)
    TextView tvBaseTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.icon_add)
    ImageView iconAdd;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Shared instance taken from the application object; onDestroy clears its callbacks and sets
     * this field to null.
     */
    private BluetoothUtils bluetoothUtils;
    private PrinterListAdapter mAdapter;
    @BindView(R.id.tv_reScan)
    TextView tvReScan;
    @BindView(R.id.constraint)
    ConstraintLayout constraint;
    /**
     * Controls whether "onConnectFail" shows a toast. The update action sets it to false, so a
     * failure after the update command stays silent until the next row tap sets it back to true.
     */
    private boolean showToast = true;
    /**
     * The same list object is given to the adapter, so adding or clearing entries followed by
     * notifyDataSetChanged updates the screen. Adapter positions index straight into it.
     */
    private ArrayList<UserDevListBean.DataBean> devList = new ArrayList();
    /**
     * Intent extra that may be null; it is only compared as "back".equals(type), so null means the
     * screen stays open after a connection.
     */
    private String type;
    private long nearTime = 0;//本次连接成功时间
    private long nearTime1 = 0;//上次设备状态提示时间
    /**
     * Throttles "devType" messages; it is overwritten on every such message, even one that was
     * skipped.
     */
    private long nearTime2 = 0;//上次设备类型消息时间
    private ArrayList<UserDevListBean.DataBean> deviceLists = new ArrayList<>();
    /**
     * Device from the last "onConnect" message. "devType" messages are ignored while it is null,
     * and a successful addDev clears it.
     */
    private BleDevice newdevice;
    /**
     * True only while onRefresh clears and restarts the scan, so an "onStopScan" delivered in that
     * window does not switch to the empty view.
     */
    public boolean isRefresh = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_list);
        ButterKnife.bind(this);
        // Read before anything else so that later connection events can decide whether to return a
        // result.
        type = getIntent().getStringExtra("type");
        tvRight.setText(getResources().getString(R.string.refresh));
        tvBaseTitle.setText(getString(R.string.my_dev));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The adapter must exist before onItemClick attaches its listener to it.
        mAdapter = new PrinterListAdapter(this, devList);
        recyclerView.setAdapter(mAdapter);
        refresh.setOnRefreshListener(this);
        onItemClick();
        // Set before hasConnectDev and the permission check, because both use it.
        bluetoothUtils = AppApplication.getInstance().getBle();
        tvReScan.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvReScan.getPaint().setAntiAlias(true);
        // Connected devices are added before scanning starts, so checkBluetoothStatus shows the
        // loading dialog only when none are connected.
        hasConnectDev();
        checkLocationPermission();
        initBleStatus();
    }

    /**
     * 查看已经连接成功的设备
     */
    private void hasConnectDev() {
        // Each device is inserted at index 0, so these rows end up in reverse order of the
        // library's list and always sit above scanned devices added later.
        for (BleDevice device : bluetoothUtils.getmBle().getConnetedDevices()) {
            // The colon-free MAC supplies the last four characters of the shown name. For example,
            // "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", and "EEFF" is appended to the model's
            // head name.
            String mac = device.getBleAddress().replace(":", "");
            UserDevListBean.DataBean dataBean = new UserDevListBean.DataBean();
            dataBean.setDevId(device.getBleAddress());
            dataBean.setDevType(device.getBleName());
            dataBean.setCanConnect(true);
            dataBean.setConnected(true);
            dataBean.setUseSpp(false);
            if (!StringUtils.isEmpty(dataBean.getDevType())) {//按照model分类处理规则。
                PrinterModel.DataBean model = PrinterModel.getModel(dataBean.getDevType());
                dataBean.setModel(model.getModel());
                dataBean.setPrintSize(model.getPaperSize());
                dataBean.setDevName(model.getHeadName() + mac.substring(mac.length() - 4, mac.length()));
            }
            // The upgrade query below reads index 0, so it must run after this insert to hit the
            // row just added.
            devList.add(0, dataBean);
            //model为1的设备需要查询是否有要升级的数据
            if (1 == dataBean.getModel()) {
                UpGradeData(0);
            }
        }
    }

    /**
     * 获取升级信息
     */
    private void UpGradeData(int position) {
        // The row object is captured now, so the callback updates that object even if the list has
        // shifted by the time the reply arrives.
        UserDevListBean.DataBean dataBean = devList.get(position);
        // The query key is the device id without colons followed by the stored UserId.
        GetUpgradeRequest.httpRequest(dataBean.getDevId().replace(":", "")+ SPUtils.getInstance().getString("UserId"), new GetUpgradeRequest.CallBackListener() {
            @Override
            public void onSuccess(GetUpgradeBean bean) {
                // A flag becomes true only when the reply value is exactly "1". Any other value,
                // including null, sets it to false, and onError leaves both flags unchanged.
                if ("1".equals(bean.getForceUpgrade())) {
                    dataBean.setForceUpgrade(true);
                } else {
                    dataBean.setForceUpgrade(false);
                }
                if ("1".equals(bean.getUpgrade())) {
                    dataBean.setUpgrade(true);
                } else {
                    dataBean.setUpgrade(false);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void updatePopu() {
        DeviceUpDatePopu deviceUpDatePopu = new DeviceUpDatePopu(this);
        deviceUpDatePopu.setOutSideDismiss(false);
        deviceUpDatePopu.showPopupWindow();
        deviceUpDatePopu.setListener(new DeviceUpDatePopu.onClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(String path) {

            }
        });
    }

    /**
     * 判断定位权限
     */
    private void checkLocationPermission() {
        // Both a grant and a refusal followed by the dialog's negative button lead to
        // checkBluetoothStatus, so scanning is attempted either way. The positive button calls
        // this method again.
        PermissionUtils.permission(PermissionConstants.LOCATION).
                callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        checkBluetoothStatus();
                    }

                    @Override
                    public void onDenied() {
                        DialogUtils.showTow(getString(R.string.location_apply), getString(R.string.location_apply_msg),
                                new DialogUtils.DialogCallBack() {
                                    @Override
                                    public void positiveClick(String str) {
                                        checkLocationPermission();
                                    }

                                    @Override
                                    public void negativeClick() {
                                        checkBluetoothStatus();
                                    }
                                }).show(getSupportFragmentManager());
                    }
                }).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(com.blankj.utilcode.util.UtilsTransActivity activity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                // The same request asks again, and its callback above answers.
                shouldRequest.again(true);
            }
        }).request();
    }

    /**
     * 查看蓝牙状态。
     */
    private void checkBluetoothStatus() {
        // Request code 1 here is the code onActivityResult checks.
        bluetoothUtils.getmBle().isSupportBle(this);
        if (!bluetoothUtils.getmBle().isBleEnable()) {
            //蓝牙未开启，动态打开蓝牙
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);
        } else {
            // The loading dialog is shown only when no already-connected device filled the list.
            if (devList.size() == 0) {
                showDialog();
            }
            bluetoothUtils.startScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan starts only when the user accepted the enable request. If they declined, nothing
        // further happens.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (devList.size() == 0) {
                    showDialog();
                }
                bluetoothUtils.startScan();
            }
        }
    }

    private void initBleStatus() {
        // Both callbacks are empty, so registering them has no visible effect here; onDestroy
        // removes them again.
        bluetoothUtils.getmBle().setBleStatusCallback(new BleStatusCallback() {
            @Override
            public void onBluetoothStatusOn() {

            }

            @Override
            public void onBluetoothStatusOff() {
            }

        });
    }

    private void addDev(BleDevice device, String docType) {
        String mac = device.getBleAddress().replace(":", "");
        // The nickname is built the same way as the row names: model head name plus the last four
        // characters of the colon-free MAC.
        String nickName = PrinterModel.getModel(device.getBleName()).getHeadName() + mac.substring(mac.length() - 4, mac.length());
        AddDevRequest.httpRequest(mac, nickName, docType, new AddDevRequest.CallBackListener() {
            @Override
            public void onSuccess(String msg) {
                newdevice = null;
                if ("back".equals(type)) {
                    Intent intent = new Intent();
                    setResult(Code.PRINT, intent);
                    finish();
                }
            }
        });
    }

    private void onItemClick() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read before the switch, so every case uses the row at the tapped position.
                UserDevListBean.DataBean dataBean = devList.get(position);
                // Every tap re-enables the connection-failure toast that the update action may
                // have turned off.
                showToast = true;
                switch (view.getId()) {
                    case R.id.tv_connect_wifi:
                        StartActivityUtils.startActivity(PrinterListActivity.this, SettingWifiActivity.class);
                        break;
                    case R.id.main:
                        if (dataBean != null && dataBean.isConnected()) {
                            ToastUtils.showShort(getString(R.string.device_connected));
                            if ("back".equals(type)) {
                                Intent intent = new Intent();
                                setResult(Code.PRINT, intent);
                                finish();
                            }
                        } else {
                            ToastUtils.showShort(getString(R.string.connect_dev));
                            showDialog();
                            // The connection result comes back later as an "onConnect" or
                            // "onConnectFail" message; this branch only starts it.
                            bluetoothUtils.toPrint(false);
                            bluetoothUtils.blueConnect(dataBean.getDevId());
                            if (1 == dataBean.getModel()) {
                                UpGradeData(position);
                            }
                        }
                        break;
                    case R.id.tv_update:
                        if (dataBean != null && dataBean.isConnected()) {
                            showToast = false;
                            // The update command goes only to a connected printer. A failure
                            // message that follows stays silent because showToast is false.
                            bluetoothUtils.write(BluetoothOrder.updateDev);
                            DialogUtils.showOneBtn(getString(R.string.dev_updata_hint_title), getString(R.string.dev_updata_msg), getString(R.string.i_know), new DialogUtils.DialogCallBack() {
                                @Override
                                public void positiveClick(String str) {

                                }

                                @Override
                                public void negativeClick() {

                                }
                            }).show(getSupportFragmentManager());
                        } else {
                            ToastUtils.showShort(getString(R.string.please_connect_dev));
                        }
                        break;
                    case R.id.btn_delete:
                        // The row stays in the list and is only marked disconnected, so tapping it
                        // again reconnects.
                        dataBean = devList.get(position);
                        dataBean.setConnected(false);
                        bluetoothUtils.disconnect(dataBean.getDevId());
                        mAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.change_facility, R.id.tv_faceback, R.id.tv_reScan, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_faceback:
                //反馈
                FeedbackAPI.setUserNick(SPUtils.getInstance().getString("phone"));
                FeedbackAPI.openFeedbackActivity();
                break;
            case R.id.tv_right:
                // onRefresh immediately sets refreshing back to false, so the spinner shows only
                // briefly.
                refresh.setRefreshing(true);
                onRefresh();
                break;
            case R.id.change_facility:
                break;
            case R.id.tv_reScan:
                // The dialog is shown before onRefresh, which shows another only when the rebuilt
                // list is empty.
                showDialog();
                onRefresh();
                break;
        }
    }

    /**
     * Runs on the main thread and branches on the message type; message types that match no branch
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBusMessage message) {
        if ("devType".equals(message.getType())) {
            if (newdevice!=null) {
                long now = TimeUtils.getNowTime();
                // Updates apply only when more than 5 of TimeUtils' units have passed since the
                // previous "devType" message. Example: with nearTime2 at 0, messages at 10, 14 and
                // 20 are applied, skipped (14-10=4) and applied (20-14=6).
                if (now - nearTime2 > 5) {
                    for (UserDevListBean.DataBean dataBean : devList) {
                        if (dataBean.getDevId().equals(newdevice.getBleAddress())) {
                            int data = message.getI();
                            // Values 0 and 1 mean no Wi-Fi and 2 and 3 mean Wi-Fi; any other value
                            // leaves the row's state unchanged.
                            if (0 == data || 1 == data) {
                                dataBean.setWifiConnected(false);
                            } else if (2 == data || 3 == data) {
                                dataBean.setWifiConnected(true);
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                nearTime2 = now;
            }
        } else if ("onLeScan".equals(message.getType())) {//ScanList
            BleDevice device = (BleDevice) message.getObg();
            if(device.getBleName()!=null){
                LogUtils.e(device.getBleName());
            }
            // Devices without a name are dropped before the filter. Every named result dismisses
            // the loading dialog, even one the filter rejects.
            if (!StringUtils.isEmpty(device.getBleName())) {
                dimessDialog();
                synchronized (bluetoothUtils.getmBle().getLocker()) {
                    boolean isDev = DeviceUtils.scanShow(device.getBleName());
                    // DeviceUtils.scanShow decides by name which devices belong in the list.
                    if (isDev) {
                        String deviceAddress = device.getBleAddress();
                        for (UserDevListBean.DataBean dataBean : devList) {
                            if (dataBean.getDevId().equals(deviceAddress)) {
                                // An address already in the list ends the whole handler, so each
                                // address appears only once.
                                return;
                            }
                        }
                        PrinterModel.DataBean model = PrinterModel.getModel(device.getBleName());
                        String address = deviceAddress.replace(":", "");
                        UserDevListBean.DataBean dataBean = new UserDevListBean.DataBean();
                        dataBean.setDevId(deviceAddress);
                        dataBean.setDevType(device.getBleName());
                        dataBean.setCanConnect(true);
                        dataBean.setConnected(false);
                        dataBean.setUseSpp(model.isUseSPP());
                        String devName = model.getHeadName() + address.substring(address.length() - 4, address.length());
                        dataBean.setModel(model.getModel());
                        dataBean.setPrintSize(model.getPaperSize());
                        dataBean.setDevName(devName);
                        devList.add(dataBean);
                        mAdapter.notifyDataSetChanged();
                        dimessDialog();
                    }
                }
            }
        } else if ("onStopScan".equals(message.getType())) {
            dimessDialog();
            // While onRefresh is rebuilding the list, the visibility stays as onRefresh set it.
            if(isRefresh){
                return;
            }
            // An empty list hides the list and shows the empty-state layout. Otherwise only the
            // list is made visible; onRefresh is what hides the empty state again.
            if (devList.size() == 0) {
                refresh.setVisibility(View.GONE);
                constraint.setVisibility(View.VISIBLE);
            } else {
                refresh.setVisibility(View.VISIBLE);
            }
        } else if ("onConnect".equals(message.getType())) {
            ToastUtils.showShort(getString(R.string.connect_success));
            newdevice = (BleDevice) message.getObg();
            dimessDialog();
            //更新最新设备
            for (UserDevListBean.DataBean dataBean : devList) {
                if (dataBean.getDevId().equals(newdevice.getBleAddress())) {
                    dataBean.setConnected(true);
                    dataBean.setCanConnect(true);
                    SPUtils.getInstance().put(Code.DEFDIVICENAME, dataBean.getDevName());
                    SPUtils.getInstance().put("dev" + newdevice.getBleAddress(), dataBean.getPrintSize());
                    SPUtils.getInstance().put(Code.DEVICETYPE, dataBean.getDevType());
                } else {
                    dataBean.setConnected(false);
                }
            }
            SPUtils.getInstance().put(Code.DEF_DEVICE_ADDRESS, newdevice.getBleAddress());
            mAdapter.notifyDataSetChanged();
            long now = TimeUtils.getNowTime();
            if ("back".equals(type)) {
                Intent intent = new Intent();
                setResult(Code.PRINT, intent);
                finish();
            }
            nearTime = now;
        } else if ("onConnectFail".equals(message.getType())) {//连接失败
            // When showToast is false, the loading dialog is not dismissed either. Setting it to
            // true inside the branch changes nothing, since it is already true there.
            if (showToast) {
                dimessDialog();
                ToastUtils.showShort(getResources().getString(R.string.connect_fail_hint));
                showToast = true;
            }
        } else if (Code.DEVSTATE.equals(message.getType())) {//设备状态提示
            String show = message.getMsg();
            if (!StringUtils.isEmpty(show)) {
                dimessDialog();
                // Any state message cancels the pending write entity in BluetoothUtils.
                bluetoothUtils.cancelWriteEntity();
                CircleDialog.Builder dialog = null;
                // The out-of-paper popup always shows. Other messages build a dialog that shows
                // only when more than 2 time units have passed since the previous state message,
                // and nearTime1 is updated on each message.
                if (getString(R.string.no_paper).equals(show)) {
                    ChangePaperPopu changePaperPopu = new ChangePaperPopu(this);
                    changePaperPopu.showPopupWindow();
                } else {
                    dialog = DialogUtils.showOneBtn(getString(R.string.remind), show, new DialogUtils.DialogCallBack() {
                        @Override
                        public void positiveClick(String str) {
                        }

                        @Override
                        public void negativeClick() {
                        }
                    });
                }
                long now = TimeUtils.getNowTime();
                if (now - nearTime1 > 2 && dialog != null) {
                    dialog.show(getSupportFragmentManager());
                }
                nearTime1 = now;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard avoids registering twice when onResume runs again without a matching onPause.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Messages posted while the screen is paused do not reach this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both callbacks stops the shared instance from holding a reference to this
        // activity.
        bluetoothUtils.setStateCallBack(null);
        bluetoothUtils.getmBle().setBleStatusCallback(null);
        bluetoothUtils=null;
    }

    @Override
    public void onRefresh() {
        refresh.setRefreshing(false);
        refresh.setVisibility(View.VISIBLE);
        constraint.setVisibility(View.GONE);
        // The list is rebuilt only when no scan is running. Otherwise only the visibility changes
        // above take effect.
        if (!bluetoothUtils.getmBle().isScanning()) {
            bluetoothUtils.stopScan();
            isRefresh = true;
            devList.clear();
            mAdapter.notifyDataSetChanged();
            // Connected devices are re-added first, so a scan result with the same address is
            // skipped as a duplicate.
            hasConnectDev();
            if(devList.size()==0){
                showDialog();
            }
            bluetoothUtils.startScan();
            isRefresh = false;
        }
    }
}
