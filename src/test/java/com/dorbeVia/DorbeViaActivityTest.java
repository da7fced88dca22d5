/*
 * Robolectric tests of the practice started from a wrong book's question, and of the report it
 * leads to. practise() opens the book with the shared book helper and taps start_exercise on the
 * row. Each page of the ViewPager holds a fragment whose linear_option children are MyOptionView
 * options, reached through options() and option(). Tests expect five pages, answer some or all of
 * them, submit through btn_next and its dialog, then check the report and its per-question review.
 */
package com.dorbeVia;

import static com.cyneMex.AllWrongBookActivityTest.row;
import static com.cyneMex.WrongBookDetailsActivityTest.book;
import static com.cyneMex.WrongBookDetailsActivityTest.question;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.AppTestBase;
import com.dorbeVia.activity.DorbeViaActivity;
import com.dorbeVia.activity.PracticeReportActivity;
import com.dorbeVia.activity.ReportDorbeViaActivity;
import com.fenretia.smartprint.R;
import com.view.MyOptionView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class DorbeViaActivityTest extends AppTestBase {

    /** The option views of a page of the practice or report pager (empty until its question is there). */
    private static LinearLayout options(ViewPager pages, int page) {
        // Asks the adapter for the page's fragment and gives null while that fragment has no view,
        // which option() waits through.
        Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(page);
        return f.getView() == null ? null : f.requireView().findViewById(R.id.linear_option);
    }

    private static MyOptionView option(ViewPager pages, int page, int index) {
        // Options appear only once the page's question has loaded, hence the wait for more than
        // index children.
        waitUntil("the question on page " + page, () -> options(pages, page) != null && options(pages, page).getChildCount() > index);
        return (MyOptionView) options(pages, page).getChildAt(index);
    }

    /** Starts the practice on the first question of the user's book, as its 举一反三 button does. */
    private static DorbeViaActivity practise(String user, String title) {
        RecyclerView rows = book(user, title).findViewById(R.id.recycler_view);
        tap(row(rows, "举一反三").findViewById(R.id.start_exercise));
        return follow(DorbeViaActivity.class);
    }

    @Test
    public void practiceOnABooksKnowledgePointIsAnsweredExplainedAndReported() {
        call("createAccount", "user_id", "kim", "pwd", "secret");
        question("kim", "operation", "1", "knowledgePoint", "一元一次方程");
        DorbeViaActivity practice = practise("kim", "数学");
        ViewPager pages = practice.findViewById(R.id.viewPager);
        waitUntil("five questions", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 5);

        // Choosing an option moves the pager on to the next page, as the current-item checks show.
        tap(option(pages, 0, 1).findViewById(R.id.view_main));
        assertEquals(1, pages.getCurrentItem());
        tap(option(pages, 1, 0).findViewById(R.id.view_main));
        assertEquals(2, pages.getCurrentItem());
        // Page 2 is left unanswered. Only its options are awaited before its analysis is opened.
        option(pages, 2, 3);
        tap(practice.findViewById(R.id.tv_analysis));
        // The analysis opens in a popup window, so its WebView is looked up in the latest popup
        // the application recorded.
        WebView analysis = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.scan_analysis_web);
        assertTrue(shadowOf(analysis).getLastLoadDataWithBaseURL().data.contains("两式相加得 2x = 6"));

        // The fifth cell of magic_recycler jumps to page 4, which is also left unanswered.
        tap(((RecyclerView) practice.findViewById(R.id.magic_recycler)).getChildAt(4));
        option(pages, 4, 3);
        tap(practice.findViewById(R.id.btn_next));
        // Two of five pages are answered, so the dialog shows progress 2/5 and the three still
        // missing.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("当前做题进度2/5，还差三题哦~"));
        clickPositive();
        PracticeReportActivity report = follow(PracticeReportActivity.class);
        assertEquals("恭喜你，本次答对了1道题哦~~", ((TextView) report.findViewById(R.id.tv_toast)).getText().toString());
        RecyclerView points = report.findViewById(R.id.knowledge_recycler);
        // One of the two answers was right. Ratings follow for the question's own point and two
        // other points.
        assertEquals(List.of("一元一次方程", "良好", "二元一次方程组", "较差", "有理数", "较差"), texts(points));

        tap(((RecyclerView) report.findViewById(R.id.answer_recycler)).getChildAt(1));
        ViewPager answers = follow(ReportDorbeViaActivity.class).findViewById(R.id.viewPager);
        int[] numbers = new int[4];
        for (int i = 0; i < 4; i++) numbers[i] = option(answers, 1, i).findViewById(R.id.tv_num).getVisibility();
        // In the review of the second question, option numbers show on the second and fourth
        // options and are hidden on the others.
        assertEquals(List.of(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE), List.of(numbers[0], numbers[1], numbers[2], numbers[3]));
    }

    /** A new user's question of the subject on the point is practised, the first option of each page chosen and the set submitted. */
    private static void answerAll(String user, String subject, String point) {
        call("createAccount", "user_id", user, "pwd", "secret");
        // The seeded point decides the set, and a point with few questions still gives five pages.
        call("addWrongQuestion", "user_id", user, "wrongTitle", subject, "operation", "1", "knowledgePoint", point, "wrongUrl", server.base + "img/3.png");
        DorbeViaActivity practice = practise(user, subject);
        ViewPager pages = practice.findViewById(R.id.viewPager);
        waitUntil("the set", () -> pages.getAdapter() != null && pages.getAdapter().getCount() > 0);
        assertEquals(5, pages.getAdapter().getCount());
        // The first option of every page is chosen, so all five pages are answered before
        // submitting.
        for (int i = 0; i < 5; i++) tap(option(pages, i, 0).findViewById(R.id.view_main));
        tap(practice.findViewById(R.id.btn_next));
    }

    @Test
    public void aSetOnAPointWithFewQuestionsStillHoldsFiveAndAFullyAnsweredSetAsksToConfirmTheSubmit() {
        answerAll("lee", "物理", "重力");
        // With every page answered, the dialog warns that answers can't be changed after
        // submitting instead of counting the missing pages.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("提交后是无法修改答案的哦！"));
    }

    @Test
    public void aQuestionWithoutOptionsIsAnsweredRightOrWrongAndTheReportShowsThatChoice() {
        answerAll("ned", "语文", "文学常识");
        clickPositive();
        PracticeReportActivity report = follow(PracticeReportActivity.class);
        tap(((RecyclerView) report.findViewById(R.id.answer_recycler)).getChildAt(0));
        ViewPager answers = follow(ReportDorbeViaActivity.class).findViewById(R.id.viewPager);
        assertEquals(View.VISIBLE, option(answers, 0, 1).findViewById(R.id.tv_num).getVisibility());
        // This 语文 question has only two options. Its review shows the number on the second option
        // and not on the first, which was the one chosen.
        assertEquals(2, options(answers, 0).getChildCount());
        assertEquals(View.GONE, option(answers, 0, 0).findViewById(R.id.tv_num).getVisibility());
    }
}
