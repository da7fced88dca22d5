/*
 * Tests the dictionaries screen. open starts it with an optional keyword extra and returns the
 * page of the tab it lands on, showing waits until a page's list holds exact texts, and search
 * types into a page's field and taps its button. The tests cover Chinese search, detail and print,
 * and starring words and reopening them from the favourites screen. They also cover English search
 * with pronunciation and sentence playback and printing, and an empty search followed by clearing
 * the field.
 */
package com.talvebex.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.PrintTestBase;
import com.Utils.Code;
import com.activity.PrintPreviewActivity;
import com.activity.ShowHtmlViewAcitvity;
import com.fenretia.smartprint.R;
import com.main.MainFragmentActivity;
import com.renreno.FavoritesActivity;
import com.renreno.FavoritesActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

public class DictionariesActivityTest extends PrintTestBase {

    /** The dictionaries as their starters open them: the study tab's search hands its keyword to one tab. */
    private static View open(String extra, String keyword, int tab) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DictionariesActivity.class);
        // With a null extra no keyword is passed, and the screen lands on tab 0.
        if (extra != null) start.putExtra(extra, keyword);
        DictionariesActivity screen = Robolectric.buildActivity(DictionariesActivity.class, start).setup().get();
        // The starting tab must match the one expected for the extra; this is checked before
        // waiting for its page.
        assertEquals(tab, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        String tag = "android:switcher:" + R.id.viewPager + ":" + tab;
        waitUntil("the tab", () -> {
            Fragment page = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return page != null && page.getView() != null;
        });
        return screen.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    /** The list of a page, once it shows these texts. */
    static RecyclerView showing(View page, String... texts) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        List<String> wanted = asList(texts);
        // Equality is exact and ordered, so a list with extra, missing or reordered texts keeps
        // waiting.
        waitUntil("the list " + wanted, () -> texts(list).equals(wanted));
        return list;
    }

    static void search(View page, String text) {
        ((EditText) page.findViewById(R.id.edt_Search)).setText(text);
        tap(page.findViewById(R.id.btn_search));
    }

    @Test
    public void chineseWordsAreSearchedOpenedAndPrintedUpToTheActivation() {
        View page = open(Code.CHINESE_KEYWORD, "春", 1);
        // The 春 keyword from the extra is searched on opening: an idiom row shows title, source
        // and meaning, and a word row shows title and meaning.
        showing(page, "春风化雨", "出处：《孟子·尽心上》", "适宜草木生长的风雨，比喻良好的教育。", "春天", "一年的第一季，天气由寒转暖。");
        search(page, "兔");
        showing(page, "守株待兔", "出处：《韩非子·五蠹》", "比喻死守狭隘经验，不知变通，或妄想不劳而获。", "兔子", "哺乳动物，耳长，尾短，善于跳跃。")
                .getChildAt(0).performClick();

        ShowHtmlViewAcitvity detail = follow(ShowHtmlViewAcitvity.class);
        LinearLayout content = detail.findViewById(R.id.linearLayout);
        waitUntil("the entry", () -> String.join("", texts(content)).contains("不能守株待兔。"));
        // The detail separates the title and pinyin from the meaning with blank lines; the preview
        // page carries the same text with each newline as <br>.
        assertTrue(texts(content).get(0).startsWith("守株待兔 shǒu zhū dài tù\n\n【释义】宋国有个农夫"));
        tap(detail.findViewById(R.id.change_facility));
        PrintPreviewActivity preview = follow(PrintPreviewActivity.class);
        assertTrue(previewPage(preview).contains("守株待兔 shǒu zhū dài tù<br><br>【释义】宋国有个农夫"));

        printEndsAtActivation(preview);
    }

    /** Opens the word of the row; its detail shows whether the word is starred. */
    private static View star(RecyclerView list, int row) {
        // Each call opens a fresh detail screen for the row, so the star state comes from that
        // screen.
        list.getChildAt(row).performClick();
        return follow(ShowHtmlViewAcitvity.class).findViewById(R.id.tv_favorite);
    }

    @Test
    public void twoStarredWordsAreTheOnlyStarredOnesAndTheFavouritesOpenEach() {
        MainFragmentActivity main = startLoggedIn("amy");
        View page = open(Code.CHINESE_KEYWORD, "兔", 1);
        RecyclerView list = showing(page, "守株待兔", "出处：《韩非子·五蠹》", "比喻死守狭隘经验，不知变通，或妄想不劳而获。", "兔子", "哺乳动物，耳长，尾短，善于跳跃。");
        // Stars both 兔 entries, each unstarred at first, and waits for the selection to show.
        for (int row = 0; row < 2; row++) {
            View star = star(list, row);
            assertFalse(star.isSelected());
            tap(star);
            waitUntil("the favourite", star::isSelected);
        }
        search(page, "春");
        // Row 1 of the 春 results was never starred, so starring is per word.
        assertFalse(star(showing(page, "春风化雨", "出处：《孟子·尽心上》", "适宜草木生长的风雨，比喻良好的教育。", "春天", "一年的第一季，天气由寒转暖。"), 1).isSelected());

        openFromMine(main, R.id.constraint_collect);
        FavoritesActivity favourites = follow(FavoritesActivity.class);
        RecyclerView rows = FavoritesActivityTest.rows(favourites, 0);
        // The two stars make one 汉语词典 tab with a count of 2; each row reopens its word, recognised
        // by the text its entry ends with, and shows it starred.
        assertEquals(asList("汉语词典(2)"), texts(favourites.findViewById(R.id.magic_cat)));
        String[] ends = {"不能守株待兔。", "善于跳跃。"};
        for (int row = 0; row < 2; row++) {
            rows.getChildAt(row).performClick();
            ShowHtmlViewAcitvity detail = follow(ShowHtmlViewAcitvity.class);
            String end = ends[row];
            waitUntil("the word", () -> String.join("", texts(detail.findViewById(R.id.linearLayout))).contains(end));
            assertTrue(detail.findViewById(R.id.tv_favorite).isSelected());
        }
    }

    @Test
    public void englishWordIsSearchedAndItsDetailPlaysSymbolsAndSentencesAndPrints() throws Exception {
        View page = open(null, null, 0);
        // linear_text is visible before a result is opened and gone after.
        assertEquals(View.VISIBLE, page.findViewById(R.id.linear_text).getVisibility());
        search(page, "spr");
        showing(page, "spring", "英\t/sprɪŋ/", "美\t/sprɪŋ/", "n.春天；泉水\nv.跳，跃\n", "sprout", "英\t/spraʊt/", "美\t/spraʊt/", "n.芽\nv.发芽\n")
                .getChildAt(0).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.linear_text).getVisibility());

        EnglishDictionaryDetailsActivity detail = follow(EnglishDictionaryDetailsActivity.class);
        View words = detail.findViewById(R.id.scrollView);
        waitUntil("the word", () -> words.getVisibility() == View.VISIBLE);
        assertEquals(asList("spring", "英\t/sprɪŋ/", "美\t/sprɪŋ/", "n.春天；泉水\nv.跳，跃\n", "例句",
                "Spring is coming.", "春天要来了。", "The cat sprang onto the table.", "猫跳上了桌子。"), texts(words));
        String[] sounds = {"801-uk", "801-us", "801-2"};
        // Registers each sound URL through knownSound before the taps play them.
        for (String s : sounds) knownSound(server.base + "sound/" + s + ".wav");
        RecyclerView sentences = detail.findViewById(R.id.recyclerView);
        // The UK symbol, the US symbol and sentence row 1 play 801-uk, 801-us and 801-2 in turn;
        // each must be the player's data source while it plays.
        View[] taps = {detail.findViewById(R.id.img_e_sound), detail.findViewById(R.id.img_u_sound), sentences.getChildAt(1)};
        for (int i = 0; i < 3; i++) {
            tap(taps[i]);
            DataSource sound = DataSource.toDataSource(server.base + "sound/" + sounds[i] + ".wav");
            waitUntil(sounds[i] + " playing", () -> detail.getMediaPlayer().isPlaying() && sound.equals(shadowOf(detail.getMediaPlayer()).getDataSource()));
        }
        // The playing sentence's English turns 0xFFFF3B30 and returns to black after two seconds
        // of main-looper time.
        assertEquals(0xFFFF3B30, sentenceColour(sentences, 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("the sentence played", () -> sentenceColour(sentences, 1) == 0xFF000000);

        tap(detail.findViewById(R.id.change_facility));
        String printed = previewPage(follow(PrintPreviewActivity.class));
        // In print, newlines become <br>, the two pronunciations share a line separated by a tab,
        // and the sentences follow a 【例句】 heading.
        assertTrue(printed, printed.contains("spring<br>英\t/sprɪŋ/\t美\t/sprɪŋ/<br>n.春天；泉水<br>v.跳，跃")
                && printed.contains("【例句】<br>Spring is coming.<br>春天要来了。<br>The cat sprang onto the table.<br>猫跳上了桌子。"));
    }

    @Test
    public void aSearchWithNoResultShowsTheEmptyListAndClearingTheFieldListsEveryWord() {
        View page = open(Code.CHINESE_KEYWORD, "龙", 1);
        showing(page, "暂无数据，点击刷新");
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_search).getVisibility());
        // Clearing the field hides the search button and lists all five entries, 守株待兔 first.
        tap(page.findViewById(R.id.img_clear));
        assertEquals(View.GONE, page.findViewById(R.id.btn_search).getVisibility());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitUntil("every word", () -> list.getAdapter().getItemCount() == 5 && texts(list).get(0).equals("守株待兔"));
    }

    /**
     * Reads the row's English text colour through its view holder, which is null if that row is
     * not laid out.
     */
    private static int sentenceColour(RecyclerView sentences, int row) {
        return ((TextView) sentences.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_english)).getCurrentTextColor();
    }
}
