// Stand-in for the BLE library cn.com.heaton.blelibrary: not served by any registry here; the printer is a device.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleConnectCallback<T> {
    public abstract void onConnectionChanged(T device);

    public void onConnectException(T device, int errorCode) {
    }

    public void onConnectTimeOut(T device) {
    }
}
