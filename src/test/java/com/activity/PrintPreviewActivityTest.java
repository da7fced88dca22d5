/*
 * Robolectric tests of the print preview screen, reached from the first material of the print tab
 * or from a text record in print history. The first test takes a picture through rotation, a mode
 * change and connecting a printer. Printing then stops at the activation prompt. The second
 * toggles the sections of a reprinted HTML page and changes its font size. page() reads the HTML
 * last loaded into the preview's WebView through its Robolectric shadow.
 */
package com.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.PrintTestBase;
import com.Utils.Code;
import com.blankj.utilcode.util.SPUtils;
import com.fenretia.smartprint.R;
import com.galneLia.PrintHistoryListActivity;
import com.main.PrintFragment;
import com.main.adapter.PrintViewPagerAdapter;
import com.main.printFragment.PrintViewPapgerFragment;
import com.view.PrintImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PrintPreviewActivityTest extends PrintTestBase {

    @Test
    public void materialPreviewRotatesSwitchesModeAndPrinterAndStopsAtActivation() {
        // The pager gets its adapter only once the categories load. The first material needs both
        // a data row and a bitmap before its print button is clicked.
        ViewPager pager = startLoggedIn("alice").findFragment(PrintFragment.class).requireView().findViewById(R.id.viewPager);
        waitUntil("the categories", () -> pager.getAdapter() != null);
        PrintViewPapgerFragment page = (PrintViewPapgerFragment) ((PrintViewPagerAdapter) pager.getAdapter()).getItem(0);
        waitUntil("a picture", () -> page.getMaterialAdapter() != null && page.getMaterialAdapter().getData().size() > 0
                && page.getMaterialAdapter().getData().get(0).getBitmap() != null);
        ((RecyclerView) page.requireView().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.img_print).performClick();

        PrintPreviewActivity preview = follow(PrintPreviewActivity.class);
        LinearLayout images = preview.findViewById(R.id.linear_img);
        waitUntil("the picture shown", () -> images.getChildCount() == 1);
        TextView model = preview.findViewById(R.id.tv_model), device = preview.findViewById(R.id.tv_right);
        // The default label reads picture mode, medium density, one copy.
        assertEquals("图片、适中、1份", model.getText().toString());
        Bitmap shown = ((PrintImageView) images.getChildAt(0)).getBmp();
        assertEquals(384, shown.getWidth());
        tap(preview.findViewById(R.id.img_rotate));
        // Rotating replaces the bitmap; shown is reassigned inside the assertion so the mode check
        // below compares against the rotated one.
        assertFalse(shown.sameAs(shown = ((PrintImageView) images.getChildAt(0)).getBmp()));

        tap(model);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // In the mode popup: text mode, deeper density, two taps of add to go from one copy to
        // three, then confirm.
        for (int id : new int[]{R.id.tv_text_mode, R.id.tv_deepen, R.id.img_add, R.id.img_add, R.id.img_select}) popup.findViewById(id).performClick();
        waitUntil("the mode label", () -> "文字、深、3份".equals(model.getText().toString()));
        // Changing the mode renders the picture again.
        assertFalse(shown.sameAs(((PrintImageView) images.getChildAt(0)).getBmp()));

        // Before a printer is chosen the right label asks to connect a device.
        assertEquals("连接设备", device.getText().toString());
        tap(preview.findViewById(R.id.change_facility));
        PrinterListActivity list = follow(PrinterListActivity.class);
        firstPrinter(list).findViewById(R.id.main).performClick();
        waitUntil("the connection", list::isFinishing);
        // The printer list finishes once connected, and its result is passed back to the preview,
        // whose label then shows the device name.
        returnResult(preview, list);
        assertEquals("PR20-3456", device.getText().toString());

        // The activation answer is stored under the printer's address as a preference key.
        // Printing then shows the not-activated dialog with a code to send to support.
        waitUntil("the activation answer", () -> SPUtils.getInstance().contains("DC:0D:30:12:34:56"));
        tap(preview.findViewById(R.id.tv_print));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("设备未激活，请将以下激活码发给客服：XW001DC0D30123456A4"));
        clickPositive();
        // Confirming the dialog copies that code to the clipboard.
        ClipboardManager clip = (ClipboardManager) preview.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XW001DC0D30123456A4", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // As the message says, this byte sequence must be absent from the writes, so no picture
        // went to the printer.
        assertFalse("no picture sent", written().contains("51 78 BE"));
    }

    @Test
    public void textReprintTogglesSectionsAndFontSize() {
        storedPrint("erin", 1000, Code.HTMLTYPE, "第二段", "标题", "作文", "正文", "第二段");
        openFromMine(startLoggedIn("erin"), R.id.constraint_history);
        RecyclerView rows = follow(PrintHistoryListActivity.class).findViewById(R.id.recyclerView);
        waitUntil("the record", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        PrintPreviewActivity preview = follow(PrintPreviewActivity.class);
        LinearLayout sections = preview.findViewById(R.id.linear_title), html = preview.findViewById(R.id.linear_html);
        waitUntil("the page", () -> html.getChildCount() == 1);
        assertEquals(asList("标题", "正文"), texts(sections));
        // The record's page starts at 22 px.
        assertTrue(page(html).contains("作文") && page(html).contains("第二段") && page(html).contains("font-size:22px"));

        // One tap raises the size to 23 px, both in the reloaded page and in the saved preference.
        tap(preview.findViewById(R.id.img_font_increase));
        assertTrue(page(html).contains("font-size:23px"));
        assertEquals(23, SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE));

        // Tapping the first section drops its text from the page. Tapping the second as well would
        // leave nothing, so it is refused with a toast. Tapping the first again restores it.
        sections.getChildAt(0).performClick();
        assertTrue(!page(html).contains("作文") && page(html).contains("第二段"));
        sections.getChildAt(1).performClick();
        assertEquals("至少需要保留一个可打印的内容。", latestToast());
        sections.getChildAt(0).performClick();
        assertTrue(page(html).contains("作文") && page(html).contains("第二段"));
    }

    private static String page(LinearLayout html) {
        // Returns the data of the last loadDataWithBaseURL call on the container's first child,
        // which must be a WebView.
        return shadowOf((WebView) html.getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }
}
