/*
 * Tests the study tab, started in FragmentHostActivity with grade 初二 for each test's own user. Two
 * public helpers, studyTab and search, are also used by the photo search tests: search opens the
 * type popup, picks a type by view id, fills the field and taps search. The tests cover looking up
 * codes for answers and practice, knowledge point suggestions, the dictionary and camera entries,
 * empty and unknown input, the wrong-book page, the learning materials and the question bank's
 * grade, book and textbook choosers.
 */
package com.main;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Beans.WrongBookBean;
import com.PrileNex.Activity.PrileNexActivity;
import com.PrintTestBase;
import com.TelneVo.activity.TelneVoActivity;
import com.Utils.Code;
import com.activity.PrintPreviewActivity;
import com.blankj.utilcode.util.SPUtils;
import com.cyneMex.AllWrongBookActivity;
import com.cyneMex.WrongBookDetailsActivity;
import com.cyneMex.WrongBookDetailsXKWHtmlActivity;
import com.dorbeVia.activity.DorbeViaActivity;
import com.fenretia.smartprint.R;
import com.lorleNor.activity.AddWrongQuestionActivity;
import com.luck.picture.lib.PictureCameraActivity;
import com.main.study.LearningMaterialsFragment;
import com.main.study.SearchAnswerActivity;
import com.main.study.WrongBookFragment;
import com.quariDor.main.QuestionBankActivity;
import com.quariDor.textBooks.activity.ChooseTextBookActivity;
import com.quariDor.textBooks.activity.TextBookKnowledgePointActivity;
import com.quariDor.textBooks.fragment.TextBooksFragment;
import com.quariDor.wrongbook.acitvity.KnowledgeListActivity;
import com.quariDor.wrongbook.fragment.WrongBookListFragment;
import com.soldetra.activity.FormulaActivity;
import com.talvebex.activity.DictionariesActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The study tab, started in its host as the host starts a tab (extra FragmentHostActivity.FRAGMENT). */
public class StudyFragmentTest extends PrintTestBase {

    /** The signed-in user's study tab (grade 初二), once it is set up. */
    public static StudyFragment studyTab(String user) {
        call("createAccount", "user_id", user, "pwd", "secret");
        saveUser(user, "secret");
        // The grade is stored before the tab starts. A test below shows that with an empty grade,
        // point suggestions stay empty.
        SPUtils.getInstance().put(Code.GRADE, "初二");
        StudyFragment tab = startTab(StudyFragment.class);
        // The popup existing marks the tab as set up, and search needs it.
        waitUntil("the study tab", () -> tab.getSearchTypePopu() != null);
        return tab;
    }

    /** Picks a search type in the tab's popup and searches the text. */
    public static void search(StudyFragment tab, int type, String text) {
        // The type popup must be opened before one of its entries can be tapped.
        tap(tab.requireView().findViewById(R.id.tv_search_type));
        tap(tab.getSearchTypePopu().findViewById(type));
        ((EditText) tab.requireView().findViewById(R.id.edt_search)).setText(text);
        tap(tab.requireView().findViewById(R.id.img_search));
    }

