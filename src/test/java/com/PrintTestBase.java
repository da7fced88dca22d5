package com;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.activity.PrinterListActivity;
import com.fenretia.smartprint.R;
import com.main.MainFragmentActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

/** For the printing jobs: the stand-in printer (process-wide, like the BLE library) starts disconnected and idle. */
public abstract class PrintTestBase extends AppTestBase {

    @Before
    public void resetPrinter() {
        Ble<BleDevice> ble = Ble.getInstance();
        if (ble != null) for (BleDevice d : new ArrayList<>(ble.getConnetedDevices())) ble.disconnect(d);
        shadowOf(Looper.getMainLooper()).idle();
        Ble.writtenData().clear();
        Ble.printerState = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    protected static MainFragmentActivity startLoggedIn(String user) {
        call("createAccount", "user_id", user, "pwd", "secret");
        saveUser(user, "secret");
        return startApp(MainFragmentActivity.class);
    }

    /** The row of the first printer the list's scan found. */
    protected static View firstPrinter(PrinterListActivity list) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitUntil("the scan to list a printer", () -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    /** Pulls the list down, as a swipe does: SwipeRefreshLayout calls the listener registered on it. */
    protected static void pullToRefresh(SwipeRefreshLayout refresh) {
        try {
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Hex of every frame written to the printer, in order. */
    protected static String written() {
        StringBuilder b = new StringBuilder();
        for (byte[] d : Ble.writtenData()) for (byte x : d) b.append(String.format("%02X ", x));
        return b.toString();
    }
}
