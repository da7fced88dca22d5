/*
 * Walks through the formula screens as user amy. The category grid opens a details screen, whose
 * tabs, filter popup and per-formula favourite buttons are checked. The search screen finds
 * formulas, keeps recent searches and reflects favourites, and the subject and grade filter leads
 * to a formula list. Opening a formula row leads to the print preview with that formula's picture.
 * The helpers share one pattern: act, then waitUntil the visible texts match exactly, because
 * every list is filled asynchronously from the test server.
 */
package com.soldetra;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.PrintTestBase;
import com.Utils.Code;
import com.activity.PrintPreviewActivity;
import com.fenretia.smartprint.R;
import com.soldetra.activity.FormulaActivity;
import com.soldetra.activity.FormulaDetailsActivity;
import com.soldetra.activity.FormulaFiltrateActivity;
import com.soldetra.activity.FormulaListActivity;
import com.soldetra.activity.FormulaSearchActivity;
import com.view.PrintImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class FormulasTest extends PrintTestBase {

    /** Starts a screen as the screens of later areas (or the host) do, for the signed-in user amy. */
    private static <T extends Activity> T host(Class<T> cls, String... extras) {
        // Saving the user first makes the screen start signed in.
        saveUser("amy", "secret");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Extras are read as key and value pairs, so their count must be even; an odd count throws
        // on the missing value.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static RecyclerView shows(View list, String what, List<String> texts) {
        // The list must also be shown, so a hidden list holding the same texts does not pass.
        waitUntil(what, () -> list.isShown() && texts(list).equals(texts));
        return (RecyclerView) list;
    }

    private static RecyclerView page(FormulaDetailsActivity details, int tab) {
        ViewPager pager = details.findViewById(R.id.viewPager);
        // Waits for the adapter before reading the fragment list, then for the chosen tab
        // fragment's view.
        waitUntil("the tabs", () -> pager.getAdapter() != null && details.getAdapter().mFragmentList.get(tab).getView() != null);
        return details.getAdapter().mFragmentList.get(tab).requireView().findViewById(R.id.recyclerView);
    }

    private static RecyclerView search(FormulaSearchActivity search, String word) {
        ((EditText) search.findViewById(R.id.edt_search)).setText(word);
        tap(search.findViewById(R.id.btn_search));
        return search.findViewById(R.id.recyclerView);
    }

    /** The picture the preview shows. */
    private static Bitmap opensToPrint(View row, int id) {
        // The click must open PrintPreviewActivity with the URL server.base + "img/<id>.png"; the
        // bitmap of its single image is returned so formulas can be compared.
        row.performClick();
        PrintPreviewActivity preview = follow(PrintPreviewActivity.class);
        assertEquals(server.base + "img/" + id + ".png", preview.getIntent().getStringExtra(Code.PICURL));
        LinearLayout images = preview.findViewById(R.id.linear_img);
        waitUntil("the formula's picture", () -> images.getChildCount() == 1);
        return ((PrintImageView) images.getChildAt(0)).getBmp();
    }

    @Test
    public void aCategorysTabsFilterFavouriteAndPrint() {
        RecyclerView grid = host(FormulaActivity.class).findViewById(R.id.recyclerView);
        waitUntil("the categories", () -> grid.getChildCount() == 4);
        grid.getChildAt(0).performClick();
        FormulaDetailsActivity details = follow(FormulaDetailsActivity.class);
        assertEquals("初中数学公式", ((TextView) details.findViewById(R.id.tv_base_title)).getText().toString());
        waitUntil("the tabs", () -> texts(details.findViewById(R.id.magic_cat)).equals(asList("代数", "几何")));
        // Each formula row gives its title and its favourite button label, so two rows make four
        // texts.
        shows(page(details, 0), "the formulas of 整式", asList("平方差公式", "收藏", "完全平方公式", "收藏"));
        assertEquals(asList("整式", "方程", "函数"), texts(details.getAdapter().mFragmentList.get(0).requireView().findViewById(R.id.recyclerView_cat)));

        tap(details.findViewById(R.id.img_more));
        RecyclerView filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mRecyclerView);
        // The filter lists each tab name followed by its categories, so index 6 is 圆 under 几何, and
        // choosing it moves the pager to tab 1.
        shows(filter, "the filter", asList("代数", "整式", "方程", "函数", "几何", "三角形", "圆"));
        tap(filter.getChildAt(6).findViewById(R.id.item));
        assertEquals(1, ((ViewPager) details.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView circle = shows(page(details, 1), "the formulas of 圆", asList("圆的面积公式", "收藏", "圆的周长公式", "收藏"));

        // A favourite turns the label from 收藏 to 取消 and appears on the server under the 公式大全 type
        // with id 8.
        tap(circle.getChildAt(0).findViewById(R.id.tv_collect));
        shows(circle, "the favourite", asList("圆的面积公式", "取消", "圆的周长公式", "收藏"));
        assertEquals("{\"result\":\"ok\",\"data\":[{\"type\":\"公式大全\",\"num\":\"1\",\"idList\":[{\"num\":\"8\"}]}]}", call("getMyFavoritesList", "user_id", "amy"));
        // Cancelling goes through img_collect, a different view in the same row, and leaves the
        // server list empty.
        tap(circle.getChildAt(0).findViewById(R.id.img_collect));
        shows(circle, "the favourite cancelled", asList("圆的面积公式", "收藏", "圆的周长公式", "收藏"));
        assertEquals("{\"result\":\"ok\",\"data\":[]}", call("getMyFavoritesList", "user_id", "amy"));
        Bitmap area = opensToPrint(circle.getChildAt(0), 8);
        // Comparing the two bitmaps checks that each formula opens its own picture rather than a
        // shared one.
        assertFalse(area.sameAs(opensToPrint(circle.getChildAt(1), 9)));
    }

    @Test
    public void searchByWordFavouriteRecentSearchAndOpen() {
        FormulaSearchActivity search = host(FormulaSearchActivity.class);
        RecyclerView recent = search.findViewById(R.id.recent_search);
        assertEquals(asList("最近搜索", "清空历史记录"), texts(recent));
        RecyclerView found = shows(search(search, "定理"), "the results", asList("韦达定理", "收藏", "勾股定理", "收藏"));
        tap(found.getChildAt(1).findViewById(R.id.tv_collect));
        shows(found, "the favourite", asList("韦达定理", "收藏", "勾股定理", "取消"));
        assertTrue(call("getMyFavoritesInfo", "user_id", "amy", "type", Code.FORMULA_TYPE).contains("\"id\":\"7\",\"title\":\"勾股定理\""));

        // After a search the button reads 取消; tapping it again brings up the recent list, which
        // now records 定理.
        tap(search.findViewById(R.id.btn_search));
        shows(recent, "the recent searches", asList("最近搜索", "清空历史记录", "定理"));
        // Tapping the recorded word runs its search again, and the favourite made earlier still
        // shows as 取消.
        tap(recent.getChildAt(1).findViewById(R.id.tv_item));
        shows(found, "the results again", asList("韦达定理", "收藏", "勾股定理", "取消"));
        opensToPrint(found.getChildAt(1), 7);
    }

    @Test
    public void filterBySubjectGradeAndCategoriesListsTheMatchingFormulas() {
        FormulaFiltrateActivity filter = host(FormulaFiltrateActivity.class, "subject", "物理", "grade", "初中");
        RecyclerView cats = shows(filter.findViewById(R.id.recyclerView), "the categories", asList("力学", "运动", "压强", "电学", "欧姆定律", "电功率"));
        cats.getChildAt(4).performClick();
        FormulaListActivity list = follow(FormulaListActivity.class);
        // Choosing a category finishes the filter screen as the list opens.
        assertTrue(filter.isFinishing());
        assertEquals("欧姆定律", ((TextView) list.findViewById(R.id.tv_base_title)).getText().toString());
        opensToPrint(shows(list.findViewById(R.id.recyclerView), "the formulas", asList("欧姆定律", "收藏")).getChildAt(0), 14);
    }

    @Test
    public void theMoreButtonWaitsForTheTabs() {
        watch("getFormulaCat2");
        // Every category-tab request fails, so the details screen never gets tabs; tapping the
        // more button must then leave the tab strip empty.
        server.routes.put("getFormulaCat2", f -> { throw new Exception("down"); });
        RecyclerView grid = host(FormulaActivity.class).findViewById(R.id.recyclerView);
        waitUntil("the categories", () -> grid.getChildCount() == 4);
        grid.getChildAt(0).performClick();
        FormulaDetailsActivity details = follow(FormulaDetailsActivity.class);
        tap(details.findViewById(R.id.img_more));
        assertEquals(0, texts(details.findViewById(R.id.magic_cat)).size());
    }

    @Test
    public void aSearchWithNoMatchShowsNoneAndAFavouriteFromTheListShowsInTheSearch() {
        FormulaSearchActivity search = host(FormulaSearchActivity.class);
        shows(search(search, "相对论"), "no match", asList("暂无数据，点击刷新"));
        // With no match, the search button's text reads 取消.
        assertEquals("取消", ((TextView) search.findViewById(R.id.btn_search)).getText().toString());

        RecyclerView grid = host(FormulaActivity.class).findViewById(R.id.recyclerView);
        waitUntil("the categories", () -> grid.getChildCount() == 4);
        grid.getChildAt(3).performClick();
        FormulaDetailsActivity details = follow(FormulaDetailsActivity.class);
        RecyclerView mass = shows(page(details, 0), "the formulas", asList("质量守恒定律", "收藏"));
        tap(mass.getChildAt(0).findViewById(R.id.tv_collect));
        shows(mass, "the favourite", asList("质量守恒定律", "取消"));
        // A favourite made in the details list must show as 取消 when the same formula is found in a
        // search opened from that screen.
        tap(details.findViewById(R.id.img_filtrate));
        shows(search(follow(FormulaSearchActivity.class), "守恒"), "the result", asList("质量守恒定律", "取消"));
    }
}