    @Test
    public void anAnswerCodeShowsItsAnswerWhichGoesToAWrongBookAndToThePrinter() {
        StudyFragment tab = studyTab("amy");
        // The server maps 100106 to a maths question.
        search(tab, R.id.tv_answer, "100106");
        SearchAnswerActivity answer = follow(SearchAnswerActivity.class);
        waitUntil("the answer", () -> answer.findViewById(R.id.btn_print).getVisibility() == View.VISIBLE);
        String page = shadowOf((WebView) answer.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // The page holds the stem, an option, the explanation and the knowledge point section.
        assertTrue(page, page.contains("两条直角边分别为 3 和 4") && page.contains("A．5") && page.contains("由勾股定理")
                && page.contains("知识点：</span><p>勾股定理"));

        tap(answer.findViewById(R.id.btn_choose));
        AddWrongQuestionActivity add = follow(AddWrongQuestionActivity.class);
        // Only the maths book is offered, which matches the question's subject.
        waitUntil("the maths book", () -> texts(add.findViewById(R.id.wrongbook_recycler)).equals(List.of("数学")));
        tap(add.findViewById(R.id.btn_ok));
        follow(WrongBookDetailsXKWHtmlActivity.class);
        String book = call("GetWrongContentList", "user_id", "amy", "wrongTitle", "数学");
        // The stored record keeps the code as juYiFanSanCode, along with its knowledge point.
        assertTrue(book, book.contains("\"juYiFanSanCode\":\"100106\"") && book.contains("\"knowledgePoint\":\"勾股定理\""));

        // After the wrong-book flow, the answer screen still prints the same question.
        tap(answer.findViewById(R.id.btn_print));
        PrintPreviewActivity preview = follow(PrintPreviewActivity.class);
        assertTrue(previewPage(preview).contains("两条直角边分别为 3 和 4"));
        printEndsAtActivation(preview);
    }

    @Test
    public void theSearchTypesAndTheCameraOpenPracticeTheDictionaryAndThePhotoSearch() {
        StudyFragment tab = studyTab("bob");
        search(tab, R.id.tv_juyifansan, "100203");
        DorbeViaActivity byCode = follow(DorbeViaActivity.class);
        // The practice code gives the practice screen its knowledge point, subject and school
        // level.
        assertEquals(asList("现在完成时", "英语", "初中"), asList(byCode.getKnowledgeTitle(), byCode.getSubject(), byCode.getGrade()));

        tap(tab.requireView().findViewById(R.id.tv_search_type));
        // With the knowledge type chosen, typing alone shows suggestions, without tapping search.
        tap(tab.getSearchTypePopu().findViewById(R.id.tv_knowledge));
        ((EditText) tab.requireView().findViewById(R.id.edt_search)).setText("方程");
        RecyclerView points = tab.requireView().findViewById(R.id.knowledge_recycler);
        // Each suggestion shows two texts: its name, then its level, subject and volume separated
        // by tabs. Child 1 is therefore the second suggestion.
        waitUntil("the points", () -> texts(points).equals(asList("一元一次方程", "初中\t数学\t七年级上册", "二元一次方程组", "初中\t数学\t七年级下册")));
        tap(points.getChildAt(1));
        // Picking a suggestion fills the field and hides the list. Search then opens practice for
        // that point.
        assertEquals("二元一次方程组", ((EditText) tab.requireView().findViewById(R.id.edt_search)).getText().toString());
        assertEquals(View.GONE, points.getVisibility());
        tap(tab.requireView().findViewById(R.id.img_search));
        DorbeViaActivity byPoint = follow(DorbeViaActivity.class);
        assertEquals(asList("二元一次方程组", "数学"), asList(byPoint.getKnowledgeTitle(), byPoint.getSubject()));

        search(tab, R.id.tv_english_word, "apple");
        assertEquals("apple", follow(DictionariesActivity.class).getIntent().getStringExtra(Code.ENGLISH_KEYWORD));

        tap(tab.requireView().findViewById(R.id.img_camera));
        // The camera tap stores CAMERA_TPYR as true before the camera screen opens.
        assertTrue(SPUtils.getInstance().getBoolean(Code.CAMERA_TPYR));
        follow(PictureCameraActivity.class);
    }

    @Test
    public void aUserWithNoGradeYetOpensTheTabAndGetsNoPointSuggestions() {
        call("createAccount", "user_id", "dot", "pwd", "secret");
        saveUser("dot", "secret");
        // An empty grade stands for a user who has not chosen one yet.
        SPUtils.getInstance().put(Code.GRADE, "");
        StudyFragment tab = startTab(StudyFragment.class);
        waitUntil("the study tab", () -> tab.getSearchTypePopu() != null);
        tap(tab.requireView().findViewById(R.id.tv_search_type));
        tap(tab.getSearchTypePopu().findViewById(R.id.tv_knowledge));
        ((EditText) tab.requireView().findViewById(R.id.edt_search)).setText("方程");
        // With no grade, typing in the knowledge type gives an empty suggestion list.
        assertEquals(asList(), texts(tab.requireView().findViewById(R.id.knowledge_recycler)));
    }

    @Test
    public void anUnknownCodeFindsNothingAndAnEmptyFieldSearchesNothing() {
        StudyFragment tab = studyTab("cid");
        // An empty field starts nothing for either code type.
        search(tab, R.id.tv_juyifansan, "");
        search(tab, R.id.tv_answer, "");
        assertNull(nextStarted());

        search(tab, R.id.tv_juyifansan, "999999");
        // An unknown practice code shows a dialog on the tab and starts no screen.
        waitUntil("the answer", () -> dialog() != null);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("没有找到相关题目，请换一题试试。"));
        assertNull(nextStarted());

        // An unknown answer code does open the answer screen. That screen shows its own dialog,
        // hides print, and finishes once the dialog is confirmed.
        search(tab, R.id.tv_answer, "999999");
        SearchAnswerActivity answer = follow(SearchAnswerActivity.class);
        waitUntil("the answer", () -> texts(dialog().getWindow().getDecorView()).contains("未找到相关题目，请输入正确的题目编号。"));
        assertEquals(View.GONE, answer.findViewById(R.id.btn_print).getVisibility());
        clickPositive();
        assertTrue(answer.isFinishing());
    }

