// Stand-in for the BLE library cn.com.heaton.blelibrary (Ble): not served by any registry here, and the printer is a
// device. A scan finds one stand-in printer (named printerName); connect/MTU/notify/write succeed on the main looper;
// written bytes are kept in writtenData(); reply(bytes) delivers a printer reply to the notify callback. The printer
// answers the device-info (A8), state (A3) and network (A5) frames of com.soldaVel.BluetoothOrder's protocol in
// 20-byte packets.
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotiftCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteEntityCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.EntityData;

public class Ble<T extends BleDevice> {
    /** The name the printer advertises: "XW00" + the model number its device info reports. */
    public static String printerName = "XW001";
    public static final String PRINTER_ADDRESS = "DC:0D:30:12:34:56";
    /** State bits the printer reports: 1 no paper, 2 cover open, 4 overheated, 8 low battery. */
    public static int printerState = 0;
    private static final Options options = new Options();
    private static final List<byte[]> written = Collections.synchronizedList(new ArrayList<byte[]>());
    private static Ble<?> instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object locker = new Object();
    private final Object writeToken = new Object();
    private final Vector<T> connected = new Vector<>();
    private T printer;
    private BleScanCallback<T> scanCallback;
    private BleConnectCallback<T> connectCallback;
    private BleNotiftCallback<T> notifyCallback;
    private BleWriteEntityCallback<T> writeCallback;
    private final Runnable scanEnd = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    private Ble() {
    }

    /** The printer under the name it advertises now. */
    @SuppressWarnings("unchecked")
    private T printer() {
        if (printer == null || !printerName.equals(printer.getBleName())) printer = (T) new BleDevice(PRINTER_ADDRESS, printerName);
        return printer;
    }

    public static Options options() {
        return options;
    }

    @SuppressWarnings("unchecked")
    public static <T extends BleDevice> Ble<T> getInstance() {
        return (Ble<T>) instance;
    }

    /** Every byte array written to the printer, in order. */
    public static List<byte[]> writtenData() {
        return written;
    }

