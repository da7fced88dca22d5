/*
 * Starts each com.test screen directly with Robolectric and checks its work against the test
 * server, the log, files and drawn pixels. The screens covered publish an update that the about
 * screen's version check then reports, get an OCR token and send a picture, and fill text and a
 * class table. Others write a log line and a file, show a popup, capture a web page, process,
 * pinch and turn pictures, and send the wrong-question request. draw renders a view to a bitmap,
 * and pinch feeds a two-finger gesture; both serve the picture test.
 */
package com.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AppTestBase;
import com.Utils.Code;
import com.activity.AboutActivity;
import com.blankj.utilcode.util.SPUtils;
import com.fenretia.smartprint.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.view.PrintImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;


/** The com.test screens, each started as the host starts a registered activity. */
public class TestScreensTest extends AppTestBase {

    @Test
    public void anUpdatePublishedFromItsScreenIsSeenByAboutsVersionCheck() {
        AppUpdateInfoActivity publish = Robolectric.buildActivity(AppUpdateInfoActivity.class).setup().get();
        // The screen shows the update description, version 2.1.6, before anything is sent.
        assertTrue(((TextView) publish.findViewById(R.id.tv)).getText().toString().contains("\"VersionName\": \"2.1.6\""));
        tap(publish.findViewById(R.id.btn));
        waitUntil("the upload", () -> "上传成功".equals(latestToast()));
        // After the upload the server's appUpdateInfo answer names 2.1.6, which the about screen's
        // check then shows in its dialog.
        assertTrue(call("appUpdateInfo", "updateInfo", "", "productType", "suoai").contains("2.1.6"));

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.check_version).performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("2.1.6"));
    }

    @Test
    public void theOcrScreenGetsATokenAndSendsItsPictureWithIt() {
        List<Map<String, Object>> replies = watch("rest/2.0/ocr/v1/general_basic");
        OcrActivity ocr = Robolectric.buildActivity(OcrActivity.class).setup().get();
        // The token arrives asynchronously and is stored in the OCR_TOKEN setting before the
        // button is tapped.
        waitUntil("the token", () -> !SPUtils.getInstance().getString(Code.OCR_TOKEN).isEmpty());
        tap(ocr.findViewById(R.id.btn));
        waitUntil("the recognition", () -> !replies.isEmpty());
        assertFalse(((Map<?, ?>) replies.get(0).get("form")).get("image").toString().isEmpty());
        // the placeholder picture is one solid shape: no text is read, and the failure is shown
        assertEquals(216630, replies.get(0).get("error_code"));
        waitUntil("the failure shown", () -> ((TextView) ocr.findViewById(R.id.tv)).getText().toString().contains("words_result"));
    }

    @Test
    public void textTableWifiAssetPopupAndWebScreensDoTheirWork() throws Exception {
        TextView numbers = Robolectric.buildActivity(CoordinateTestActivity.class).setup().get().findViewById(R.id.textView);
        // The coordinate screen lists 0 to 99, one number per line.
        assertTrue(numbers.getText().toString().startsWith("0\n1\n2\n"));
        assertTrue(numbers.getText().toString().endsWith("\n98\n99\n"));

        RecyclerView table = Robolectric.buildActivity(ClassTableTestActivity.class).setup().get().findViewById(R.id.recyclerView);
        waitUntil("the table", () -> table.getChildCount() > 5);
        tap(table.getChildAt(3));
        assertEquals("语文", ((TextView) table.getChildAt(3)).getText().toString());
        assertEquals("4", ((TextView) table.getChildAt(4)).getText().toString());

        ShadowLog.clear();
        Robolectric.buildActivity(XuekeWangTestActivity.class).setup();
        // XuekeWangTestActivity logs these bytes as an error when set up; the byte string is
        // matched exactly as printed.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.ERROR
                && l.msg.contains("51 78 A5 00 21 00 A1 0C 35 37 38 33 33 39 34 61 65 62 31 31 12 59 4F 55 52 ")));

        WordTestActivity word = Robolectric.buildActivity(WordTestActivity.class).setup().get();
        // The word screen writes test/test.txt under the files directory when set up;
        // OfficeTestActivity is only started, so the test requires just that it does not throw.
        assertEquals("Word test\n", new String(Files.readAllBytes(new File(word.getFilesDir(), "test/test.txt").toPath())));
        Robolectric.buildActivity(OfficeTestActivity.class).setup();

        PopuWindowTestActivity popup = Robolectric.buildActivity(PopuWindowTestActivity.class).setup().get();
        tap(popup.findViewById(R.id.btn_show));
        assertTrue(popup.getMPopupSlide().isShowing());

        WebViewTestActivity web = Robolectric.buildActivity(WebViewTestActivity.class).setup().get();
        assertEquals(server.base + "pages/help.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        LinearLayout linear = web.findViewById(R.id.linear);
        View page = web.findViewById(R.id.web_view);
        waitUntil("the page measured", () -> page.getMeasuredWidth() > 0);
        // Counting children first means the appended capture is found at the old count, whatever
        // the layout held before.
        int before = linear.getChildCount();
        tap(web.findViewById(R.id.click));
        ImageView shot = (ImageView) linear.getChildAt(before);
        // The capture is as wide as the measured web view, which is why the measurement is awaited
        // above.
        assertEquals(page.getMeasuredWidth(), ((BitmapDrawable) shot.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void pictureScreensProcessScaleAndTurnTheirPictures() {
        ImageTextActivity text = Robolectric.buildActivity(ImageTextActivity.class).setup().get();
        // Every pixel of the processed picture must be pure black or white, and at least one must
        // be black.
        Bitmap shown = ((PrintImageView) text.findViewById(R.id.image1)).getBmp();
        int black = 0;
        for (int x = 0; x < shown.getWidth(); x++)
            for (int y = 0; y < shown.getHeight(); y++) {
                int c = shown.getPixel(x, y);
                assertTrue(c == Color.BLACK || c == Color.WHITE);
                if (c == Color.BLACK) black++;
            }
        assertTrue(black > 0);
        tap(text.findViewById(R.id.btn_save));

        PrintImageTestActivity print = Robolectric.buildActivity(PrintImageTestActivity.class).setup().get();
        PhotoView photo = print.findViewById(R.id.ucrop);
        // Pinching the fingers from 300 to 100 pixels off centre shrinks the photo to a scale of
        // at least 0.3 and below 0.5; spreading them from 100 to 400 ends at scale 1.
        pinch(photo, 300, 100);
        float scale = photo.getScale();
        assertTrue("scale " + scale, scale < 0.5f && scale >= 0.3f);
        pinch(photo, 100, 400);
        assertEquals(1f, photo.getScale(), 0.001f);
        int cx = photo.getWidth() / 2, cy = photo.getHeight() / 2;
        Bitmap before = draw(photo);
        // Points 30 pixels left and right of centre, and above it, sample the picture; the turn
        // button swaps their colours.
        assertEquals(Color.BLACK, before.getPixel(cx - 30, cy - 30));
        assertEquals(Color.WHITE, before.getPixel(cx + 30, cy - 30));
        tap(print.findViewById(R.id.btn));
        Bitmap turned = draw(photo);
        assertEquals(Color.WHITE, turned.getPixel(cx - 30, cy - 30));
        assertEquals(Color.BLACK, turned.getPixel(cx + 30, cy - 30));
    }

    @Test
    public void theWrongTestScreensSearchReachesTheServerWhichDoesNotFetchAPictureElsewhere() {
        List<Map<String, Object>> replies = watch("lorleNor");
        Robolectric.buildActivity(WrongTestActivity.class).setup();
        waitUntil("the search", () -> !replies.isEmpty());
        // The request sends an empty user_id with a fixed picture URL, grade and subject, and the
        // server answers fail.
        assertEquals(Map.of("user_id", "", "picUrl", "http://storage.example/appPicture/1606099521.68194941606099542371.png", "grade", "初中",
                "subject", "数学"), replies.get(0).get("form"));
        assertEquals("fail", replies.get(0).get("result"));
    }

    /**
     * Needs a laid-out view, since a bitmap of zero width or height cannot be created.
     */
    private static Bitmap draw(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** Two fingers on a horizontal line through the view's centre, from the one distance from it to the other. */
    private static void pinch(View v, float from, float to) {
        // Event i uses d = from + (to - from) * clamp(i - 1, 0, 10) / 10. From 300 to 100, events
        // 0 and 1 sit at 300, event 6 at 200, and events 11 to 13 at 100.
        float cx = v.getWidth() / 2f, cy = v.getHeight() / 2f;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        long t = SystemClock.uptimeMillis();
        int steps = 10;
        for (int i = 0; i <= steps + 3; i++) {
            float d = from + (to - from) * Math.min(steps, Math.max(0, i - 1)) / steps;
            // Event 0 is ACTION_DOWN for pointer 0 and event 1 POINTER_DOWN for pointer index 1.
            // Events 2 to 11 are moves, event 12 is POINTER_UP for index 1 and event 13 ACTION_UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 1 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT
                    : i == steps + 2 ? MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT
                    : i == steps + 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Only the first and last events carry one pointer; pointer 0 sits at cx - d and
            // pointer 1 at cx + d, 2d apart.
            int n = i == 0 || i == steps + 3 ? 1 : 2;
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
            for (int p = 0; p < n; p++) {
                coords[p] = new MotionEvent.PointerCoords();
                coords[p].x = cx + (p == 0 ? -d : d);
                coords[p].y = cy;
                coords[p].pressure = 1;
                coords[p].size = 1;
            }
            // All events share the down time t and are 20 ms apart.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }
}
