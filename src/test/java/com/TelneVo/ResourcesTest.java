/*
 * Runs the Chinese (TelneVo) and English (PrileNex) resource screens in Robolectric against the
 * test server, starting each activity directly with the string extras a caller would pass. Helpers
 * build an activity from key and value pairs, read a pager tab's fragment view, collect the texts
 * of each RecyclerView row, find a row by its text and wait for a detail page to reach a known
 * ending. Each flow runs from a home or album screen to a detail page, then either prints up to
 * the printer activation dialog or returns a filter choice to the home, which must switch tab.
 * Failure cases replace a server route with a handler that throws.
 */
package com.TelneVo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Beans.TelneVoTreeBean;
import com.PrileNex.Activity.EnglishArticleActivity;
import com.PrileNex.Activity.EnglishCat3Activity;
import com.PrileNex.Activity.EnglishFiltrateActivity;
import com.PrileNex.Activity.EnglishMoreAlbumActivity;
import com.PrileNex.Activity.EnglishSearchActivity;
import com.PrileNex.Activity.PrileNexActivity;
import com.PrintTestBase;
import com.TelneVo.activity.ChineseArticleActivity;
import com.TelneVo.activity.ChineseCat3Activity;
import com.TelneVo.activity.ChineseFiltrateActivity;
import com.TelneVo.activity.ChineseMoreAlbumActivity;
import com.TelneVo.activity.ChineseSearchActivity;
import com.TelneVo.activity.TelneVoActivity;
import com.activity.PrintPreviewActivity;
import com.activity.ShowHtmlViewAcitvity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenretia.smartprint.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The Chinese (TelneVo) and English (PrileNex) resources screens, each entry started as the screens of later areas start it. */
public class ResourcesTest extends PrintTestBase {

    /**
     * Runs before each test, so every screen starts with a saved account.
     */
    @Before
    public void user() {
        saveUser("amy", "secret");
    }

    /** An entry screen with an album's category in its intent, or the resources home once its tabs arrived. */
    private static <A extends Activity> ActivityController<A> start(Class<A> screen, String... extras) {
        Intent intent = new Intent();
        // Extras are read as key and value pairs: start(ChineseCat3Activity.class, "cat2Id", "13",
        // "cat2", "寓言") puts cat2Id=13 and cat2=寓言; an odd count makes extras[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        ActivityController<A> c = Robolectric.buildActivity(screen, intent).setup();
        // When the layout has a viewPager, its adapter is set only once the tabs have loaded, so
        // the wait lets callers use tab() straight away; screens without one return right after
        // setup.
        ViewPager tabs = c.get().findViewById(R.id.viewPager);
        if (tabs != null) waitUntil("the tabs", () -> tabs.getAdapter() != null);
        return c;
    }

