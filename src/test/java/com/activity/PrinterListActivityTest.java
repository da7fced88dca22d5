/*
 * Robolectric tests of the printer list and of reconnecting the saved printer. Static fields of
 * Ble set before a test choose how the printer behaves. The tests connect the first printer in the
 * list and check preferences, the bytes from written(), dialogs and row texts. The cases are
 * connecting and disconnecting, reconnecting from the main screen, and a model with firmware
 * update and Wi-Fi setup. A last case covers a scan that finds nothing.
 */
package com.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import com.PrintTestBase;
import com.Utils.Code;
import com.blankj.utilcode.util.SPUtils;
import com.fenretia.smartprint.R;
import com.lzy.okgo.OkGo;
import com.main.MainFragmentActivity;
import com.soldaVel.BluetoothOrder;

import org.junit.Test;

import java.time.Duration;

import cn.com.heaton.blelibrary.ble.Ble;

public class PrinterListActivityTest extends PrintTestBase {
    /**
     * The printer's address, also the preference key under which its activation answer is stored.
     */
    private static final String PRINTER = "DC:0D:30:12:34:56";
    /**
     * The exact bytes, in spaced hex, that the writes must begin with after connecting.
     */
    private static final String INFO_WIFI_STATE = "51 78 A8 00 01 00 00 00 FF 51 78 A5 00 14 00 A1 0C 44 43 30 44 33 30 31 32 33 34 35 36 05 66 72 61 6E 6B ";

    @Test
    public void scanConnectReadsThePrinterAndDisconnects() {
        // Set before the screen opens, so the printer reports this state from the start.
        Ble.printerState = 2;
        openFromMine(startLoggedIn("frank"), R.id.constraint_devices);
        PrinterListActivity list = follow(PrinterListActivity.class);
        // Before connecting, the row shows name, not connected, connect and delete.
        assertEquals(asList("PR20-3456", "未连接", "连接", "删除"), texts(firstPrinter(list)));

        firstPrinter(list).findViewById(R.id.main).performClick();
        waitUntil("the connection", () -> texts(firstPrinter(list)).contains("已连接"));
        // Connecting saves the address and name as the default device.
        assertEquals(PRINTER, SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS));
        assertEquals("PR20-3456", SPUtils.getInstance().getString(Code.DEFDIVICENAME));
        waitUntil("the activation answer", () -> SPUtils.getInstance().contains(PRINTER));
        // The activation answer arrives and is stored as false.
        assertFalse(SPUtils.getInstance().getBoolean(PRINTER));
        assertTrue(written().startsWith(INFO_WIFI_STATE) && written().endsWith("FF 51 78 A3 00 01 00 00 00 FF "));
        // Compression turns on, which the message ties to firmware 1.2 read from the device info.
        assertTrue("firmware 1.2 read from the device info", SPUtils.getInstance().getBoolean(Code.COMPRESS, false));
        // A dialog reports that the printer cover is not closed (打印机仓盖未关闭).
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("打印机仓盖未关闭"));
        assertEquals("no Wi-Fi setting for model 0", View.GONE, firstPrinter(list).findViewById(R.id.tv_connect_wifi).getVisibility());

        // Delete disconnects: the row returns to not connected and no connected device remains.
        firstPrinter(list).findViewById(R.id.btn_delete).performClick();
        waitUntil("the disconnection", () -> texts(firstPrinter(list)).contains("未连接"));
        assertTrue(Ble.getInstance().getConnetedDevices().isEmpty());
    }

    @Test
    public void mainScreenReconnectsTheSavedPrinter() {
        // With the default device, its type and name saved, starting the main screen reconnects it
        // and repeats the device info request and the activation check. The list then shows it
        // connected.
        SPUtils.getInstance().put(Code.DEF_DEVICE_ADDRESS, PRINTER);
        SPUtils.getInstance().put(Code.DEVICETYPE, "XW001");
        SPUtils.getInstance().put(Code.DEFDIVICENAME, "PR20-3456");
        com.main.MainFragmentActivity main = startLoggedIn("frank");
        waitUntil("the reconnection", () -> !Ble.getInstance().getConnetedDevices().isEmpty());
        waitUntil("the device info asked", () -> written().startsWith(INFO_WIFI_STATE));
        waitUntil("the activation answer", () -> SPUtils.getInstance().contains(PRINTER));

        openFromMine(main, R.id.constraint_devices);
        assertEquals(asList("PR20-3456", "已连接", "连接", "删除"), texts(firstPrinter(follow(PrinterListActivity.class))));
    }

    @Test
    public void modelOnePrinterOffersItsFirmwareUpdateAndWifiSetting() {
        // This printer name changes the model, so after connecting the row also offers network
        // setup (配网).
        Ble.printerName = "XW004";
        MainFragmentActivity main = startLoggedIn("grace");
        openFromMine(main, R.id.constraint_devices);
        PrinterListActivity list = follow(PrinterListActivity.class);
        firstPrinter(list).findViewById(R.id.main).performClick();
        // Waiting until no OkGo call is running makes sure the firmware answer has arrived as well
        // as the activation one.
        waitUntil("the activation and firmware answers", () -> SPUtils.getInstance().contains(PRINTER)
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        assertEquals(asList("PRM30-3456", "已连接", "配网", "连接", "删除"), texts(firstPrinter(list)));

        // The server is told to offer an upgrade for this model. Reopening the list shows the
        // upgrade action, and tapping it writes the updateDev command and shows the wait dialog.
        call("getUpgrade", "devType", "XW004", "forceUpgrade", "0", "upgradeWarnning", "1.3");
        tap(list.findViewById(R.id.img_back));
        openFromMine(main, R.id.constraint_devices);
        PrinterListActivity again = follow(PrinterListActivity.class);
        waitUntil("the firmware check", () -> texts(firstPrinter(again)).contains("升级"));
        tap(firstPrinter(again).findViewById(R.id.tv_update));
        assertTrue(written().endsWith(hex(BluetoothOrder.updateDev)));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("设备正在升级，请等待升级完成后再使用"));

        // Wi-Fi setup writes the SSID and password encoded by sendDateToWifi, and the screen
        // closes once the printer answers.
        tap(firstPrinter(again).findViewById(R.id.tv_connect_wifi));
        SettingWifiActivity wifi = follow(SettingWifiActivity.class);
        ((android.widget.EditText) wifi.findViewById(R.id.edt_ssid)).setText("home");
        ((android.widget.EditText) wifi.findViewById(R.id.edt_pwd)).setText("secret");
        tap(wifi.findViewById(R.id.tv_confirm));
        waitUntil("the printer's Wi-Fi answer", wifi::isFinishing);
        assertTrue(written().endsWith(hex(BluetoothOrder.sendDateToWifi("home", "secret"))));
    }

    @Test
    public void aRescanThatFindsNoPrinterShowsTheRescanButtonAgain() {
        // A printer name the scan does not accept leaves the list empty. Advancing the looper 11
        // seconds ends the scan and shows the rescan panel. A rescan ends the same way with the
        // refresh indicator hidden.
        Ble.printerName = "Other";
        openFromMine(startLoggedIn("frank"), R.id.constraint_devices);
        PrinterListActivity list = follow(PrinterListActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.VISIBLE, list.findViewById(R.id.constraint).getVisibility());
        tap(list.findViewById(R.id.tv_reScan));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.GONE, list.findViewById(R.id.refresh).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.constraint).getVisibility());
    }
}