    @Test
    public void theWrongBookPageListsTheBooksLastUsedFirstOpensThemAndLoadsTheFavourites() {
        // Saving a favourite under 公式大全 with id 7 lets the test check, once the tab loads, that
        // the flag fav + type + id is stored locally.
        call("addMyFavorites", "user_id", "dan", "type", "公式大全", "id", "7", "title", "勾股定理");
        call("createAccount", "user_id", "dan", "pwd", "secret");
        // Marking 地理 as recently used puts it first in the list.
        call("updateWrongBookTime", "user_id", "dan", "wrongTitle", "地理");
        StudyFragment tab = studyTab("dan");
        RecyclerView books = ((FragmentHostActivity) tab.requireActivity()).findFragment(WrongBookFragment.class).requireView().findViewById(R.id.recyclerView);
        // Five books are shown, followed by a "more" item, so child 5 is that item.
        waitUntil("the books", () -> texts(books).equals(asList("地理", "错题数：0", "语文", "错题数：0", "数学", "错题数：0", "英语", "错题数：0",
                "物理", "错题数：0", "查看更多")));
        assertTrue(SPUtils.getInstance().getBoolean("fav公式大全7"));

        tap(books.getChildAt(0));
        assertEquals("地理", follow(WrongBookDetailsActivity.class).getIntent().getStringExtra("wrongTitle"));
        tap(books.getChildAt(5));
        WrongBookBean all = (WrongBookBean) follow(AllWrongBookActivity.class).getIntent().getSerializableExtra("wrongBookBean");
        // The all-books screen receives all 9 books in its extra, more than the 5 shown.
        assertEquals(9, all.getData().size());
    }

