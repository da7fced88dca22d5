// Stand-in for the BLE library cn.com.heaton.blelibrary: not served by any registry here; the printer is a device.
package cn.com.heaton.blelibrary.ble.callback;

public interface BleStatusCallback {
    void onBluetoothStatusOn();

    void onBluetoothStatusOff();
}
