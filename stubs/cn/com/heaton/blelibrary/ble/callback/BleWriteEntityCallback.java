// Stand-in for the BLE library cn.com.heaton.blelibrary: not served by any registry here; the printer is a device.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleWriteEntityCallback<T> {
    public abstract void onWriteSuccess();

    public abstract void onWriteFailed();

    public void onWriteProgress(double progress) {
    }
}