    private static View tab(Activity home, int i) {
        // The cast expects the pager's adapter to be a FragmentPagerAdapter, and the page's
        // fragment must already have a view, or requireView throws.
        return ((FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter()).getItem(i).requireView();
    }

    /** The texts of each row of a list, once it shows n rows. */
    private static List<List<String>> rows(RecyclerView list, int n) {
        // Waits for exactly n attached rows, so the wait continues while fewer or more are shown;
        // each row becomes the list of texts found inside it.
        waitUntil(n + " rows", () -> list.getChildCount() == n);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i)));
        return out;
    }

    /** Waits a while for a list to show these rows (replies replace rows already shown). */
    private static void assertRows(List<List<String>> expected, RecyclerView list) {
        long end = System.currentTimeMillis() + 5000;
        // rows is passed the current child count, so its own wait passes at once; this wait ends
        // when the rows match or after 5 seconds, and the assertion below then reports any
        // difference.
        waitUntil("the rows " + expected, () -> rows(list, list.getChildCount()).equals(expected) || System.currentTimeMillis() > end);
        assertEquals(expected, rows(list, list.getChildCount()));
    }

    private static View row(RecyclerView list, String text) {
        // The single slot lets the lambda hand back the match; if several rows contain the text,
        // the last one scanned is kept.
        View[] found = new View[1];
        waitUntil("a row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    /** The detail's text, once it has reached its end. */
    private static String shown(Activity detail, String end) {
        LinearLayout content = detail.findViewById(R.id.linearLayout);
        // The texts are joined without a separator here, so the end marker can span text views;
        // the result joins them with "|", giving the title|body form the tests expect.
        waitUntil("the content", () -> String.join("", texts(content)).contains(end));
        return String.join("|", texts(content));
    }

    /** Taps the first banner (the banner turns through its pages) and shows the detail it opens. */
    private static String firstBanner(View recommended, String end) {
        // The banner's first child holds its pages, and the wait needs exactly two of them before
        // the first is tapped.
        ViewGroup pages = (ViewGroup) ((ViewGroup) recommended.findViewById(R.id.banner)).getChildAt(0);
        waitUntil("the banners", () -> pages.getChildCount() == 2);
        tap(pages.getChildAt(0));
        return shown(follow(ShowHtmlViewAcitvity.class), end);
    }

    /** Prints the detail's article: the preview connects the stand-in printer, whose activation answer ends the print at its dialog. */
    private static String printUpToActivation(ShowHtmlViewAcitvity detail) {
        // change_facility on the detail screen opens the print preview.
        tap(detail.findViewById(R.id.change_facility));
        PrintPreviewActivity preview = follow(PrintPreviewActivity.class);
        LinearLayout html = preview.findViewById(R.id.linear_html);
        // The preview places one WebView in linear_html, and it must exist before printing and
        // before its data is read.
        waitUntil("the page", () -> html.getChildCount() == 1);
        printEndsAtActivation(preview);
        // Returns the markup the WebView last loaded through loadDataWithBaseURL, read from
        // Robolectric's shadow, so tests can check what was printed.
        return shadowOf((WebView) html.getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }

    /** Opens the filter from the home, picks a category and hands the choice back as the host does (home stopped meanwhile). */
    private static void filter(ActivityController<? extends Activity> home, Class<? extends Activity> screen, String cat2, List<List<String>> expected) {
        tap(home.get().findViewById(R.id.img_more));
        // Follows a device's lifecycle order: the home is paused and stopped while the filter is
        // on top, then restarted, handed the result before onResume as Android does, and resumed.
        home.pause().stop();
        Activity filter = follow(screen);
        RecyclerView choices = filter.findViewById(R.id.recyclerView);
        assertEquals(expected, rows(choices, expected.size()));
        tap(row(choices, cat2));
        // Tapping a category must finish the filter screen; returnResult then delivers that
        // screen's result to the home.
        assertTrue(filter.isFinishing());
        home.restart();
        returnResult(home.get(), filter);
        home.resume();
    }

    /** Searches a word: the results (or the empty page). */
    private static void search(Activity search, String word, List<List<String>> expected) {
        ((EditText) search.findViewById(R.id.edt_search)).setText(word);
        tap(search.findViewById(R.id.btn_search));
        // assertRows is used because replies replace rows already shown.
        assertRows(expected, search.findViewById(R.id.recyclerView));
    }

    @Test
    public void chineseHomeShowsTabsBannersAlbumsAndArticlesOpensABannerAndMoreAlbums() {
        TelneVoActivity home = start(TelneVoActivity.class).get();
        assertEquals(asList("推荐", "古诗词", "阅读"), texts(home.findViewById(R.id.magic_cat)));
        View recommended = tab(home, 0);
        assertEquals(asList(asList("五言绝句"), asList("七言绝句", "七言绝句"), asList("成语故事"), asList("童话故事", "童话故事")),
                rows(recommended.findViewById(R.id.recyclerView_album), 4));
        // get(1) is the second of the ten article rows the wait requires.
        assertEquals(asList("静夜思", "床前明月光，疑是地上霜。 举头望明月，低头思故乡。"), rows(recommended.findViewById(R.id.recyclerView_article), 10).get(1));
        // firstBanner gives the title and body joined by "|", and the body keeps its two trailing
        // line breaks.
        assertEquals("春天来了|春天来了，小草绿了，花儿开了，燕子从南方飞回来了。\n\n", firstBanner(recommended, "飞回来了。"));

        tap(recommended.findViewById(R.id.tv_more));
        RecyclerView albums = follow(ChineseMoreAlbumActivity.class).findViewById(R.id.recyclerView);
        // get(2) is the third of four album rows: the title and its article count.
        assertEquals(asList("成语故事", "11篇内容"), rows(albums, 4).get(2));
        tap(row(albums, "成语故事"));
        ChineseArticleActivity articles = follow(ChineseArticleActivity.class);
        assertEquals("成语故事", ((android.widget.TextView) articles.findViewById(R.id.tv_base_title)).getText().toString());
        row(articles.findViewById(R.id.recyclerView), "亡羊补牢");
    }

    @Test
    public void moreAlbumsThatFailToLoadCloseTheirLoadingDialog() {
        String[] paths = {"getChineseRecommendCats", "getEnglishRecommendCats"};
        List<Class<? extends Activity>> screens = asList(ChineseMoreAlbumActivity.class, EnglishMoreAlbumActivity.class);
        // For each of the two more-album screens, the recommend-cats route throws, so the request
        // fails; the test passes only once the loading dialog is no longer showing.
        for (int i = 0; i < 2; i++) {
            watch(paths[i]);
            server.routes.put(paths[i], f -> { throw new Exception("down"); });
            start(screens.get(i));
            // getLatestDialog is the most recent dialog Robolectric has seen, which here is the
            // screen's loading dialog.
            waitUntil("the dialog closed", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void chineseAlbumListsItsArticlesPageByPageAndOneOpensAndPrints() {
        RecyclerView albums = start(ChineseCat3Activity.class, "cat2Id", "13", "cat2", "寓言").get().findViewById(R.id.recyclerView);
        assertEquals(asList(asList("成语故事", "11篇内容")), rows(albums, 1));
        tap(row(albums, "成语故事"));
        RecyclerView list = follow(ChineseArticleActivity.class).findViewById(R.id.recyclerView);
        row(list, "亡羊补牢");
        // scrollToPosition(10) lays out later rows; row() only looks at attached children, so 望梅止渴
        // cannot be found before this.
        list.scrollToPosition(10);
        tap(row(list, "望梅止渴"));
        ShowHtmlViewAcitvity detail = follow(ShowHtmlViewAcitvity.class);
        assertEquals("望梅止渴|比喻愿望无法实现，用空想安慰自己。\n\n", shown(detail, "安慰自己。"));
        // The printed markup must hold the title and body run together inside body.
        assertTrue(printUpToActivation(detail).contains("<body>望梅止渴比喻愿望无法实现，用空想安慰自己。"));
    }

    @Test
    public void chineseFilterChoiceTurnsToItsTabAndCategory() {
        ActivityController<TelneVoActivity> home = start(TelneVoActivity.class);
        filter(home, ChineseFiltrateActivity.class, "童话", asList(asList("古诗词"), asList("唐诗"), asList("阅读"), asList("寓言"), asList("童话")));
        // 童话 sits under 阅读 among the choices, and 阅读 is the third tab (推荐, 古诗词, 阅读), so the pager
        // must be at index 2.
        assertEquals(2, ((ViewPager) home.get().findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(asList(asList("童话故事", "童话故事", "1篇内容")), rows(tab(home.get(), 2).findViewById(R.id.recyclerView), 1));
    }

    @Test
    public void chineseSearchFindsArticlesByWordOrShowsTheEmptyPage() {
        tap(start(TelneVoActivity.class).get().findViewById(R.id.img_filtrate));
        ChineseSearchActivity search = follow(ChineseSearchActivity.class);
        search(search, "明月", asList(asList("静夜思", "床前明月光，疑是地上霜。 举头望明月，低头思故乡。")));
        search(search, "大海", asList(asList("暂无数据，点击刷新")));
    }

    @Test
    public void englishHomeShowsTabsBannersAlbumsAndArticlesOpensABannerAndMoreAlbums() {
        PrileNexActivity home = start(PrileNexActivity.class).get();
        assertEquals(asList("推荐", "Reading", "Listening"), texts(home.findViewById(R.id.magic_cat)));
        View recommended = tab(home, 0);
        assertEquals(asList(asList("Family Life"), asList("Four Seasons", "Four Seasons"), asList("Nursery Rhymes")),
                rows(recommended.findViewById(R.id.recyclerView_album), 3));
        assertEquals(asList("Winter Snow", "It snows in winter. Children make snowme"),
                rows(recommended.findViewById(R.id.recyclerView_article), 5).get(3));
        assertEquals("Spring Is Here|Spring is here. The grass is green and the birds are singing.\n\n", firstBanner(recommended, "singing."));

        tap(recommended.findViewById(R.id.tv_more));
        RecyclerView albums = follow(EnglishMoreAlbumActivity.class).findViewById(R.id.recyclerView);
        assertEquals(asList("Four Seasons", "Four Seasons", "2篇内容"), rows(albums, 3).get(1));
        tap(row(albums, "Four Seasons"));
        RecyclerView articles = follow(EnglishArticleActivity.class).findViewById(R.id.recyclerView);
        assertEquals(asList("Summer Holiday", "Winter Snow"), asList(rows(articles, 2).get(0).get(0), rows(articles, 2).get(1).get(0)));
    }

    @Test
    public void englishAlbumListsItsArticlesAndOneOpensAndPrints() {
        RecyclerView albums = start(EnglishCat3Activity.class, "cat2Id", "21", "cat2", "Family").get().findViewById(R.id.recyclerView);
        assertEquals(asList(asList("Family Life", "2篇内容")), rows(albums, 1));
        tap(row(albums, "Family Life"));
        RecyclerView list = follow(EnglishArticleActivity.class).findViewById(R.id.recyclerView);
        tap(row(list, "My Room"));
        ShowHtmlViewAcitvity detail = follow(ShowHtmlViewAcitvity.class);
        assertEquals("My Room|This is my room. It is small but nice. There is a bed, a desk and a bookcase. I read at my desk every day.\n\n",
                shown(detail, "every day."));
        assertTrue(printUpToActivation(detail).contains("<body>My RoomThis is my room."));
    }

    @Test
    public void englishFilterChoiceTurnsToItsTabAndCategory() {
        ActivityController<PrileNexActivity> home = start(PrileNexActivity.class);
        filter(home, EnglishFiltrateActivity.class, "Seasons", asList(asList("Reading"), asList("Family"), asList("Seasons"), asList("Listening"), asList("Songs")));
        // Seasons sits under Reading, the second tab (推荐, Reading, Listening), so index 1 is
        // expected.
        assertEquals(1, ((ViewPager) home.get().findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(asList(asList("Four Seasons", "Four Seasons", "2篇内容")), rows(tab(home.get(), 1).findViewById(R.id.recyclerView), 1));
    }

    @Test
    public void englishHomeOnItsCachedTabsTakesAFilterChoiceOnceTheTabsArriveOrWhenTheyFail() {
        List<List<String>> choices = asList(asList("Reading"), asList("Family"), asList("Seasons"), asList("Listening"), asList("Songs"));
        List<List<String>> seasons = asList(asList("Four Seasons", "Four Seasons", "2篇内容"));
        TelneVoTreeBean older = GsonUtils.fromJson(call("getEnglishCat1AndCat2Tree"), TelneVoTreeBean.class);
        // Dropping the second top-level entry makes the saved tree differ from the server's, so
        // the fetched tab titles can be told apart from the cached ones.
        older.getData().remove(1);
        SPUtils.getInstance().put("EnglishTree", GsonUtils.toJson(older));
        // buildActivity is called directly so the test waits for the fetched titles rather than
        // for any pager adapter, which the cached tree may supply first.
        ActivityController<PrileNexActivity> home = Robolectric.buildActivity(PrileNexActivity.class).setup();
        waitUntil("the fetched tabs", () -> texts(home.get().findViewById(R.id.magic_cat)).equals(asList("推荐", "Reading", "Listening")));
        filter(home, EnglishFiltrateActivity.class, "Seasons", choices);
        assertEquals(seasons, rows(tab(home.get(), 1).findViewById(R.id.recyclerView), 1));

        watch("getEnglishCat1AndCat2Tree");
        // With the tree route throwing, this home has only the tree saved under EnglishTree, and
        // the same choice must still reach Seasons.
        server.routes.put("getEnglishCat1AndCat2Tree", f -> { throw new Exception("down"); });
        ActivityController<PrileNexActivity> offline = start(PrileNexActivity.class);
        filter(offline, EnglishFiltrateActivity.class, "Seasons", choices);
        assertEquals(seasons, rows(tab(offline.get(), 1).findViewById(R.id.recyclerView), 1));
    }

    @Test
    public void englishSearchFindsArticlesByWordRepeatsARecentWordOrShowsTheEmptyPage() {
        tap(start(PrileNexActivity.class).get().findViewById(R.id.img_filtrate));
        EnglishSearchActivity search = follow(EnglishSearchActivity.class);
        List<List<String>> snow = asList(asList("Winter Snow", "It snows in winter. Children make snowme"));
        // Searching with an empty box comes first; the recent list later holds only dragon and
        // SNOW, so the empty search leaves no entry.
        tap(search.findViewById(R.id.btn_search));
        // SNOW in capitals still finds Winter Snow, so the match is not case-sensitive for this
        // word.
        search(search, "SNOW", snow);
        search(search, "dragon", asList(asList("暂无数据，点击刷新")));
        tap(search.findViewById(R.id.btn_search));
        RecyclerView recent = search.findViewById(R.id.recent_search);
        // The header row comes first, then the words newest first: dragon was searched after SNOW.
        assertEquals(asList(asList("最近搜索", "清空历史记录"), asList("dragon"), asList("SNOW")), rows(recent, 3));
        // Tapping a recent word runs its search again and refills the results.
        tap(row(recent, "SNOW").findViewById(R.id.tv_item));
        assertRows(snow, search.findViewById(R.id.recyclerView));
    }
}
