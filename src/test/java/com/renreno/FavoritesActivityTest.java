/*
 * Covers the favourites screen reached from the mine tab. rows waits for a page of the favourites
 * pager to list rows, and withText finds a tab by its label. The first test checks that a material
 * favourite made in the print tab is listed alone and can be cancelled. The second checks that a
 * formula favourite stored on the server opens the print preview with its picture.
 */
package com.renreno;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.PrintTestBase;
import com.Utils.Code;
import com.activity.PrintPreviewActivity;
import com.fenretia.smartprint.R;
import com.main.MainFragmentActivity;
import com.main.PrintFragment;
import com.main.adapter.PrintViewPagerAdapter;
import com.main.printFragment.PrintViewPapgerFragment;
import com.view.PrintImageView;

import org.junit.Test;

public class FavoritesActivityTest extends PrintTestBase {

    /** The rows of a tab's page, once they arrived. */
    public static RecyclerView rows(FavoritesActivity favourites, int tab) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds the tab's fragment without holding the adapter.
        String tag = "android:switcher:" + R.id.viewPager + ":" + tab;
        // The fragment, its view and its first row all arrive later, so each is checked for null
        // before the rows are counted.
        waitUntil("the favourites of tab " + tab, () -> {
            Fragment page = favourites.getSupportFragmentManager().findFragmentByTag(tag);
            return page != null && page.getView() != null && ((RecyclerView) page.requireView().findViewById(R.id.recyclerView)).getChildCount() > 0;
        });
        return favourites.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.recyclerView);
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given one, or
     * null when no descendant matches.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aNewUsersMaterialFavouriteIsTheOnlyOneAndIsCancelled() {
        MainFragmentActivity main = startLoggedIn("bo");
        ViewPager pager = main.findFragment(PrintFragment.class).requireView().findViewById(R.id.viewPager);
        waitUntil("the categories", () -> pager.getAdapter() != null);
        PrintViewPapgerFragment page = (PrintViewPapgerFragment) ((PrintViewPagerAdapter) pager.getAdapter()).getItem(0);
        waitUntil("a picture", () -> page.getMaterialAdapter() != null && page.getMaterialAdapter().getData().size() > 0);
        ((RecyclerView) page.requireView().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.img_collect).performClick();
        waitUntil("the favourite", () -> "1".equals(page.getMaterialAdapter().getData().get(0).getIsFavorites()));

        openFromMine(main, R.id.constraint_collect);
        FavoritesActivity favourites = follow(FavoritesActivity.class);
        RecyclerView rows = rows(favourites, 0);
        assertEquals(asList("素材打印(1)"), texts(favourites.findViewById(R.id.magic_cat)));
        assertEquals(asList("取消收藏"), texts(rows));
        tap(rows.getChildAt(0).findViewById(R.id.tv_cancel));
        // Cancelling removes the row in place, the tab title count drops from 1 to 0, and the
        // server's list becomes empty.
        waitUntil("the row removed", () -> rows.getAdapter().getItemCount() == 0);
        assertEquals(asList("素材打印(0)"), texts(favourites.findViewById(R.id.magic_cat)));
        assertEquals("{\"result\":\"ok\",\"data\":[]}", call("getMyFavoritesList", "user_id", "bo"));
    }

    @Test
    public void formulaOpensThePrintPreviewWithItsPicture() {
        // Both favourites are stored directly on the server, each with a different type, so the
        // screen shows one tab per type with a count of 1.
        call("addMyFavorites", "user_id", "amy", "type", "语文资料", "id", "101", "title", "春晓", "content", "<b>春眠不觉晓</b>", "imageUrl", "", "timeStamp", "1");
        call("addMyFavorites", "user_id", "amy", "type", Code.FORMULA_TYPE, "id", "7", "title", "勾股定理", "content", "", "imageUrl", server.base + "img/7.png", "timeStamp", "2");
        openFromMine(startLoggedIn("amy"), R.id.constraint_collect);
        FavoritesActivity favourites = follow(FavoritesActivity.class);
        // The content's bold tags are not shown as text: the row lists the plain 春眠不觉晓.
        assertEquals(asList("春晓", "春眠不觉晓", "取消收藏"), texts(rows(favourites, 0)));
        assertEquals(asList("语文资料(1)", "公式大全(1)"), texts(favourites.findViewById(R.id.magic_cat)));
        // The formula tab is found by its label rather than by its position, then its only row is
        // opened.
        tap(withText(favourites.findViewById(R.id.magic_cat), "公式大全(1)"));
        rows(favourites, 1).getChildAt(0).performClick();
        PrintPreviewActivity preview = follow(PrintPreviewActivity.class);
        assertEquals(server.base + "img/7.png", preview.getIntent().getStringExtra(Code.PICURL));
        LinearLayout images = preview.findViewById(R.id.linear_img);
        waitUntil("the picture", () -> images.getChildCount() == 1);
        assertEquals(384, ((PrintImageView) images.getChildAt(0)).getBmp().getWidth());
    }
}
