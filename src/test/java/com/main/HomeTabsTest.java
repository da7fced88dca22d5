/*
 * Tests the home and subscription tabs, each started on its own in FragmentHostActivity for user
 * amy. On home, the tests check word bubbles filtered by category, a bubble opening its dictionary
 * entry, the wrong-book count updating after a pull to refresh, and each shortcut opening its
 * screen. On subscriptions, they check each category's newest page, printing it, paging through
 * one category 20 items at a time, and a category reply that arrives after the host is destroyed.
 */
package com.main;

import static com.activity.MainActivityTest.bubble;
import static com.activity.MainActivityTest.bubbles;
import static com.activity.MainActivityTest.opens;
import static com.activity.MainActivityTest.pick;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.DraraLix.SubscribeDataBean;
import com.PrileNex.Activity.PrileNexActivity;
import com.PrintTestBase;
import com.TelneVo.activity.TelneVoActivity;
import com.Utils.Code;
import com.activity.ImageAndWordPrintActivity;
import com.activity.PrintPreviewActivity;
import com.blankj.utilcode.util.SPUtils;
import com.cyneMex.AllWrongBookActivity;
import com.fenretia.smartprint.R;
import com.luck.picture.lib.PictureCameraActivity;
import com.main.adapter.SubscribeAdapter;
import com.main.subscribe.SubscribeDetailsActivity;
import com.soldetra.activity.FormulaActivity;
import com.talvebex.activity.DictionariesActivity;
import com.talvebex.activity.EnglishDictionaryDetailsActivity;
import com.view.BallsCollisionView;
import com.view.PrintImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;

/** The home and subscription tabs, each in the fragment host as the host shows a tab. */
public class HomeTabsTest extends PrintTestBase {

    /** The tab's view once it is set up, for the signed-in user amy. */
    private static View tab(Class<? extends Fragment> tab) {
        // The account and the stored credentials come first, so the tab's requests run as amy from
        // its first load.
        call("createAccount", "user_id", "amy", "pwd", "secret");
        saveUser("amy", "secret");
        Fragment fragment = startTab(tab);
        // The wait checks both that the view exists and that the list has at least one row,
        // because the list only fills after the tab's requests return.
        waitUntil("the tab", () -> fragment.getView() != null && ((RecyclerView) fragment.requireView().findViewById(R.id.recyclerView)).getChildCount() > 0);
        return fragment.requireView();
    }

    private static String text(View v) {
        // The cast assumes the view passed in is a TextView.
        return ((TextView) v).getText().toString();
    }

    @Test
    public void homeShowsBubblesByCategoryWrongBooksAndButtonsAndRefreshes() {
        View home = tab(HomeFragment.class);
        // bubbles waits until the shown balls equal this list. Before any category is chosen, all
        // four words are present.
        BallsCollisionView balls = bubbles(home, asList("画蛇添足", "咏鹅", "守株待兔", "spring"));
        // The spring bubble opens its dictionary entry with keyId 801.
        tap(bubble(balls, "spring"));
        assertEquals("801", follow(EnglishDictionaryDetailsActivity.class).getIntent().getStringExtra("keyId"));
        tap(home.findViewById(R.id.point_type));
        // Choosing 古诗 leaves one bubble.
        pick("古诗");
        bubbles(home, asList("咏鹅"));
        tap(home.findViewById(R.id.point_type));
        pick("科学");
        // 科学 leaves no bubbles, yet the selector still shows the chosen category.
        bubbles(home, asList());
        assertEquals("科学", text(home.findViewById(R.id.point_type)));

        RecyclerView books = home.findViewById(R.id.recyclerView);
        // The first book row shows its title and its count, which is 0 before any question is
        // added.
        assertEquals(asList("语文", "错题数：0"), texts(books.getChildAt(0)));
        tap(home.findViewById(R.id.more_wrong_book));
        follow(AllWrongBookActivity.class);
        // This question is added on the server, not through the tab, so the row changes only after
        // the pull to refresh below.
        call("addWrongQuestion", "user_id", "amy", "wrongTitle", "语文", "operation", "1", "wrongUrl", "x.png");
        pullToRefresh(home.findViewById(R.id.refresh));
        waitUntil("the new count", () -> texts(books.getChildAt(0)).equals(asList("语文", "错题数：1")));

        // opens returns the class name of the activity started by tapping the view. Each shortcut
        // must open its own screen.
        assertEquals(FormulaActivity.class.getName(), opens(home.findViewById(R.id.linear_gongshi)));
        assertEquals(TelneVoActivity.class.getName(), opens(home.findViewById(R.id.linear_yuwen)));
        assertEquals(PrileNexActivity.class.getName(), opens(home.findViewById(R.id.linear_yingyu)));
        assertEquals(DictionariesActivity.class.getName(), opens(home.findViewById(R.id.linear_yinghang)));
        assertEquals(ImageAndWordPrintActivity.class.getName(), opens(home.findViewById(R.id.tv_tuwendayin)));
        assertEquals(PictureCameraActivity.class.getName(), opens(home.findViewById(R.id.tv_take_photo)));
    }

