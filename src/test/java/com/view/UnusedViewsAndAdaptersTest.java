/*
 * Uses each view, adapter and the update parser the way a caller would, inside an
 * OfficeTestActivity that only provides a context and a content frame. show() attaches a view and
 * drains the main looper, so layout and posted work have run before the assertions. list() does
 * the same for a RecyclerView with a linear layout manager. draw() and hasInk() render a view onto
 * white and look for dark pixels. Each test creates its own host, so no view state carries over
 * between tests, though SPUtils values persist wherever the app stores them.
 */
package com.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AppTestBase;
import com.BelnoLin.View.ShortNoteView2;
import com.BelnoLin.View.ShortNoteView3;
import com.BelnoLin.View.ShortNoteView4;
import com.Beans.HtmlBean;
import com.Beans.PrintBean;
import com.Utils.CustomUpdateParser;
import com.Utils.GlideEngine;
import com.adapter.PrintAdapter;
import com.adapter.PrinterNewDevListAdapter;
import com.adapter.SearchBluDevAdapter;
import com.adapter.ShowHtmlAdapter;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenretia.smartprint.R;
import com.google.gson.reflect.TypeToken;
import com.test.OfficeTestActivity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

/** The views, adapters and the update parser nothing in the app uses yet, each used as a caller would. */
public class UnusedViewsAndAdaptersTest extends AppTestBase {

    private static Activity host() {
        return Robolectric.buildActivity(OfficeTestActivity.class).setup().get();
    }

