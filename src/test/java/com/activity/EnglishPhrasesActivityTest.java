/*
 * Robolectric tests of the English phrases screen against the test server. open() builds the
 * screen and reads its private type1List field by reflection, then waits until that list is
 * non-empty. articles() polls the RecyclerView adapter until its titles equal the expected list.
 * The first test narrows the articles by grade, category, topic and search, then opens one, plays
 * its sound and sends it to print preview. The second checks that the category and topic pickers
 * refuse to open until their parent is chosen.
 */
package com.activity;

import static com.activity.AncientPoetryActivityTest.pick;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Beans.EnglishPhrasesDataBean;
import com.PrintTestBase;
import com.adapter.EnglishPhrasesAdapter;
import com.fenretia.smartprint.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class EnglishPhrasesActivityTest extends PrintTestBase {

    /** The screen as the host starts it (nothing in the app starts it yet; no extras), once the grades arrived (nothing shows them until a tap). */
    private static EnglishPhrasesActivity open() throws ReflectiveOperationException {
        // The intent carries no extras, so the screen starts with its defaults, and setup() drives
        // it through to the resumed state.
        EnglishPhrasesActivity screen = Robolectric.buildActivity(EnglishPhrasesActivity.class, new Intent(RuntimeEnvironment.getApplication(), EnglishPhrasesActivity.class)).setup().get();
        // The field is private, so it is looked up by name; renaming type1List in the activity
        // makes this throw NoSuchFieldException.
        java.lang.reflect.Field grades = EnglishPhrasesActivity.class.getDeclaredField("type1List");
        grades.setAccessible(true);
        // The wait below polls this one list object, so it sees the grades only while the activity
        // fills this same list rather than assigning a new one.
        List<?> list = (List<?>) grades.get(screen);
        waitUntil("the grades", () -> !list.isEmpty());
        return screen;
    }

    /** The articles the list holds, once they are these titles. */
    private static void articles(EnglishPhrasesActivity screen, String... titles) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The titles are compared whole and in order, so an extra, missing or reordered article
        // keeps the condition false.
        waitUntil("the articles " + asList(titles), () -> {
            List<String> shown = new ArrayList<>();
            for (EnglishPhrasesDataBean.DataBean a : ((EnglishPhrasesAdapter) list.getAdapter()).getData()) shown.add(a.getTitle());
            return shown.equals(asList(titles));
        });
    }

    @Test
    public void articlesOfAGradeCategoryAndTopicAreSearchedOpenedPlayedAndPrinted() throws Exception {
        EnglishPhrasesActivity screen = open();
        articles(screen, "The Little Rabbit", "A Spring Day", "Grandma's Birthday", "Which Season Do You Like?");
        tap(screen.findViewById(R.id.linear1));
        // Choosing the third grade (三年级) leaves only the two articles of that grade.
        pick("三年级", "三年级", "四年级");
        articles(screen, "The Little Rabbit", "A Spring Day");
        tap(screen.findViewById(R.id.linear2));
        pick("故事", "故事");
        tap(screen.findViewById(R.id.linear3));
        pick("季节", "动物", "季节", "家庭");
        // Grade, category and topic together leave a single article.
        articles(screen, "A Spring Day");
        // Each of the three header labels shows the value picked for it, in grade, category, topic
        // order.
        assertEquals(asList("三年级", "故事", "季节"), asList(((TextView) screen.findViewById(R.id.text1)).getText().toString(),
                ((TextView) screen.findViewById(R.id.text2)).getText().toString(), ((TextView) screen.findViewById(R.id.text3)).getText().toString()));

        ((EditText) screen.findViewById(R.id.edt_Search)).setText("Snowman");
        // The search result is not held to the earlier topic: it returns the article that the
        // topic filter left out at the previous step.
        tap(screen.findViewById(R.id.btn_search));
        articles(screen, "Which Season Do You Like?");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A row shows the title first and then the whole dialogue as one text.
        waitUntil("the row", () -> texts(list).equals(asList("Which Season Do You Like?", "A: Which season do you like best? B: I like winter. I can make a snowman.")));
        // The sound's address on the test server is passed to knownSound before the row is tapped.
        knownSound(server.base + "sound/314.wav");
        list.getChildAt(0).performClick();
        ShowHtmlViewAcitvity detail = follow(ShowHtmlViewAcitvity.class);
        LinearLayout content = detail.findViewById(R.id.linearLayout);
        // In the detail view the two dialogue lines are separated by blank lines.
        waitUntil("the article", () -> texts(content).equals(asList("A: Which season do you like best?\n\nB: I like winter. I can make a snowman.\n\n")));
        tap(detail.findViewById(R.id.img_play));
        TextView total = detail.findViewById(R.id.tv_total_time);
        // Playing is judged done when the total time reads two seconds and the latest dialog is no
        // longer showing.
        waitUntil("the article playing", () -> "00:02".equals(total.getText().toString()) && !ShadowDialog.getLatestDialog().isShowing());

        tap(detail.findViewById(R.id.change_facility));
        // The preview page carries the dialogue with its line breaks turned into br tags.
        assertTrue(previewPage(follow(PrintPreviewActivity.class)).contains("A: Which season do you like best?<br><br>B: I like winter."));
    }

    @Test
    public void categoriesNeedAGradeAndTopicsACategory() throws Exception {
        EnglishPhrasesActivity screen = open();
        // With no grade chosen, tapping the category shows the toast asking for the parent
        // category first, and no picker opens.
        tap(screen.findViewById(R.id.linear2));
        assertEquals("请先选择上级类目", latestToast());
        tap(screen.findViewById(R.id.linear1));
        pick("四年级", "三年级", "四年级");
        // Toasts are reset so the next assertion sees only the topic tap's toast, not the earlier
        // one with the same text.
        ShadowToast.reset();
        tap(screen.findViewById(R.id.linear3));
        assertEquals("请先选择上级类目", latestToast());
        tap(screen.findViewById(R.id.linear2));
        // The dialogue category (对话) of the fourth grade leaves one article.
        pick("对话", "故事", "对话");
        articles(screen, "Which Season Do You Like?");
    }
}