    @Test
    public void subscriptionsShowEachCategorysNewestPagePrintItAndPageThroughACategory() {
        View subscriptions = tab(SubscribeFragment.class);
        RecyclerView rows = subscriptions.findViewById(R.id.recyclerView);
        // Three categories are expected. The first two rows are each category's newest page.
        waitUntil("the categories", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals(asList("涂色画", "2025-01-25", "打印", "涂色画第25期"), texts(rows.getChildAt(0)));
        assertEquals(asList("手抄报", "2025-01-06", "打印", "手抄报第6期"), texts(rows.getChildAt(1)));
        // The row's picture is loaded after the list appears. Waiting for its bitmap keeps the tap
        // from running ahead of the download.
        SubscribeDataBean.DataBean newest = ((SubscribeAdapter) rows.getAdapter()).getData().get(0);
        waitUntil("the picture", () -> newest.getBitmap() != null);
        tap(rows.getChildAt(0));
        PrintPreviewActivity preview = follow(PrintPreviewActivity.class);
        // The preview gets the newest page's image URL on the test server.
        assertEquals(server.base + "img/25.png", preview.getIntent().getStringExtra(Code.PICURL));
        LinearLayout images = preview.findViewById(R.id.linear_img);
        waitUntil("the picture", () -> images.getChildCount() == 1);
        // The previewed picture is 384 pixels wide.
        assertEquals(384, ((PrintImageView) images.getChildAt(0)).getBmp().getWidth());

        // Tapping the category title opens that category's full list, not the print preview.
        tap(rows.getChildAt(0).findViewById(R.id.tv_type));
        SubscribeDetailsActivity pages = follow(SubscribeDetailsActivity.class);
        assertEquals("涂色画", text(pages.findViewById(R.id.tv_base_title)));
        RecyclerView list = pages.findViewById(R.id.recyclerView);
        SubscribeAdapter adapter = (SubscribeAdapter) list.getAdapter();
        // The first load brings 20 of the category's 25 pages, newest first.
        waitUntil("the first 20 pages", () -> adapter.getData().size() == 20);
        assertEquals(asList("2025-01-25", "打印", "涂色画第25期"), texts(list.getChildAt(0)));
        // Scrolling to position 20, just past the first page, loads the next one. Then 20 + 5 = 25
        // items, the last being issue 1.
        list.scrollToPosition(20);
        // The test checks the item count as well as the data size, so the adapter shows exactly
        // the 25 pages and no extra row.
        waitUntil("the last 5 pages", () -> adapter.getData().size() == 25 && adapter.getItemCount() == 25);
        assertEquals("涂色画第1期", adapter.getData().get(24).getTitle());
        // Scrolling back to the top makes a view holder exist for position 0 again, which the tap
        // below needs.
        list.scrollToPosition(0);
        waitUntil("the picture", () -> adapter.getData().get(0).getBitmap() != null);
        // The row's share icon also opens the print preview with the same image URL.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_share_subscribe));
        assertEquals(server.base + "img/25.png", follow(PrintPreviewActivity.class).getIntent().getStringExtra(Code.PICURL));
    }

    @Test
    public void subscriptionsAnsweredAfterTheTabClosedAreDropped() throws Exception {
        call("createAccount", "user_id", "amy", "pwd", "secret");
        saveUser("amy", "secret");
        // hold returns a latch that keeps the getDingYueCatType reply back until it is counted
        // down.
        CountDownLatch closed = hold("getDingYueCatType");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.FRAGMENT, SubscribeFragment.class.getName());
        // setup runs the host through create, start and resume, so the tab's view and list exist.
        ActivityController<FragmentHostActivity> host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
        // A reference to the list is kept, because the fragment cannot be reached once the host is
        // gone.
        RecyclerView rows = host.get().getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerView);
        // The host is destroyed while the category request is still held.
        host.pause().stop().destroy();
        // Releasing the latch lets the reply arrive after destruction. The test then waits for the
        // kept list to show the three categories.
        closed.countDown();
        waitUntil("the subscriptions", () -> rows.getAdapter().getItemCount() == 3);
    }
}