    /**
     * Idling the main looper runs the layout pass and any posted callbacks, so children, sizes and
     * async-bound text exist when the caller reads them.
     */
    private static <V extends View> V show(Activity host, V view) {
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(view);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static RecyclerView list(Activity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView r = new RecyclerView(host);
        // A RecyclerView with no layout manager lays out no children, so getChildAt would find
        // nothing.
        r.setLayoutManager(new LinearLayoutManager(host));
        r.setAdapter(adapter);
        return show(host, r);
    }

    @Test
    public void printBarsCountModesDensitiesAndPrint() {
        Activity host = host();
        PrintBottomView bar = show(host, new PrintBottomView(host, Robolectric.buildAttributeSet().build()));
        // Collects every listener call in order, so both order and values can be checked.
        List<String> log = new ArrayList<>();
        bar.setPrintViewListener(new PrintBottomView.onPrintViewListener() {
            public void onPrintNumListener(int number) { log.add("num " + number); }
            public void onModelListener(String text) { log.add("mode " + text); }
            public void onConcentrationListener(int concentration) { log.add("density " + concentration); }
            public void onPrintListener() { log.add("print"); }
            public void onPrintingSpeedListener(int speed) { }
        });
        // With a paper length of 12, ten taps on add show 10 copies and 10 × 12 = 120cm. One tap
        // on minus then gives 9 × 12 = 108cm.
        bar.setPaperLength(12);
        for (int i = 0; i < 10; i++) tap(bar.findViewById(R.id.img_add));
        assertEquals("10", ((TextView) bar.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("120cm", ((TextView) bar.findViewById(R.id.tv_paper_length)).getText().toString());
        tap(bar.findViewById(R.id.img_minus));
        tap(bar.findViewById(R.id.tv_text_mode));
        tap(bar.findViewById(R.id.tv_concentration1));
        tap(bar.findViewById(R.id.btn_print));
        // subList(9, …) drops the earlier entries, so only the minus tap and the three taps after
        // it are compared.
        assertEquals(List.of("num 9", "mode 文字", "density 2", "print"), log.subList(9, log.size()));
        assertEquals("108cm", ((TextView) bar.findViewById(R.id.tv_paper_length)).getText().toString());
        // Choosing text mode deselects image mode and stores "文字" under defPrintMode.
        assertTrue(bar.findViewById(R.id.tv_text_mode).isSelected() && !bar.findViewById(R.id.tv_img_mode).isSelected());
        assertEquals("文字", SPUtils.getInstance().getString("defPrintMode"));
        // As asserted, setConcentrations(0) selects the third density button, clears the first,
        // and stores 5 under defConcentration.
        bar.setConcentrations(0);
        assertTrue(bar.findViewById(R.id.tv_concentration3).isSelected() && !bar.findViewById(R.id.tv_concentration1).isSelected());
        assertEquals(5, SPUtils.getInstance().getInt("defConcentration"));

        PrintBottomView1 bar1 = show(host, new PrintBottomView1(host, Robolectric.buildAttributeSet().build()));
        AtomicReference<String> tapped = new AtomicReference<>();
        // PrintBottomView1's listener takes no arguments, so the test only records which callback
        // fired.
        bar1.setPrintViewListener(new PrintBottomView1.onPrintViewListener() {
            public void onModelListener() { tapped.set("mode"); }
            public void onPrintListener() { tapped.set("print"); }
        });
        tap(bar1.findViewById(R.id.constraint_model));
        assertEquals("mode", tapped.get());
    }

    @Test
    public void notesTextPicturesFiltersAndGuidesDoTheirWork() {
        Activity host = host();
        // For each note view, a three-line text is accepted. Once the looper has run, a ten-line
        // text is turned back into the three-line one.
        for (ViewGroup note : new ViewGroup[]{new ShortNoteView2(host), new ShortNoteView3(host), new ShortNoteView4(host)}) {
            show(host, note);
            EditText edt = note.findViewById(R.id.edt_note);
            edt.setText("1\n2\n3");
            shadowOf(Looper.getMainLooper()).idle();
            edt.setText("1\n2\n3\n4\n5\n6\n7\n8\n9\n10");
            assertEquals("1\n2\n3", edt.getText().toString());
        }

        AutoTextView text = new AutoTextView(host);
        show(host, text);
        // The same view is drawn before and after text is set: the blank render must have no dark
        // pixel and the written one must have some.
        Bitmap blank = draw(text), written;
        text.setDisplayText("Hello printer");
        written = draw(text);
        assertFalse(hasInk(blank));
        assertTrue(hasInk(written));

        // A 120x80 light-grey picture with a black square from (20,20) to (60,60), since a default
        // Paint fills in black. The pixel at (40,40) lies inside the square.
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 200, 200));
        new Canvas(picture).drawRect(20, 20, 60, 60, new android.graphics.Paint());
        PrintImageView1 photo = show(host, new PrintImageView1(host));
        photo.setBitmapResource(picture);
        // mergeBitmap(null) must keep the picture's size and its black square.
        Bitmap merged = photo.mergeBitmap(null);
        assertEquals(120, merged.getWidth());
        assertEquals(80, merged.getHeight());
        assertEquals(Color.BLACK, merged.getPixel(40, 40));

        FilterView filters = show(host, new FilterView(host, Robolectric.buildAttributeSet().build()));
        GestureCropImageView crop = show(host, new GestureCropImageView(host, Robolectric.buildAttributeSet().build()));
        filters.init(host, picture, crop);
        RecyclerView names = filters.findViewById(R.id.recyclerView_filter);
        // The filter names fill in after init returns, so the test waits for more than two rows
        // before tapping.
        waitUntil("the filter names", () -> names.getChildCount() > 2);
        tap(names.getChildAt(1));
        // Filter 1 turns the grey corner pixel at (5,5) white while the square stays black.
        assertEquals(Color.WHITE, crop.getmBitmap().getPixel(5, 5));
        assertEquals(Color.BLACK, crop.getmBitmap().getPixel(40, 40));
        tap(names.getChildAt(2));
        assertEquals(120, crop.getmBitmap().getWidth());
        tap(names.getChildAt(0));
        // Filter 0 gives back a bitmap with the same pixels as the original picture.
        assertTrue(crop.getmBitmap().sameAs(picture));

        FrameLayout page = show(host, new FrameLayout(host));
        View target = new View(host);
        target.setId(R.id.click);
        // The target is 100x40 at left 30, top 50, so its bottom edge is at 50 + 40 = 90.
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(100, 40);
        at.leftMargin = 30;
        at.topMargin = 50;
        page.addView(target, at);
        View guide = new View(host);
        page.addView(guide, new FrameLayout.LayoutParams(80, 30));
        shadowOf(Looper.getMainLooper()).idle();
        RelativeGuide.MarginInfo margins = new RelativeGuide.MarginInfo();
        // offsetMargin gives the guide the target's left, 30, and a top equal to the target's
        // bottom, 90.
        new MyRelativeGuide(R.id.click, R.layout.popup_slide).offsetMargin(margins, page, guide);
        assertEquals(30, margins.leftMargin);
        assertEquals(90, margins.topMargin);
    }

    @Test
    public void adaptersShowTheirItemsAndTheUpdateParserReadsAPublishedUpdate() throws Exception {
        Activity host = host();
        Bitmap page = Bitmap.createBitmap(384, 100, Bitmap.Config.ARGB_8888);
        // Only shown has setShow(true); hidden keeps its default.
        PrintBean shown = new PrintBean(), hidden = new PrintBean();
        shown.setBitmap(page);
        shown.setShow(true);
        hidden.setBitmap(page);
        RecyclerView pages = list(host, new PrintAdapter(new ArrayList<>(List.of(shown, hidden))));
        ImageView first = pages.getChildAt(0).findViewById(R.id.print_img), second = pages.getChildAt(1).findViewById(R.id.print_img);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(page, ((BitmapDrawable) first.getDrawable()).getBitmap());
        // The item whose show flag is unset hides print_img with GONE.
        assertEquals(View.GONE, second.getVisibility());
        assertEquals(View.INVISIBLE, pages.getChildAt(0).findViewById(R.id.print_img1).getVisibility());

        List<BleDevice> found = List.of(new BleDevice("AA:BB:CC:DD:EE:F1", "XW001"), new BleDevice("11:22:33:44:55:66", "XW002"));
        assertEquals(List.of("XW001", "XW002"), texts(list(host, new PrinterNewDevListAdapter(found))));
        // SearchBluDevAdapter shows more than the name for the same two devices: XW001F and
        // XW0026.
        assertEquals(List.of("XW001F", "XW0026"), texts(list(host, new SearchBluDevAdapter(found))));

        ShowHtmlAdapter html = new ShowHtmlAdapter(host, GlideEngine.createGlideEngine());
        // Items of type "1" carry HTML text and items of type "2" carry an image name. Each row
        // shows only the view for its type.
        html.setNewData(GsonUtils.fromJson("[{\"type\":\"1\",\"content\":\"<p>a</p>\"},{\"type\":\"2\",\"content\":\"x.png\"}]",
                new TypeToken<List<HtmlBean>>() { }.getType()));
        RecyclerView parts = list(host, html);
        assertEquals(View.VISIBLE, parts.getChildAt(0).findViewById(R.id.tv_html).getVisibility());
        assertEquals(View.GONE, parts.getChildAt(0).findViewById(R.id.img_html).getVisibility());
        assertEquals(View.GONE, parts.getChildAt(1).findViewById(R.id.tv_html).getVisibility());
        assertEquals(View.VISIBLE, parts.getChildAt(1).findViewById(R.id.img_html).getVisibility());

        // Publishes the update info through the backend for the product type and reads back the
        // updateInfo string, so the parser sees the JSON as served.
        String published = com.blankj.utilcode.util.JsonUtils.getString(call("appUpdateInfo", "updateInfo",
                "{\"Code\":0,\"UpdateStatus\":1,\"VersionCode\":3,\"VersionName\":\"1.2\",\"ModifyContent\":\"更快的打印\"}", "productType", "smartprint"), "updateInfo");
        UpdateEntity update = new CustomUpdateParser().parseJson(published);
        assertTrue(update.isHasUpdate());
        assertEquals("1.2", update.getVersionName());
        assertEquals("更快的打印", update.getUpdateContent());
        AtomicReference<UpdateEntity> parsed = new AtomicReference<>();
        // The callback form of parseJson hands its result to the consumer. With VersionCode 1 in
        // place of 3, no update is reported.
        new CustomUpdateParser().parseJson(published.replace("\"VersionCode\":3", "\"VersionCode\":1"), parsed::set);
        assertFalse(parsed.get().isHasUpdate());
    }

    private static Bitmap draw(View v) {
        // createBitmap rejects zero width or height, so a view that has not been measured still
        // gets a 1x1 bitmap.
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        // Starting from white matters: an untouched ARGB_8888 bitmap is transparent black, which
        // hasInk would count as ink.
        b.eraseColor(Color.WHITE);
        v.draw(new Canvas(b));
        return b;
    }

    private static boolean hasInk(Bitmap b) {
        // Only the lowest byte, the blue channel, is tested. White (255) is never ink and black
        // (0) always is, which is enough for dark drawing on white.
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++) if ((b.getPixel(x, y) & 0xff) < 128) return true;
        return false;
    }
}
