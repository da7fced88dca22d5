/*
 * Drives the poem list screen against the test server. The list is narrowed through a category
 * popup and a sub-category popup, searched by a word, and one poem opens in the detail screen,
 * where it plays and prints. poems reads titles from the adapter's data, not from the views, so it
 * sees every loaded poem, including rows not attached. pick, which other tests also call, waits
 * until the latest popup is showing exactly the given choices and then taps the named one.
 */
package com.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Beans.AncientPoetryBean;
import com.PrintTestBase;
import com.fenretia.smartprint.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class AncientPoetryActivityTest extends PrintTestBase {

    /** The screen as the host starts it (nothing in the app starts it yet; its starter passes no extras). */
    private static AncientPoetryActivity open() {
        // The intent names only the activity and carries no extras.
        return Robolectric.buildActivity(AncientPoetryActivity.class, new Intent(RuntimeEnvironment.getApplication(), AncientPoetryActivity.class)).setup().get();
    }

    /** The poems the list holds, once they are these titles. */
    private static void poems(AncientPoetryActivity screen, String... titles) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil("the poems " + asList(titles), () -> {
            List<String> shown = new ArrayList<>();
            for (Object p : ((com.adapter.AncientPoetryAdapter) list.getAdapter()).getData()) shown.add(((AncientPoetryBean.DataBean) p).getPoetryTitle());
            return shown.equals(asList(titles));
        });
    }

    /** Picks a choice of the popup once it shows these choices. */
    static void pick(String choice, String... choices) {
        waitUntil("the choices " + asList(choices), () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Checking isShowing and the exact list of choices keeps the wait from taking a popup
            // left over from an earlier tap.
            return popup != null && popup.isShowing() && texts(popup.getContentView().findViewById(R.id.r1)).equals(asList(choices));
        });
        RecyclerView r = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.r1);
        // The choice's index among choices is the row tapped: 宋诗 in (全部, 唐诗, 宋诗) is child 2.
        tap(r.getChildAt(asList(choices).indexOf(choice)));
    }

    @Test
    public void poemsOfACategoryAreSearchedOpenedPlayedAndPrinted() throws Exception {
        AncientPoetryActivity screen = open();
        poems(screen, "春晓", "静夜思", "咏鹅", "送元二使安西", "泊船瓜洲", "饮湖上初晴后雨");
        assertEquals(asList("春晓", "唐/孟浩然", "春眠不觉晓，处处闻啼鸟。\n\n夜来风雨声，花落知多少。\n\n"),
                texts(((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0)));
        tap(screen.findViewById(R.id.linear1));
        pick("宋诗", "全部", "唐诗", "宋诗");
        poems(screen, "泊船瓜洲", "饮湖上初晴后雨");
        tap(screen.findViewById(R.id.linear2));
        pick("写景", "全部", "思乡", "写景");
        poems(screen, "饮湖上初晴后雨");
        tap(screen.findViewById(R.id.linear2));
        pick("思乡", "全部", "思乡", "写景");
        // A new sub-category replaces the previous one instead of narrowing further: 思乡 under 宋诗
        // leaves only 泊船瓜洲.
        poems(screen, "泊船瓜洲");
        assertEquals(asList("宋诗", "思乡"), asList(((TextView) screen.findViewById(R.id.text1)).getText().toString(), ((TextView) screen.findViewById(R.id.text2)).getText().toString()));

        ((EditText) screen.findViewById(R.id.edt_Search)).setText("李白");
        tap(screen.findViewById(R.id.btn_search));
        // 静夜思 is a 唐诗 poem, yet it is found while 宋诗 and 思乡 stay selected, so the word search does
        // not apply those filters.
        poems(screen, "静夜思");
        knownSound(server.base + "sound/702.wav");
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        ShowHtmlViewAcitvity detail = follow(ShowHtmlViewAcitvity.class);
        LinearLayout content = detail.findViewById(R.id.linearLayout);
        waitUntil("the poem", () -> String.join("", texts(content)).contains("低头思故乡。"));
        assertEquals(asList("静夜思\n\n唐·李白\n\n床前明月光，疑是地上霜。\n\n举头望明月，低头思故乡。\n\n"), texts(content));
        tap(detail.findViewById(R.id.img_play));
        TextView total = detail.findViewById(R.id.tv_total_time);
        // Playing has started once the total time reads 00:02 and the loading dialog has closed.
        waitUntil("the poem playing", () -> "00:02".equals(total.getText().toString()) && !ShadowDialog.getLatestDialog().isShowing());

        tap(detail.findViewById(R.id.change_facility));
        // Line breaks in the detail's text become <br> in the printed page.
        assertTrue(previewPage(follow(PrintPreviewActivity.class)).contains("静夜思<br><br>唐·李白<br><br>床前明月光，疑是地上霜。"));
    }

    @Test
    public void subCategoriesNeedACategoryAndAllClearsIt() {
        AncientPoetryActivity screen = open();
        poems(screen, "春晓", "静夜思", "咏鹅", "送元二使安西", "泊船瓜洲", "饮湖上初晴后雨");
        tap(screen.findViewById(R.id.linear2));
        // Opening sub-categories with no category chosen only shows a toast.
        assertEquals("请先选择类型", latestToast());
        tap(screen.findViewById(R.id.linear1));
        pick("唐诗", "全部", "唐诗", "宋诗");
        poems(screen, "春晓", "静夜思", "咏鹅", "送元二使安西");
        tap(screen.findViewById(R.id.linear1));
        pick("全部", "全部", "唐诗", "宋诗");
        poems(screen, "春晓", "静夜思", "咏鹅", "送元二使安西", "泊船瓜洲", "饮湖上初晴后雨");
        // 全部 lists all six poems again and resets the label to 类型.
        assertEquals("类型", ((TextView) screen.findViewById(R.id.text1)).getText().toString());
        ((EditText) screen.findViewById(R.id.edt_Search)).setText("桃花");
        tap(screen.findViewById(R.id.btn_search));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A word with no match leaves only the empty page's row in the list.
        waitUntil("the empty list", () -> texts(list).equals(asList("暂无数据，点击刷新")));
    }
}