    /** The learning materials page of the tab, once its items are shown. */
    static RecyclerView materials(StudyFragment tab) {
        tap(tab.requireView().findViewById(R.id.tv_study));
        LearningMaterialsFragment page = ((FragmentHostActivity) tab.requireActivity()).findFragment(LearningMaterialsFragment.class);
        // The page counts as ready once exactly five items are shown.
        waitUntil("the learning materials", () -> page.getView() != null && ((RecyclerView) page.requireView().findViewById(R.id.recyclerView)).getChildCount() == 5);
        return page.requireView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theLearningMaterialsOpenFormulasResourcesTheDictionaryAndTheQuestionBank() {
        RecyclerView items = materials(studyTab("eve"));
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            tap(items.getChildAt(i));
            // Each tap's started activity is taken in order from the shadow's queue, so the list
            // records which screen each item opened.
            opened.add(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(asList(FormulaActivity.class.getName(), PrileNexActivity.class.getName(), TelneVoActivity.class.getName(),
                DictionariesActivity.class.getName(), QuestionBankActivity.class.getName()), opened);
    }

    /**
     * The fifth learning material opens the question bank for the given user.
     */
    static QuestionBankActivity questionBank(String user) {
        tap(materials(studyTab(user)).getChildAt(4));
        return follow(QuestionBankActivity.class);
    }

    @Test
    public void theQuestionBankChoosesAGradeAndListsTheBooksWithQuestionsAndTheirPoints() {
        call("createAccount", "user_id", "fay", "pwd", "secret");
        // A physics question with the point 重力 makes the physics book one with questions.
        call("addWrongQuestion", "user_id", "fay", "wrongTitle", "物理", "knowledgePoint", "重力");
        QuestionBankActivity bank = questionBank("fay");
        TextView grade = bank.findViewById(R.id.tv_title_grade);
        // The bank's grade starts at the tab's grade, 初二.
        assertEquals("初二", grade.getText().toString());
        tap(grade);
        RecyclerView grades = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mRecyclerView);
        // The popup's list is laid out by hand so its view holders exist. Position 12 then chooses
        // 高一.
        grades.measure(0, 0);
        grades.layout(0, 0, 1000, 1000);
        grades.findViewHolderForAdapterPosition(12).itemView.performClick();
        assertEquals("高一", grade.getText().toString());

        WrongBookListFragment page = bank.findFragment(WrongBookListFragment.class);
        RecyclerView books = page.requireView().findViewById(R.id.recyclerView);
        // Only books with questions are listed, so physics appears with a count of 1.
        waitUntil("the books with questions", () -> texts(books).equals(asList("物理", "错题数：1")));
        tap(books.getChildAt(0));
        KnowledgeListActivity points = follow(KnowledgeListActivity.class);
        assertEquals("物理", ((TextView) points.findViewById(R.id.tv_base_title)).getText().toString());
        RecyclerView rows = points.findViewById(R.id.recyclerView);
        assertEquals(7, rows.getAdapter().getItemCount());
        tap(rows.getChildAt(2).findViewById(R.id.tv_normal));
        // Selecting row 2 clears the selection on row 1.
        assertTrue(rows.getChildAt(2).findViewById(R.id.tv_normal).isSelected());
        assertFalse(rows.getChildAt(1).findViewById(R.id.tv_normal).isSelected());
        pullToRefresh(points.findViewById(R.id.refresh));
        // The refresh finishes, so the spinner is no longer running.
        assertFalse(((SwipeRefreshLayout) points.findViewById(R.id.refresh)).isRefreshing());
    }

    @Test
    public void theTextBookPageChoosesASubjectsBookAndVolumeAndItsPointsScreenChoosesAgain() {
        QuestionBankActivity bank = questionBank("gus");
        View firstTab = find(bank.findViewById(R.id.magic_cat), SimplePagerTitleView.class);
        // The second indicator title opens the textbook page.
        tap(((ViewGroup) firstTab.getParent()).getChildAt(1));
        TextBooksFragment page = bank.findFragment(TextBooksFragment.class);
        // Nine subjects are shown, and index 1 is maths.
        waitUntil("the subjects", () -> page.getView() != null && ((RecyclerView) page.requireView().findViewById(R.id.recyclerView)).getChildCount() == 9);
        tap(((RecyclerView) page.requireView().findViewById(R.id.recyclerView)).getChildAt(1));

        ChooseTextBookActivity choose = follow(ChooseTextBookActivity.class);
        assertEquals("数学", ((TextView) choose.findViewById(R.id.tv_base_title)).getText().toString());
        RecyclerView books = choose.findViewById(R.id.recyclerView);
        // Tapping row 3's title expands its volumes inside the row.
        tap(books.getChildAt(3).findViewById(R.id.tv_title));
        RecyclerView volumes = books.getChildAt(3).findViewById(R.id.recycler);
        waitUntil("the volumes", () -> texts(volumes).size() == 6);
        tap(volumes.getChildAt(3));
        TextBookKnowledgePointActivity points = follow(TextBookKnowledgePointActivity.class);
        // Choosing a volume finishes the chooser and opens the points screen for that book.
        assertTrue(choose.isFinishing());
        // The points screen shows the subject and the volume with its edition.
        assertEquals(asList("数学", "八年级下册/人教版"), texts(points.getWindow().getDecorView()));

        tap(points.findViewById(R.id.img_filtrate));
        assertTrue(texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("困难"));
        // tv_class opens the chooser again, with the chosen book expanded so that its edition and
        // volume show.
        tap(points.findViewById(R.id.tv_class));
        ChooseTextBookActivity again = follow(ChooseTextBookActivity.class);
        assertEquals("数学", ((TextView) again.findViewById(R.id.tv_base_title)).getText().toString());
        waitUntil("the chosen book open", () -> texts(again.findViewById(R.id.recyclerView)).containsAll(asList("人教版", "八年级下册")));
    }
}
