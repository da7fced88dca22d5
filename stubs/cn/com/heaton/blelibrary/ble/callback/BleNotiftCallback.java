// Stand-in for the BLE library cn.com.heaton.blelibrary: not served by any registry here; the printer is a device.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleNotiftCallback<T> {
    public abstract void onChanged(T device, BluetoothGattCharacteristic characteristic);

    public void onServicesDiscovered(BluetoothGatt gatt) {
    }

    public void onReady(T device) {
    }

    public void onNotifySuccess(BluetoothGatt gatt) {
    }
}