    /** Delivers bytes from the printer to the notify callback, as a characteristic value. */
    public void reply(byte[] value) {
        final BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(options.notifyUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.setValue(value);
        final BleNotiftCallback<T> callback = notifyCallback;
        handler.post(() -> callback.onChanged(printer, characteristic));
    }

    /**
     * Always true in this stub; the library's isSupportBle checks whether the device has BLE.
     */
    public boolean isSupportBle(Context context) {
        return true;
    }

    /**
     * Always true in this stub; in the library it reflects whether the Bluetooth adapter is
     * switched on.
     */
    public boolean isBleEnable() {
        return true;
    }

    /**
     * The callback is dropped here, so Bluetooth being turned on or off is never reported, unlike
     * in the library.
     */
    public void setBleStatusCallback(BleStatusCallback callback) {
    }

    public Object getLocker() {
        return locker;
    }

    public boolean isScanning() {
        return scanCallback != null;
    }

    public void startScan(final BleScanCallback<T> callback) {
        scanCallback = callback;
        handler.post(() -> callback.onLeScan(printer(), -50, new byte[0]));
        handler.postDelayed(scanEnd, options.scanPeriod);
    }

    public void stopScan() {
        handler.removeCallbacks(scanEnd);
        final BleScanCallback<T> callback = scanCallback;
        scanCallback = null;
        if (callback != null) {
            handler.post(callback::onStop);
        }
    }

    public Vector<T> getConnetedDevices() {
        return connected;
    }

    @SuppressWarnings("unchecked")
    public void connect(String address, BleConnectCallback<T> callback) {
        connect((T) new BleDevice(address, null), callback);
    }

    public void connect(final T device, final BleConnectCallback<T> callback) {
        connectCallback = callback;
        if (!PRINTER_ADDRESS.equals(device.getBleAddress())) {
            // Only PRINTER_ADDRESS ever connects in this stub. Any other address times out after
            // connectTimeout, however near the device is.
            handler.postDelayed(() -> callback.onConnectTimeOut(device), options.connectTimeout);
            return;
        }
        handler.post(() -> {
            printer().setConnected(true);
            if (!connected.contains(printer)) {
                connected.add(printer);
            }
            callback.onConnectionChanged(printer);
        });
    }

    /** The link drops later, as the radio reports it, so callers may disconnect while going through the list. */
    public void disconnect(final T device) {
        final BleConnectCallback<T> callback = connectCallback;
        handler.post(() -> {
            if (connected.remove(device)) {
                device.setConnected(false);
                callback.onConnectionChanged(device);
            }
        });
    }

    public void setMTU(String address, final int mtu, final BleMtuCallback<T> callback) {
        handler.post(() -> callback.onMtuChanged(printer, mtu, BluetoothGatt.GATT_SUCCESS));
    }

    public void startNotify(final T device, final BleNotiftCallback<T> callback) {
        notifyCallback = callback;
        handler.post(() -> {
            callback.onReady(device);
            callback.onNotifySuccess(null);
        });
    }

    public void writeEntity(EntityData entityData, BleWriteEntityCallback<T> callback) {
        writeCallback = callback;
        writeEntity(entityData);
    }

    /** Writes at once; reports through the last write-entity callback given. */
    public void writeEntity(EntityData entityData) {
        written.add(entityData.getData());
        answer(entityData.getData());
        final BleWriteEntityCallback<T> callback = writeCallback;
        if (callback != null) {
            handler.postDelayed(() -> {
                // Progress is reported once as 1.0, together with success, with no per-packet
                // steps.
                callback.onWriteProgress(1.0);
                callback.onWriteSuccess();
            }, writeToken, 0);
        }
    }

    private void answer(byte[] data) {
        for (int i = 0; i + 7 < data.length; ) {
            if (data[i] != 0x51 || data[i + 1] != 0x78) {
                i++;
                continue;
            }
            int cmd = data[i + 2] & 0xFF;
            i += 8 + (data[i + 4] & 0xFF) + ((data[i + 5] & 0xFF) << 8);
            if (cmd == 0xA8) {
                // model number (of "XW00" + n), no network, Wi-Fi not connected, firmware 1.2.0.0
                answer(cmd, new byte[]{Byte.parseByte(printerName.substring(4)), 0, 0, '1', '.', '2', '.', '0', '.', '0'});
            } else if (cmd == 0xA3) {
                answer(cmd, new byte[]{(byte) printerState});
            } else if (cmd == 0xA5) {
                byte[] ok = new byte[23];
                ok[0] = (byte) 0xA1;
                ok[1] = 1;
                answer(cmd, ok);
            }
        }
    }

    private void answer(int cmd, byte[] payload) {
        byte[] f = new byte[payload.length + 8];
        f[0] = 0x51;
        f[1] = 0x78;
        f[2] = (byte) cmd;
        f[3] = 1;
        f[4] = (byte) payload.length;
        System.arraycopy(payload, 0, f, 6, payload.length);
        int crc = 0;
        for (byte b : payload) {
            crc ^= b & 0xFF;
            for (int k = 0; k < 8; k++) {
                crc = ((crc << 1) ^ ((crc & 0x80) != 0 ? 0x07 : 0)) & 0xFF;
            }
        }
        f[f.length - 2] = (byte) crc;
        f[f.length - 1] = (byte) 0xFF;
        for (int i = 0; i < f.length; i += 20) {
            reply(Arrays.copyOfRange(f, i, Math.min(f.length, i + 20)));
        }
    }

    public void cancelWriteEntity() {
        handler.removeCallbacksAndMessages(writeToken);
    }

    public void cancelWriteEntity(byte[] data) {
        cancelWriteEntity();
        written.add(data);
    }

    // Flow control and pacing of the real radio link: nothing to pace here.
    public void startWrite() {
    }

    public void stopWrite() {
    }

    public void setCanAdd(int canAdd) {
    }

    public void setInterval(int interval) {
    }

    public void setDataIdentifys(ArrayList<Integer> dataIdentifys) {
    }

    public static class Options {
        private int connectFailedRetryCount;
        private long connectTimeout;
        private long scanPeriod;
        private UUID notifyUuid;

        /**
         * This setter and the next three return the builder without storing their argument, unlike
         * the library's Options, which keeps these settings.
         */
        public Options setLogBleExceptions(boolean log) {
            return this;
        }

        public Options setThrowBleException(boolean throwException) {
            return this;
        }

        public Options setAutoConnect(boolean autoConnect) {
            return this;
        }

        public Options setFilterScan(boolean filterScan) {
            return this;
        }

        public Options setConnectFailedRetryCount(int count) {
            connectFailedRetryCount = count;
            return this;
        }

        public int getConnectFailedRetryCount() {
            return connectFailedRetryCount;
        }

        public Options setConnectTimeout(long timeout) {
            connectTimeout = timeout;
            return this;
        }

        public Options setScanPeriod(long period) {
            scanPeriod = period;
            return this;
        }

        public Options setUuidServicesExtra(UUID[] uuids) {
            return this;
        }

        public Options setUuidWriteExtra(UUID[] uuids) {
            return this;
        }

        public Options setUuidNotifyExtra(UUID[] uuids) {
            // Only the first notify UUID is kept; it becomes the characteristic UUID of every
            // reply.
            notifyUuid = uuids[0];
            return this;
        }

        public <T extends BleDevice> Ble<T> create(Context context) {
            if (instance == null) {
                instance = new Ble<T>();
            }
            return getInstance();
        }
    }
}
