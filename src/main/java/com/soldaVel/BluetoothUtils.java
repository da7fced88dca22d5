/*
 * Wraps one shared BLE manager for a printer: the singleton from getInstance sets up the library
 * and its service, write and notify UUIDs once, and startScan, blueConnect and write then drive
 * scanning, connecting and sending. Most results go back to callers as EventBus posts such as
 * onLeScan, onConnect, onConnectFail and the write events, not as return values. After a
 * connection succeeds, the connect callback turns on notifications and asks for a larger MTU. The
 * notify callback then sends an info request and parses replies that pause or resume writing and
 * report model, firmware version, wifi and status. The default address saved in preferences picks
 * the target device for each write, and defMTU, mtu and customMtu together decide whether the MTU
 * is negotiated again before sending.
 */
package com.soldaVel;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotiftCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteEntityCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.EntityData;
import cn.com.heaton.blelibrary.ble.utils.ByteUtils;

import com.Application.AppApplication;
import com.DraraLix.AddDevRequest;
import com.Utils.Code;
import com.Utils.CompareVersionUtils;
import com.Utils.EventBusUtils;
import com.Utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.data.DeviceUtils;
import com.fenretia.smartprint.R;
import com.view.MyProgressDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.Vector;

public class BluetoothUtils {
    /**
     * Fixed nine-byte command frames for the three print-density levels named in the trailing
     * comments; the bytes are kept exactly as given.
     */
    public static final byte[] concentration_thick={(byte)81, (byte)120, (byte)-92, (byte)0, (byte)1, (byte)0,  (byte)5,(byte)27, (byte)-1};//浓度加深
    public static final byte[] concentration_moderation={(byte)81, (byte)120, (byte)-92, (byte)0, (byte)1, (byte)0,(byte)3, (byte)9, (byte)-1};//浓度适中
    public static final byte[] concentration_thin={(byte)81, (byte)120, (byte)-92, (byte)0, (byte)1, (byte)0,(byte)1, (byte)7 , (byte)-1};//浓度降低

    private ScanCallBack scanCallBack;
    /**
     * Set from the firmware version in the device-info reply and also stored under Code.COMPRESS;
     * it stays true until such a reply turns it off.
     */
    private boolean newCompress=true;
    private Ble<BleDevice> mBle;//当前操作Dispatcher
    private MyProgressDialog dialog;

    /**
     * When true, onNotifySuccess sends the combined info, wifi and state request. onNotifySuccess
     * sets it back to true afterwards, so setting it to false skips only the next request.
     */
    private boolean sendDevInfo=true;//是否获取设备信息
    public boolean isSendDevInfo() {
        return sendDevInfo;
    }

    public void setSendDevInfo(boolean sendDevInfo) {
        this.sendDevInfo = sendDevInfo;
    }

    public boolean isNewCompress() {
        return newCompress;
    }

