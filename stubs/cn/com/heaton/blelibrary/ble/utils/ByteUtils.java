// Stand-in for the BLE library cn.com.heaton.blelibrary: not served by any registry here; the printer is a device.
package cn.com.heaton.blelibrary.ble.utils;

public class ByteUtils {
    /** Upper-case hex, each byte followed by a space: {0x51, 0x78} gives "51 78 ". */
    public static String BinaryToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X ", b));
        }
        return sb.toString();
    }
}
