package com.soldaVel;

import android.content.Context;

import com.Application.AppApplication;
import com.fenretia.smartprint.R;

import java.nio.charset.StandardCharsets;

/**
 * Printer commands. Frame: 51 78 | command | 00 to printer, 01 reply | payload length (low, high) | payload |
 * CRC-8 (poly 07) of the payload | FF.
 * A1 feed (dot lines, low/high), A3 get state, A4 density (1/3/5), A5 network (A1, len, name, len, password),
 * A6 lattice start 01 / end 00, A8 get device info, A9 firmware update, BE print mode (00 image, 01 text).
 * Reply A3: state bits, bit0 no paper, bit1 cover open, bit2 overheated, bit3 low battery.
 * Reply A8: model number (type "XW00" + number), network (0/1 offline, 2/3 online), Wi-Fi (1 connected),
 * 7 bytes of firmware version text.
 * Reply A5: 23 bytes: A1, result (01 ok, 02 failed), 21 zero bytes.
 */
public class BluetoothOrder {
    public static final byte[] paper = frame(0xA1, 48, 0);
    public static final byte[] paper_300dpi = frame(0xA1, 72, 0);
    public static final byte[] printLattice = frame(0xA6, 1);
    public static final byte[] finishLattice = frame(0xA6, 0);
    public static final byte[] print_img = frame(0xBE, 0);
    public static final byte[] print_text = frame(0xBE, 1);
    public static final byte[] getDevInfo = frame(0xA8, 0);
    public static final byte[] getDevState = frame(0xA3, 0);
    public static final byte[] updateDev = frame(0xA9, 1);

    private static byte[] frame(int cmd, int... data) {
        byte[] payload = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            payload[i] = (byte) data[i];
        }
        return frame(cmd, payload);
    }

    private static byte[] frame(int cmd, byte[] payload) {
        byte[] f = new byte[payload.length + 8];
        f[0] = 0x51;
        f[1] = 0x78;
        f[2] = (byte) cmd;
        f[4] = (byte) payload.length;
        f[5] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, f, 6, payload.length);
        f[6 + payload.length] = calcCrc8(f, 6, payload.length);
        f[7 + payload.length] = (byte) 0xFF;
        return f;
    }

    public static byte calcCrc8(byte[] data, int offset, int len) {
        int crc = 0;
        for (int i = offset; i < offset + len; i++) {
            crc ^= data[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                crc = ((crc << 1) ^ ((crc & 0x80) != 0 ? 0x07 : 0)) & 0xFF;
            }
        }
        return (byte) crc;
    }

    /*浓度 1 浅 3 适中 5 深*/
    public static byte[] getBlackening(int concentration) {
        return frame(0xA4, concentration);
    }

    /*二进制状态字符串转提示文字，正常时为空*/
    public static String getDevState(String bits) {
        int state = Integer.parseInt(bits, 2);
        Context context = AppApplication.getAppContext();
        if ((state & 1) != 0) {
            return context.getString(R.string.no_paper);
        } else if ((state & 2) != 0) {
            return "打印机仓盖未关闭";
        } else if ((state & 4) != 0) {
            return "打印机过热，请稍后再打印";
        } else if ((state & 8) != 0) {
            return "打印机电量不足";
        }
        return "";
    }

    public static String getDevType(byte type) {
        return "XW00" + (type & 0xFF);
    }

    public static String getDevWifiState(byte state) {
        return AppApplication.getAppContext().getString(state == 1 ? R.string.connected : R.string.not_connected);
    }

    public static byte[] sendDateToWifi(String name, String password) {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        byte[] p = password.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[n.length + p.length + 3];
        payload[0] = (byte) 0xA1;
        payload[1] = (byte) n.length;
        System.arraycopy(n, 0, payload, 2, n.length);
        payload[n.length + 2] = (byte) p.length;
        System.arraycopy(p, 0, payload, n.length + 3, p.length);
        return frame(0xA5, payload);
    }
}
