// Stand-in for the BLE library cn.com.heaton.blelibrary: not served by any registry here; the printer is a device.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleMtuCallback<T> {
    public void onMtuChanged(T device, int mtu, int status) {
    }
}
