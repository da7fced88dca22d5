/*
 * Tests the photo question search from start to finish. A helper draws question text onto a white
 * bitmap and passes it through the study tab's camera button, the crop screen and its search
 * button, then returns the results screen. The tests check four things: a matched question's page,
 * its practice and wrong-book flows, the empty result for text that matches no question, and that
 * the code bound when a found question is printed can be searched back in the study tab. Each test
 * signs in its own user, so server-side books and codes stay apart between tests.
 */
package com.lorleNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Beans.XueKeWangContentsBean;
import com.PictureTestBase;
import com.Utils.Code;
import com.activity.PrintPreviewActivity;
import com.camera.WrongUropActivity;
import com.cyneMex.AllWrongBookActivityTest;
import com.cyneMex.WrongBookDetailsXKWHtmlActivity;
import com.dorbeVia.activity.DorbeViaActivity;
import com.fenretia.smartprint.R;
import com.lorleNor.activity.AddWrongQuestionActivity;
import com.lorleNor.activity.LorleNorActivity;
import com.lorleNor.fragment.LorleNorFragment;
import com.main.StudyFragment;
import com.main.StudyFragmentTest;
import com.main.study.SearchAnswerActivity;

import org.junit.Test;

import java.io.File;
import java.util.List;
import java.util.Map;

public class LorleNorActivityTest extends PictureTestBase {

