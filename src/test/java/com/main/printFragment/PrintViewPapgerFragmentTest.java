/*
 * Drives the print tab's material library for alice. It waits for the categories and the first 30
 * pictures, then makes the next-page request fail once and checks that scrolling back down asks
 * for the same page again. It then switches the second-level category, toggles a favourite and
 * confirms it on the server, and shows that another user's print appears after a pull-to-refresh.
 * Each step waits through waitUntil, because every load is asynchronous.
 */
package com.main.printFragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Beans.PrintSourceBean;
import com.PrintTestBase;
import com.fenretia.smartprint.R;
import com.lzy.okgo.OkGo;
import com.main.PrintFragment;
import com.main.adapter.MaterialAdapter;
import com.main.adapter.PrintViewPagerAdapter;

import org.junit.Test;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Server;

public class PrintViewPapgerFragmentTest extends PrintTestBase {

    @Test
    public void materialLibraryPagesSwitchesRefreshesAndFavourites() {
        View tab = startLoggedIn("alice").findFragment(PrintFragment.class).requireView();
        ViewPager pager = tab.findViewById(R.id.viewPager);
        waitUntil("the categories", () -> pager.getAdapter() != null);
        assertEquals(asList("简笔画", "边框", "学习"), texts(tab.findViewById(R.id.magic_cat)));
        PrintViewPapgerFragment page = (PrintViewPapgerFragment) ((PrintViewPagerAdapter) pager.getAdapter()).getItem(0);
        waitUntil("the first page", () -> page.getMaterialAdapter() != null && page.getMaterialAdapter().getData().size() == 30);
        MaterialAdapter pics = page.getMaterialAdapter();
        RecyclerView grid = page.requireView().findViewById(R.id.recyclerView), cat2 = page.requireView().findViewById(R.id.recyclerView_title);
        assertEquals(asList("动物", "植物", "交通"), texts(cat2));

        // A concurrent list, because the replacement route handler adds to it while waitUntil
        // reads it.
        List<String> pages = new CopyOnWriteArrayList<>();
        watch("getPicByCat1AndCat2");
        Server.Handler pictures = server.routes.get("getPicByCat1AndCat2");
        // Wraps the stored handler: each request records its pageNum, the first one throws so that
        // load fails, and later ones are served normally.
        server.routes.put("getPicByCat1AndCat2", f -> {
            pages.add(f.get("pageNum"));
            if (pages.size() == 1) throw new IOException("the second page fails once");
            return pictures.handle(f);
        });
        grid.scrollToPosition(30);
        // Waiting until OkGo has no running calls ensures the failed request has finished before
        // the main looper is idled to deliver its failure.
        waitUntil("the second page failed", () -> !pages.isEmpty() && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling to the top and back triggers loading at the end of the list again; position 30
        // having no view holder shows the bottom really left the screen.
        grid.scrollToPosition(0);
        waitUntil("the top", () -> grid.findViewHolderForAdapterPosition(30) == null);
        grid.scrollToPosition(30);
        waitUntil("the next page asked again", () -> pages.size() > 1);
        // Both requests name page 2, so the failure did not advance the page counter.
        assertEquals(asList("2", "2"), pages.subList(0, 2));
        waitUntil("the second page", () -> pics.getData().size() == 35);
        // 35 is 30 from the first page plus 5 from the second; an item count equal to the data
        // size means no loading row is counted at the end.
        assertEquals("the last page ends the loading", 35, pics.getItemCount());

        cat2.getChildAt(1).performClick();
        // Id 36 leading a list of 12 shows the list was replaced by the new category, not appended
        // to.
        waitUntil("the pictures of 植物", () -> pics.getData().size() == 12 && "36".equals(pics.getData().get(0).getId()));
        PrintSourceBean.DataBean first = pics.getData().get(0);
        waitUntil("the picture", () -> first.getBitmap() != null);
        View collect = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_collect);
        collect.performClick();
        waitUntil("the favourite", () -> "1".equals(first.getIsFavorites()));
        assertTrue(call("getPicByCat1AndCat2", "user_id", "alice", "cat1", "简笔画", "cat2", "植物").contains("\"id\":36,\"imageUrl\":\"" + first.getImageUrl() + "\",\"isFavorites\":\"1\""));
        collect.performClick();
        waitUntil("the favourite cancelled", () -> "0".equals(first.getIsFavorites()));
        assertTrue(call("getPicByCat1AndCat2", "user_id", "alice", "cat1", "简笔画", "cat2", "植物").contains("\"id\":36,\"imageUrl\":\"" + first.getImageUrl() + "\",\"isFavorites\":\"0\""));

        // Bob's print goes straight to the server, so only the refresh can bring the count of 1
        // into alice's list.
        call("putPrint", "user_id", "bob", "type", "素材打印", "source", first.getImageUrl());
        pullToRefresh(page.requireView().findViewById(R.id.refresh));
        waitUntil("the print count", () -> !pics.getData().isEmpty() && pics.getData().get(0).getPrintNum() == 1);
        waitUntil("the print count shown", () -> grid.findViewHolderForAdapterPosition(0) != null
                && texts(grid.findViewHolderForAdapterPosition(0).itemView).stream().findFirst().orElse("").equals("1"));
    }
}
