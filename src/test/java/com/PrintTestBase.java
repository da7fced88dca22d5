package com;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Utils.Code;
import com.activity.PrintPreviewActivity;
import com.activity.PrinterListActivity;
import com.fenretia.smartprint.R;
import com.main.MainFragmentActivity;
import com.melvonia.PrintHistoryData;
import com.melvonia.PrintImageData;
import com.melvonia.PrintTextData;
import com.soldaVel.BluetoothUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import io.realm.Realm;
import io.realm.RealmList;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** For the printing jobs: the stand-in printer (process-wide, like the BLE library) starts disconnected, not scanning. */
public abstract class PrintTestBase extends AppTestBase {

    @Before
    public void resetPrinter() {
        Ble<BleDevice> ble = Ble.getInstance();
        if (ble != null && ble.isScanning()) ble.stopScan();
        if (ble != null) for (BleDevice d : new ArrayList<>(ble.getConnetedDevices())) ble.disconnect(d);
        shadowOf(Looper.getMainLooper()).idle();
        Ble.writtenData().clear();
        Ble.printerState = 0;
        Ble.printerName = "XW001";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * The app's Bluetooth helper is a process-wide singleton: each test starts with a new one, as a new process would
     * (so, e.g., the time of its last connection — addDev at most once in 3 s — starts afresh).
     */
    @After
    public void forgetBluetoothHelper() throws ReflectiveOperationException {
        java.lang.reflect.Field f = BluetoothUtils.class.getDeclaredField("mBluetoothUtils");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Opens an item of the Mine tab (the printers, the print history). */
    protected static void openFromMine(MainFragmentActivity main, int item) {
        openMine(main).requireView().findViewById(item).performClick();
    }

    /** A print as the preview records it in the history (texts: title, text, ... of a text print; none for a picture). */
    protected static void storedPrint(String user, long date, String activityType, String content, String... texts) {
        Realm.getDefaultInstance().executeTransaction(r -> {
            PrintHistoryData h = r.createObject(PrintHistoryData.class);
            RealmList<PrintImageData> images = new RealmList<>();
            RealmList<PrintTextData> parts = new RealmList<>();
            if (texts.length == 0) {
                PrintImageData i = r.createObject(PrintImageData.class);
                i.setImgTitle(activityType);
                i.setImgUrl(content);
                images.add(i);
            }
            for (int i = 0; i < texts.length; i += 2) {
                PrintTextData t = r.createObject(PrintTextData.class);
                t.setTextTitle(texts[i]);
                t.setTextContent(texts[i + 1]);
                parts.add(t);
            }
            h.setTitle(texts.length > 0 ? texts[1] : null);
            h.setType(texts.length > 0 ? Code.H_NORMAL_HTML : Code.H_IMAGE);
            h.setItemType(texts.length > 0 ? Code.H_RESOURCE_type : Code.H_IMAGE_TYPE);
            h.setContent(content);
            h.setImageData(images);
            h.setTextData(parts);
            h.setActivityType(activityType);
            h.setUserId(user);
            h.setDate(date);
        });
    }

    /** Connects the stand-in printer from the preview and prints: the activation check ends the print at its dialog. */
    protected static void printEndsAtActivation(PrintPreviewActivity preview) {
        tap(preview.findViewById(R.id.change_facility));
        PrinterListActivity list = follow(PrinterListActivity.class);
        firstPrinter(list).findViewById(R.id.main).performClick();
        waitUntil("the connection", list::isFinishing);
        returnResult(preview, list);
        waitUntil("the activation answer", () -> com.blankj.utilcode.util.SPUtils.getInstance().contains("DC:0D:30:12:34:56"));
        tap(preview.findViewById(R.id.tv_print));
        org.junit.Assert.assertTrue(texts(dialog().getWindow().getDecorView()).contains("设备未激活，请将以下激活码发给客服：XW001DC0D30123456A4"));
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
            refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The page a text preview shows, once it is loaded. */
    protected static String previewPage(PrintPreviewActivity preview) {
        LinearLayout html = preview.findViewById(R.id.linear_html);
        waitUntil("the page", () -> html.getChildCount() == 1);
        return shadowOf((WebView) html.getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }

    /** Lets the media player play a sound of the server: its length is read off the WAV file the server makes. */
    protected static void knownSound(String url) throws Exception {
        byte[] file = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        AudioInputStream wav = AudioSystem.getAudioInputStream(new ByteArrayInputStream(file));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo((int) (wav.getFrameLength() * 1000 / wav.getFormat().getFrameRate()), 0));
    }

    /** Hex of every frame written to the printer, in order. */
    protected static String written() {
        StringBuilder b = new StringBuilder();
        for (byte[] d : Ble.writtenData()) b.append(hex(d));
        return b.toString();
    }

    protected static String hex(byte[] d) {
        StringBuilder b = new StringBuilder();
        for (byte x : d) b.append(String.format("%02X ", x));
        return b.toString();
    }
}