    /** The study tab's camera: a photo of the printed lines is cropped and searched. */
    private static LorleNorActivity search(String user, String... lines) throws Exception {
        // The height grows by 60 for each line, plus an 80 margin, so three lines give a 900 by
        // 260 image. Each baseline sits at 60 + 60 * i, which puts the third line at 180, inside
        // the image.
        Bitmap photo = Bitmap.createBitmap(900, 80 + 60 * lines.length, Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap starts fully transparent, so it is filled white to put the drawn
        // text on a solid light background.
        photo.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        // Every new Canvas wraps the same bitmap, so all lines end up in one image, and i only
        // sets each line's height.
        for (int i = 0; i < lines.length; i++) new Canvas(photo).drawText(lines[i], 20, 60 + 60 * i, paint);
        startLoggedIn(user);
        StudyFragment tab = StudyFragmentTest.studyTab(user);
        tap(tab.requireView().findViewById(R.id.img_camera));
        // The saved PNG is handed to the tab's activity as the picked picture, in place of a real
        // camera shot.
        pick(tab.requireActivity(), save(photo, "question.png"));
        WrongUropActivity crop = follow(WrongUropActivity.class);
        // The crop screen gets the photo as a file path under Code.PICURL. Checking that the file
        // exists shows the picked image was written out before cropping starts.
        assertTrue(new File(crop.getIntent().getStringExtra(Code.PICURL)).isFile());
        tap(crop.findViewById(R.id.img_search));
        // Searching from the crop screen opens the results screen, which is returned so callers
        // can wait for its answer.
        return follow(LorleNorActivity.class);
    }

    @Test
    public void aPrintedQuestionIsFoundExplainedPractisedAndAddedToAWrongBook() throws Exception {
        // The question is split over three lines like a printed worksheet, with the four options
        // on the last line.
        LorleNorActivity found = search("hal", "Tom ______ football every Sunday", "afternoon.", "A. play  B. plays  C. playing  D. played");
        ViewPager pages = found.findViewById(R.id.view_pager);
        // Results arrive asynchronously, so the test waits until the pager is visible and has an
        // adapter before it reads any page.
        waitUntil("the questions found", () -> pages.getVisibility() == View.VISIBLE && pages.getAdapter() != null);
        // The first fragment is taken as the first result page. Its "data" argument holds the
        // matched bank question, whose id must be Q201.
        LorleNorFragment first = (LorleNorFragment) found.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Q201", ((XueKeWangContentsBean) first.requireArguments().getSerializable("data")).getQuestionId());
        // find locates the WebView inside linear_webview. Its Robolectric shadow keeps the HTML
        // last loaded with a base URL, which here is the question, its answer and the explanation.
        String shown = shadowOf(find(first.requireView().findViewById(R.id.linear_webview), WebView.class)).getLastLoadDataWithBaseURL().data;
        // Passing the page as the assertion message prints the whole HTML when one of the three
        // fragments is missing.
        assertTrue(shown, shown.contains("Tom ______ football") && shown.contains("B：plays") && shown.contains("第三人称单数"));

        // The practice screen opened from the result must carry the question's knowledge point and
        // subject.
        tap(first.requireView().findViewById(R.id.start_exercise));
        DorbeViaActivity practice = follow(DorbeViaActivity.class);
        assertEquals("一般现在时", practice.getKnowledgeTitle());
        assertEquals("英语", practice.getSubject());

        // btn_choose starts the flow that adds the shown question to a wrong book.
        tap(first.requireView().findViewById(R.id.btn_choose));
        AddWrongQuestionActivity add = follow(AddWrongQuestionActivity.class);
        // Only the English book is offered, which matches the question's subject.
        waitUntil("the English book", () -> texts(add.findViewById(R.id.wrongbook_recycler)).equals(List.of("英语")));
        RecyclerView causes = add.findViewById(R.id.cause_recycler);
        // The five preset causes end with the custom entry, which is at index 4.
        waitUntil("the causes", () -> texts(causes).equals(List.of("概念不清", "粗心大意", "审题错误", "计算错误", "自定义")));
        // Tapping the custom entry opens an input, and input types the new cause into it.
        tap(causes.getChildAt(4).findViewById(R.id.item));
        AllWrongBookActivityTest.input("看错题");
        // The new cause is inserted in front of the custom entry, so index 4 now holds the new
        // cause.
        waitUntil("the new cause", () -> texts(causes).equals(List.of("概念不清", "粗心大意", "审题错误", "计算错误", "看错题", "自定义")));
        // This second tap at index 4 selects the new cause, not the custom entry.
        tap(causes.getChildAt(4).findViewById(R.id.item));
        tap(add.findViewById(R.id.btn_ok));
        WrongBookDetailsXKWHtmlActivity added = follow(WrongBookDetailsXKWHtmlActivity.class);
        assertEquals("英语", added.getIntent().getStringExtra("wrongTitle"));
        // The book is read back from the server to prove what was stored: the question id,
        // operation 3, the knowledge point and the chosen cause.
        String book = call("GetWrongContentList", "user_id", "hal", "wrongTitle", "英语");
        assertTrue(book, book.contains("\"tiNo\":\"Q201\"") && book.contains("\"operation\":\"3\"") && book.contains("\"knowledgePoint\":\"一般现在时\"")
                && book.contains("\"reasonsForErrors\":\"看错题\""));
    }

    @Test
    public void aPhotoOfNoQuestionInTheBankFindsNothing() throws Exception {
        // These two lines of text match no question in the bank.
        LorleNorActivity found = search("ian", "Hello printer", "Second line");
        // A search with no match shows the empty image and the retry button, and leaves the pager
        // hidden.
        waitUntil("the answer", () -> found.findViewById(R.id.img_none).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, found.findViewById(R.id.btn_again).getVisibility());
        assertEquals(View.GONE, found.findViewById(R.id.view_pager).getVisibility());
    }

    @Test
    public void theCodePrintedWithAFoundQuestionFindsItsAnswerAndAPracticeSetInTheStudyTab() throws Exception {
        LorleNorActivity found = search("joe", "There ______ some milk in the glass.", "A. is  B. are  C. be  D. am");
        ViewPager pages = found.findViewById(R.id.view_pager);
        waitUntil("the questions found", () -> pages.getVisibility() == View.VISIBLE && pages.getAdapter() != null);
        // Recording of aiCodeInfo requests starts before printing, so the bind request sent when
        // the preview opens is captured. The "form" map of each recorded request holds its posted
        // fields.
        List<Map<String, Object>> bound = watch("aiCodeInfo");
        tap(found.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.btn_print));
        follow(PrintPreviewActivity.class);
        waitUntil("the code bound", () -> !bound.isEmpty());
        // codeNum is the code bound to the printed question, and the rest of the test looks it up.
        String code = ((Map<?, ?>) bound.get(0).get("form")).get("codeNum").toString();

        // A second study tab is opened for the same user, in which to type the printed code.
        StudyFragment tab = StudyFragmentTest.studyTab("joe");
        // Searching the code as an answer code opens the question with its knowledge point.
        StudyFragmentTest.search(tab, R.id.tv_answer, code);
        SearchAnswerActivity answer = follow(SearchAnswerActivity.class);
        waitUntil("the answer", () -> answer.findViewById(R.id.btn_print).getVisibility() == View.VISIBLE);
        String page = shadowOf((WebView) answer.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("There ______ some milk") && page.contains("There be 句型"));
        // The same code searched as a practice code opens practice on the question's knowledge
        // point and subject.
        StudyFragmentTest.search(tab, R.id.tv_juyifansan, code);
        DorbeViaActivity practice = follow(DorbeViaActivity.class);
        assertEquals(List.of("There be 句型", "英语"), List.of(practice.getKnowledgeTitle(), practice.getSubject()));
    }
}