    private onNotifyDevTypeCallback devTypeCallback;
    private onNotifyDevStateCallBack stateCallBack;
    private static BluetoothUtils mBluetoothUtils;
    /**
     * Replaced with the application context on every getInstance call; printContentDate reads it
     * for its toast text.
     */
    public static Context mContext;
    public static final int REQUEST_PERMISSION_LOCATION = 2;
    public static final int REQUEST_PERMISSION_WRITE = 3;
    /**
     * Write packet size. Each EntityData uses perLength minus 3 as its pack length, so the default
     * of 23 gives packs of 20 bytes.
     */
    private int perLength=23;//分包大小
    /**
     * The context argument is not kept; initBlue builds the library with the application context
     * from AppApplication.
     */
    protected BluetoothUtils(Context context){
        initBlue();
    }
    /**
     * Returns the one shared instance and creates it on the first call. The method is
     * synchronized, so two threads cannot both create it. This overload only differs in taking an
     * Activity.
     */
    public static synchronized BluetoothUtils getInstance(Activity context) {
        mContext = context.getApplicationContext();
        if (mBluetoothUtils == null) {
            mBluetoothUtils = new BluetoothUtils(context);
        }

        return mBluetoothUtils;
    }
    public static synchronized BluetoothUtils getInstance(Context context) {
        mContext = context.getApplicationContext();
        if (mBluetoothUtils == null) {
            mBluetoothUtils = new BluetoothUtils(context);
        }
        return mBluetoothUtils;
    }
    /**
     * Builds the Ble dispatcher with auto-connect off, five retries on connection errors, a 5000
     * ms connect timeout and a 10000 ms scan period. It also passes the extra service, write and
     * notify UUIDs to the library.
     */
    public void initBlue() {
        mBle = Ble.options()
                .setLogBleExceptions(false)//设置是否输出打印蓝牙日志
                .setThrowBleException(true)//设置是否抛出蓝牙异常
                .setAutoConnect(false)//自动重连
                .setFilterScan(true)//设置是否过滤扫描到的设备(已扫描到的不会再次扫描)
                .setConnectFailedRetryCount(5)//连接异常时（如蓝牙协议栈错误）,重新连接次数
                .setConnectTimeout(5 * 1000)//设置连接超时时长-----ms
                .setScanPeriod(10 * 1000)//设置扫描时长
                .setUuidServicesExtra(new UUID[]{
                        UUID.fromString("0000AE00-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("0000FF00-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("0000AB00-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("0000AE80-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("0000AE30-0000-1000-8000-00805f9b34fb")//打印机容器服务
                })
                .setUuidWriteExtra(new UUID[]{
                        UUID.fromString("0000AE01-0000-1000-8000-00805F9B34FB"),//蓝牙写入uuid
                        UUID.fromString("0000FF02-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("0000AB01-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("0000AE81-0000-1000-8000-00805F9B34FB")//打印机写入
                })
                .setUuidNotifyExtra(new UUID[]{
                        UUID.fromString("0000AE04-0000-1000-8000-00805F9B34FB"),//蓝牙notify uuid
                        UUID.fromString("0000AB03-0000-1000-8000-00805F9B34FB")//蓝牙notify uuid
                })
                .create(AppApplication.getAppContext());
    }

    ArrayList<String> bleFilter=new ArrayList<>();
    public ArrayList<String> getBleFilter() {
        return bleFilter;
    }

    public void setBleFilter(ArrayList<String> bleFilter) {
        this.bleFilter = bleFilter;
    }
    /**
     * Restarts any running scan and forwards each result as an onLeScan post with the device. A
     * normal stop, a scan failure and an exception from startScan all end in the same onStopScan
     * post, so listeners cannot tell them apart.
     */
    public void startScan(){
        try {
            if(mBle.isScanning()){
                mBle.stopScan();
            }
            mBle.startScan(new BleScanCallback<BleDevice>() {
                @Override
                public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                    EventBusUtils.getInstance().post("onLeScan",device);

                }
                @Override
                public void onStop() {
                    EventBusUtils.getInstance().post("onStopScan");
                }

                @Override
                public void onScanFailed(int errorCode) {
                    EventBusUtils.getInstance().post("onStopScan");
                }
            });
        }catch (Exception ex){
            EventBusUtils.getInstance().post("onStopScan");
        }
    }
    public void stopScan(){
        if(mBle.isScanning()){
            mBle.stopScan();
        }
    }
    private boolean toPrint=false;
    public void toPrint(boolean print){
        toPrint=print;
    }
    /*蓝牙连接*/
    public void blueConnect(){
       // Reconnects to the address saved in preferences, and does nothing when none is saved. It
       // resets defMTU to 23 and hasNotify so the connect callback sets both up again.
       if(mBle!=null){
           defMTU=23;
           hasNotify=false;
           String address= SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS);
           String devType= SPUtils.getInstance().getString(Code.DEVICETYPE);
           if(StringUtils.isEmpty(address)){
               return;
           }
           // Devices with an empty name stay connected, and so do devices that scanShow rejects.
           // Only listed printers at another address are disconnected.
           for (BleDevice connectedDivice : mBle.getConnetedDevices()) {
               if(StringUtils.isEmpty(connectedDivice.getBleName())){
                   continue;
               }
               if(DeviceUtils.scanShow(connectedDivice.getBleName())){
                   if(!address.equals(connectedDivice.getBleAddress())){
                       mBle.disconnect(connectedDivice);
                   }
               }
           }
           // Builds the device from the saved address and the saved device-type string.
           BleDevice device=new BleDevice(address,devType);
           mBle.connect(device, connectCallback);
       }
    }
    /**
     * Does the same reset and cleanup for a given address; the retry paths in connectCallback call
     * this overload. It does not save the address itself, because onConnectionChanged saves it
     * once the connection succeeds.
     */
    public void blueConnect(String address){
        if(mBle!=null){
            defMTU=23;
            hasNotify=false;
            for (BleDevice connectedDivice : mBle.getConnetedDevices()) {
                if(StringUtils.isEmpty(connectedDivice.getBleName())){
                    continue;
                }
                if(DeviceUtils.scanShow(connectedDivice.getBleName())){
                   if(!address.equals(connectedDivice.getBleAddress())){
                       mBle.disconnect(connectedDivice);
                   }
                }
            }
            mBle.connect(address, connectCallback);
        }
    }
    BleConnectCallback dataConnectCallBack;

    /**
     * Retries left for the reconnect loop in connectCallback. It starts from the library's
     * configured retry count and is set back to that count on success and whenever it runs out.
     */
    private int reConnectTimes = Ble.options().getConnectFailedRetryCount();
    /**
     * Shared by both blueConnect overloads, so every retry and success follows the same path.
     */
    private BleConnectCallback connectCallback = new BleConnectCallback<BleDevice>() {

        @Override
        public void onConnectionChanged(BleDevice device) {
            /*设备已连接成功*/
           if(device.isConnected()){
               LogUtils.e("onConnectionChanged","connectSuccess");
               /*重连次数恢复为默认值*/
               reConnectTimes=Ble.options().getConnectFailedRetryCount();
               SPUtils.getInstance().put(Code.DEF_DEVICE_ADDRESS,device.getBleAddress());
               connectCount=0;
               /*刷新当前已连接列表*/
               EventBusUtils.getInstance().post("onConnect",device);
               long nowtime= TimeUtils.getNowTime();
               // The device is registered only when more than 3 TimeUtils units have passed since
               // the last connect. Example: with nearTime at 100, a reconnect at 102 skips addDev
               // but still moves nearTime to 102.
               if(nowtime-nearTime>3){
                   addDev(device);
               }
               nearTime=nowtime;
               /*启动notify*/
               if(!hasNotify){/*判断是否启动了notify*/
                   hasNotify=true;
                   setNotify(device);
               }
               /*在这里延迟*/
               try {
                   // Blocks this callback for 300 ms before the MTU request. defMTU is forced back
                   // to 23 so reChangeMTU compares the target against the default size.
                   Thread.sleep(300);
                  defMTU=23;
                   reChangeMTU(device);
               } catch (InterruptedException e) {
                   e.printStackTrace();
               }
           }
        }
        @Override
        public void onConnectException(BleDevice device, int errorCode) {
            super.onConnectException(device, errorCode);
          //设备连接失败后
            LogUtils.e(errorCode);
            LogUtils.e("onConnectFail",errorCode,"---"+reConnectTimes);
            if(device.getBleAddress().equals(SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS))){
                if (reConnectTimes <=0){/**如果重连次数耗尽时*/
                    LogUtils.e("onConnectFail");
                    EventBusUtils.getInstance().post("onConnectFail");
                    /*重连次数恢复为默认值*/
                    reConnectTimes=Ble.options().getConnectFailedRetryCount();
                }else {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    LogUtils.e("reConnect");
                    blueConnect(device.getBleAddress());
                    reConnectTimes--;
                }
            }
        }
        @Override
        public void onConnectTimeOut(BleDevice device) {
            super.onConnectTimeOut(device);
            //设备连接超时。
            LogUtils.e("ConnectTimeOut");
            if(device.getBleAddress().equals(SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS))){
                if (reConnectTimes <=0){/**如果重连次数耗尽时*/
                    EventBusUtils.getInstance().post("ConnectTimeOut");
                    /*重连次数恢复为默认值*/
                    reConnectTimes=Ble.options().getConnectFailedRetryCount();
                }else {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    LogUtils.e("reConnect");
                    blueConnect(device.getBleAddress());
                    reConnectTimes--;

                }
            }
        }
    };


    /**
     * defMTU is the size the link is taken to have: it is 23 after every connect and is changed
     * only by a successful onMtuChanged. mtu is the target size, and customMtu replaces it when
     * nonzero.
     */
    public int defMTU=23;
    public int mtu= AppApplication.getPrinterMtu();
    public boolean hasNotify=false;
    /**
     * Registers the device with the server. It sends the address without colons, a type string
     * made of the model head name plus the last four characters of that address, and the BLE name.
     * A reply of "0" stores false under the device address in preferences; any other reply stores
     * true.
     */
    private void addDev(BleDevice device){
        /*添加设备*/
        String add=device.getBleAddress().replace(":","");
        String deviceType=PrinterModel.getModel(device.getBleName()).getHeadName()+add.substring(add.length()-4,add.length());
        String devName=device.getBleName();
        AddDevRequest.httpRequest(add, deviceType, devName, new AddDevRequest.CallBackListener() {
            @Override
            public void onSuccess(  String result) {
                if("0".equals(result)){
                    SPUtils.getInstance().put(device.getBleAddress(),false);
                }else {
                    SPUtils.getInstance().put(device.getBleAddress(),true);
                }
            }
        });
    }
    private long nearTime=0;
    /**
     * Looks up the model from the saved device type, not from the device passed in. For models
     * that allow it, it uses customMtu when set or else the application's printer MTU, and sends a
     * request only if that differs from defMTU. Models that cannot change the MTU keep defMTU at
     * 23. The request runs asynchronously, and defMTU changes later, only when GATT_SUCCESS comes
     * back.
     */
    public void reChangeMTU(BleDevice device){
        /*判断机器是否可以更改mtu*/
        PrinterModel.DataBean pBean=PrinterModel.getModel( SPUtils.getInstance().getString(Code.DEVICETYPE ));
       if(mBle!=null&&pBean.isCanChangeMTU()){
           if(customMtu!=0){
               /*如果自定义mtu存在*/
               mtu=customMtu;
           }else {
               mtu= AppApplication.getPrinterMtu();
           }
           if(defMTU!=mtu){
               LogUtils.e("设置MTU---");
               mBle.setMTU(device.getBleAddress(), mtu, new BleMtuCallback<BleDevice>() {
                   @Override
                   public void onMtuChanged(BleDevice device, int mtu, int status) {
                       super.onMtuChanged(device, mtu, status);
                       LogUtils.e("mtu----","mtu----"+mtu+"---status---"+status);
                       if (status == BluetoothGatt.GATT_SUCCESS) {
                            defMTU=mtu;
                       }
                   }
               });
           }
        }else {
           defMTU=23;
       }
    }

    /**
     * Stores a custom MTU target, not defMTU. Zero or negative values are ignored, so customMtu
     * cannot be set back to 0 through this method.
     */
    public void setDefMTU(int customMtu) {
        if(customMtu>0){
            this.customMtu = customMtu;
        }
    }

    private int customMtu=0;
    /**
     * Subscribes to the notify characteristic. onChanged sorts each frame first by its exact hex
     * text and then by its third byte.
     */
    private void setNotify(final BleDevice device) {
        mBle.startNotify(device, new BleNotiftCallback<BleDevice>() {
            @Override
            public void onServicesDiscovered(BluetoothGatt gatt) {
            }
            @Override
            public void onReady(BleDevice device) {
        }

        @Override
            public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
            // The literals below include a trailing space after the last byte, so a frame matches
            // only when its whole hex string is identical.
            String v = ByteUtils.BinaryToHexString(characteristic.getValue());
            byte[] bytes = characteristic.getValue();


            // Flow control: this exact frame pauses the library's write queue, and the next one
            // resumes it. printDate also calls startWrite before each transfer.
            if ("51 78 AE 01 01 00 10 70 FF ".equals(v)) {
                LogUtils.e( "数据满了");
                mBle.stopWrite();
                return;
            } else if ("51 78 AE 01 01 00 00 00 FF ".equals(v)) {
                LogUtils.e("流控----","数据空了");
                mBle.startWrite();
                return;
            }else if("51 78 A5 01 17 00 A1 01 00 00 00 00 00 00 00 00 00 00 00 00 ".equals(v)){/*返回设置wifi*/
                EventBusUtils.getInstance().post("setting_wifi","success");
                return;
            }else if("51 78 A5 01 17 00 A1 02 00 00 00 00 00 00 00 00 00 00 00 00 ".equals(v)){/*返回设置wifi*/
                EventBusUtils.getInstance().post("setting_wifi","failed");
                return;
            } else if ("51 78 BB 01 01 00 00 00 FF ".equals(v)) {
                mBle.setCanAdd(1);
                return;
            } else if ("51 78 BB 01 01 00 01 00 FF ".equals(v)) {
                mBle.setCanAdd(2);
                return;
            } else if (bytes != null && bytes.length >= 16 && bytes[2] ==(byte) 0xA8) {/*获取设备信息*/
                String devType=null;
                String devWifi;
                byte[]gb=new byte[7];
                for(int i=0;i<gb.length;i++){
                    gb[i]=bytes[9+i];/*真正的数据位*/
                }
                try {
                    // The seven bytes are decoded as GBK text and then URL-decoded as UTF-8.
                    String devVersion=URLDecoder.decode(new String(gb,"GBK"), "UTF-8");
                    devType= BluetoothOrder.getDevType(bytes[6]);/*获取设备型号*/
                    LogUtils.e("devVersion---"+devVersion);
                    // Only model XW001 can turn compression off, when chackDevVersion rejects its
                    // firmware. Every other model, and XW001 with a passing version, gets
                    // newCompress true.
                    if("XW001".equals(devType)){

                            if(!CompareVersionUtils.chackDevVersion(devVersion)){/*压缩版本低于此版本*/

                                newCompress=false;/*关闭新协议*/
                            }else {
                                newCompress=true;/*打开新协议*/
                            }

                    }else {
                        newCompress=true;/**打开新协议*/

                    }
                    /*按固件版本保存默认打印能量*/
                    if("XW0017".equals(devType)){
                        if(devVersion.equals("1.1.1.1")){
                            SPUtils.getInstance().put(Code.LY01_DEF_ENERAGY+SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS),20000);

                        }else {
                            SPUtils.getInstance().put(Code.LY01_DEF_ENERAGY+SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS),10000);

                        }

                    }
                    // Callback order is onDevVersion first, then the compress flag is saved and
                    // devType is posted, and then onDevTypeCall and onDevWifiCall run.
                    if(devTypeCallback!=null){
                        devTypeCallback.onDevVersion(devVersion);
                    }
                    SPUtils.getInstance().put(Code.COMPRESS,newCompress);/*数据分包压缩*/

                    EventBusUtils.getInstance().post("devType",devType,bytes[7]);
                    devWifi= BluetoothOrder.getDevWifiState(bytes[8]);
                    if(devTypeCallback!=null){
                        devTypeCallback.onDevTypeCall(devType);
                        devTypeCallback.onDevWifiCall(devWifi);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }catch (NullPointerException ex){

                }

            }else if(bytes != null && bytes.length > 6 && bytes[2] ==(byte) 0xA3){/*如果是设备实时状态*/
                // Real-time status frame. Byte 6 is masked to 0 to 255 and padded to eight binary
                // digits; for example 0x05 becomes 00000101 and 0x85 becomes 10000101. getDevState
                // maps that string to the state posted under Code.DEVSTATE.
                long nowtime=TimeUtils.getNowTime();
                getDevInfoTime=nowtime;
                String b=String.format("%8s", Integer.toBinaryString(bytes[6] & 0xFF)).replace(' ', '0');

                //格式化为 二进制字符串
                LogUtils.e(b);
                String state=BluetoothOrder.getDevState(b);/*设备状态*/

                EventBusUtils.getInstance().post(Code.DEVSTATE,state);
            }
            }

            @Override
            public void onNotifySuccess(BluetoothGatt gatt) {
                /*获取设备类型和程序版本*/
                if(isSendDevInfo()){
                    byte[] g=BluetoothOrder.getDevInfo;

                    byte[]w= BluetoothOrder.sendDateToWifi( SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS).replace(":",""), SPUtils.getInstance().getString("UserId"));
                    byte[]i=BluetoothOrder.getDevState;
                    byte[]p=new byte[g.length+w.length+i.length];

                    System.arraycopy(g,0,p,0,g.length);
                    System.arraycopy(w,0,p,g.length,w.length);
                    System.arraycopy(i,0,p,g.length+w.length,i.length);

                    write(p);
                    LogUtils.e(ByteUtils.BinaryToHexString(p));
                }
                // Because the flag is reset here, setSendDevInfo(false) suppresses only one
                // request.
                setSendDevInfo(true);/*一旦第一次设备信息发送出去就恢复默认值*/
            }
                    });
    }
    int connectCount=0;
    /**
     *发送打印数据
     * @param data
     */
    public void write(final byte[] data) {
        if(mBle.getConnetedDevices().size()==0){
            EventBusUtils.getInstance().post("onConnectFail");
        }else {
            for (BleDevice connectedDivice : mBle.getConnetedDevices()) {
                if(connectedDivice.getBleAddress().equals(SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS))){
                    if(!connectedDivice.isConnected()){
                        /*设备最新状态不为连接状态*/
                        EventBusUtils.getInstance().post("onConnectFail");
                    }else {
                        PrinterModel.DataBean model=PrinterModel.getModel(connectedDivice.getBleName());
                        // For models that allow MTU changes, it renegotiates when defMTU or
                        // customMtu differs from mtu. reChangeMTU only starts the exchange, so the
                        // 1000 ms sleep blocks the caller before sending. The pack size still
                        // comes from perLength, not from defMTU.
                        if(model.isCanChangeMTU()&&defMTU!=mtu){
                            /*判断机器是否可以更改mtu*/
                            reChangeMTU(connectedDivice);
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }else if(model.isCanChangeMTU()&&customMtu!=mtu){
                            reChangeMTU(connectedDivice);

                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                        printDate(connectedDivice,data);
                    }
                    // Returns after the first device whose address matches the saved one, so the
                    // fallback post below runs only when none matches.
                    return;
                }
            }
            EventBusUtils.getInstance().post("onConnectFail");
        }

    }
    /**
     * 获取已连接设备
     * @return
     */
    public Vector<BleDevice> getConnetedDivices(){
        return mBle.getConnetedDevices();
    }
    private boolean canPrint=true;

    public boolean isCanPrint() {
        return canPrint;
    }

    public void setCanPrint(boolean canPrint) {
        this.canPrint = canPrint;
    }

    /**
     * Returns a new array holding first followed by second; for example, {1,2} and {3} give
     * {1,2,3}.
     */
    public static <T> byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
    /**
     * 设置发送间隔
     */
    public void setInterval(int i){
        mBle.setInterval(i);
    }
    private int textSpeed=0;
    private int ImgSpeed=0;

    public int getTextSpeed() {
        return textSpeed;
    }

    public void setTextSpeed(int textSpeed) {
        this.textSpeed = textSpeed;
    }

    public int getImgSpeed() {
        return ImgSpeed;
    }

    public void setImgSpeed(int imgSpeed) {
        ImgSpeed = imgSpeed;
    }

    public void setPerLength(int p){
        perLength=p;
    }
    public void setDataIdentifys(ArrayList<Integer> dataIdentifys){
        mBle.setDataIdentifys(dataIdentifys);
    }
    /**
     * Uses the same device lookup and MTU step as write, but sends through printContentDate, which
     * reports success, failure and progress as events.
     */
    public void writeData(final byte[] data) {
        if(mBle.getConnetedDevices().size()==0){
            EventBusUtils.getInstance().post("onConnectFail");
        }else {

            for (BleDevice connectedDivice : mBle.getConnetedDevices()) {
                if(connectedDivice.getBleAddress().equals(SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS))){
                    if(!connectedDivice.isConnected()){
                        /*设备最新状态不为连接状态*/
                        EventBusUtils.getInstance().post("onConnectFail");
                    }else {
                        PrinterModel.DataBean model=PrinterModel.getModel(connectedDivice.getBleName());
                        if(model.isCanChangeMTU()&&defMTU!=mtu){
                            /*判断机器是否可以更改mtu*/
                            reChangeMTU(connectedDivice);
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }else if(model.isCanChangeMTU()&&customMtu!=mtu){
                            reChangeMTU(connectedDivice);

                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                        printContentDate(connectedDivice,data);
                    }
                    return;
                }
            }
            EventBusUtils.getInstance().post("onConnectFail");
        }

    }
    private long getDevInfoTime=0;
    /**
     * A missing or disconnected device posts onConnectFail and shows a toast. Unlike printDate,
     * this method does not call startWrite first.
     */
    private  void printContentDate(BleDevice connectedDivice,final byte[] data){
        if(connectedDivice==null||!connectedDivice.isConnected()){
            EventBusUtils.getInstance().post("onConnectFail");
            ToastUtils.showShort(mContext.getString(R.string.device_not_connected_hint));
            return;
        }
        final String addr= SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS);
        // Packs are perLength minus 3 bytes long, so with the default of 23 a 100-byte payload is
        // split into five 20-byte packs.
        EntityData entityData = new EntityData.Builder()
                .setAutoWriteMode(false)
                .setAddress(addr)
                .setData(data)
                .setPackLength(perLength-3)
                .setDelay(1)
                .setLastPackComplete(false)
                .build();
        // Each write outcome becomes a post: onWriteSuccess, onWriteFailed, or onWriteProgress
        // carrying the progress value.
        mBle.writeEntity(entityData, new BleWriteEntityCallback<BleDevice>() {
            @Override
            public void onWriteSuccess() {
                EventBusUtils.getInstance().post("onWriteSuccess");
            }

            @Override
            public void onWriteFailed() {
                EventBusUtils.getInstance().post("onWriteFailed");
            }

            @Override
            public void onWriteProgress(double progress) {
                EventBusUtils.getInstance().post("onWriteProgress", progress);
            }
        });
    }
    /**
     * Returns silently for a missing or disconnected device. Otherwise it calls startWrite to
     * resume any queue paused by the flow-control frame, then queues the same packing with no
     * callback.
     */
    private void printDate(BleDevice connectedDivice,final byte[] data){
        if(connectedDivice==null||!connectedDivice.isConnected()){
            return;
        }
        final String addr= SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS);
       mBle.startWrite();
        EntityData entityData = new EntityData.Builder()
                .setAutoWriteMode(false)
                .setAddress(addr)
                .setData(data)
                .setPackLength(perLength-3)
                .setDelay(1)
                .setLastPackComplete(false)
                .build();
        mBle.writeEntity(entityData);
    }
    /**
     * 取消发送数据
     */
    public void cancelWriteEntity( ) {
       mBle.cancelWriteEntity();
    }
    public void cancelWriteEntity( byte[] data) {
        mBle.cancelWriteEntity(data);
    }
    public onNotifyDevTypeCallback getDevTypeCallback() {
        return devTypeCallback;
    }

    public void setDevTypeCallback(onNotifyDevTypeCallback devTypeCallback) {
        this.devTypeCallback = devTypeCallback;
    }

    public onNotifyDevStateCallBack getStateCallBack() {
        return stateCallBack;
    }

    public void setStateCallBack(onNotifyDevStateCallBack stateCallBack) {
        this.stateCallBack = stateCallBack;
    }

    public Ble<BleDevice> getmBle() {
        return mBle;
    }

    public void setmBle(Ble<BleDevice> mBle) {
        this.mBle = mBle;
    }

    /**
     * 断连指定设备
     * @param devAddress
     */
    public  void disconnect(String devAddress){

        for (BleDevice connectedDivice : mBle.getConnetedDevices()) {
            if(connectedDivice.getBleAddress().equals(devAddress)){
                mBle.disconnect(connectedDivice);
            }
        }

    }

    /**
     * 设备状态回调
     */
    public interface onNotifyDevStateCallBack {
        void onDevState(String state);
    }
    /**
     * Called from onChanged for each device-info frame that parses: first onDevVersion, then
     * onDevTypeCall and onDevWifiCall.
     */
    public interface onNotifyDevTypeCallback {
        void onDevTypeCall(String devType);
        void onDevWifiCall(String devWifi);/*wifi状态*/
        void onDevVersion(String devVersion);
    }
    public interface ScanCallBack {
        void onLeScan(BleDevice device);
        void onStop();
        void onScanFailed(int errorCode);
    }
}
