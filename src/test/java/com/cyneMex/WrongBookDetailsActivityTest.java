/*
 * Robolectric tests for a wrong book's question list and the screens it leads to: filtering, the
 * question page, label editing, sorting out knowledge points, and adding a photographed question.
 * question() seeds questions straight on the test server and book() opens the book screen. Results
 * are read back from the server through stored() or GetWrongContentList. question and book are
 * public static so that the practice tests reuse them, and the bitmap helpers come from
 * PictureTestBase.
 */
package com.cyneMex;

import static com.cyneMex.AllWrongBookActivityTest.row;
import static com.cyneMex.AllWrongBookActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PictureTestBase;
import com.activity.KnowledgePointActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.camera.WrongUropActivity;
import com.fenretia.smartprint.R;
import com.google.gson.JsonObject;
import com.lorleNor.activity.AddWrongQuestionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class WrongBookDetailsActivityTest extends PictureTestBase {

    /**
     * The text is well over 100 characters, which the save check needs: the stored html is
     * compared with its first 100 characters.
     */
    static final String HTML = "<p>题目：计算 1 + 2 × 3 的值。</p><p>答案：7</p><p>解析：先算乘法，2 × 3 = 6，再算加法，1 + 6 = 7。"
            + "没有括号时，同一个算式里有乘法和加法，要先算乘法，再算加法。</p>";

    /** A question put in the user's book 数学 (by another client); its id. */
    public static String question(String user, String... fields) {
        // Every question goes into book 数学 with a picture from the test server. The extra fields
        // are appended as further key and value pairs, so they must come in pairs.
        List<String> all = new ArrayList<>(List.of("user_id", user, "wrongTitle", "数学", "wrongUrl", server.base + "img/3.png"));
        all.addAll(List.of(fields));
        // The reply is parsed as JSON, and its wrongId is returned for later lookups with
        // stored().
        return GsonUtils.fromJson(call("addWrongQuestion", all.toArray(new String[0])), JsonObject.class).get("wrongId").getAsString();
    }

    /** The book's screen as the study tab's book list starts it. */
    public static WrongBookDetailsActivity book(String user, String title) {
        startLoggedIn(user);
        // wrongTitle and subject both get the title, so this helper fits books named after their
        // subject.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WrongBookDetailsActivity.class).putExtra("wrongTitle", title).putExtra("subject", title);
        return Robolectric.buildActivity(WrongBookDetailsActivity.class, intent).setup().get();
    }

    static JsonObject stored(String user, String id) {
        // Reads the question back by id with finishSize 0 and returns the first element of the
        // data array.
        return GsonUtils.fromJson(call("getWrongById", "user_id", user, "wrongId", id, "finishSize", "0"), JsonObject.class).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void questionsAreListedFilteredDeletedAndOpenedWithTheirAnswerAndTheirCauseAltered() {
        call("createAccount", "user_id", "cat", "pwd", "secret");
        String first = question("cat", "operation", "2", "html", HTML, "importance", "重要", "reasonsForErrors", "粗心大意");
        question("cat", "operation", "1", "importance", "一般", "sourcesOfErrors", "课后作业", "knowledgePoint", "一元一次方程");
        question("cat", "operation", "1", "importance", "非常重要", "sourcesOfErrors", "单元测试");
        WrongBookDetailsActivity book = book("cat", "数学");
        RecyclerView rows = book.findViewById(R.id.recycler_view);
        // Waits on the adapter's count rather than on attached rows, because the list fills only
        // after the server answers.
        waitUntil("the questions", () -> rows.getAdapter().getItemCount() == 3);
        // The second row is the 课后作业 question, and it carries the 举一反三 text that the practice and
        // sorting tests tap on.
        assertTrue(texts(rows.getChildAt(1)).containsAll(List.of("课后作业", "举一反三")));

        tap(row(rows, "单元测试").findViewById(R.id.btn_delete));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定删除该错题？"));
        clickPositive();
        // Deletion is checked on screen and in the server's list of the book.
        waitUntil("two questions", () -> rows.getAdapter().getItemCount() == 2 && !call("GetWrongContentList", "user_id", "cat", "wrongTitle", "数学").contains("单元测试"));

        tap(book.findViewById(R.id.img_filtrate));
        WrongBooksFiltrateActivity filter = follow(WrongBooksFiltrateActivity.class);
        // row matches whole view texts, so 重要 does not pick the 非常重要 option.
        tap(row(filter.findViewById(R.id.recyclerView), "重要"));
        tap(filter.findViewById(R.id.btn_ok));
        returnResult(book, filter);
        // After the filter's result goes back to the book screen, only the question tagged 重要 is
        // listed, and its cause 粗心大意 is shown.
        waitUntil("the important one", () -> rows.getAdapter().getItemCount() == 1 && shows(rows, "粗心大意"));

        tap(rows.getChildAt(0));
        WrongBookDetailsHtmlActivity question = follow(WrongBookDetailsHtmlActivity.class);
        waitUntil("the whole question", () -> {
            WebView web = find(question.findViewById(R.id.linear_webview), WebView.class);
            // The WebView inside linear_webview may not exist yet when the page opens, hence the
            // null checks before comparing the loaded data with the html.
            return web != null && shadowOf(web).getLastLoadDataWithBaseURL() != null && HTML.equals(shadowOf(web).getLastLoadDataWithBaseURL().data);
        });
        tap(question.findViewById(R.id.add_wrong_label));
        WrongLabelsActivity labels = follow(WrongLabelsActivity.class);
        tap(row(labels.findViewById(R.id.importantRecycler), "非常重要").findViewById(R.id.item));
        tap(labels.findViewById(R.id.btn_ok));
        ((EditText) question.findViewById(R.id.edt_cause_of_error)).setText("没先算乘法");
        tap(question.findViewById(R.id.btn_save));
        waitUntil("saved", () -> "保存成功".equals(latestToast()) && question.isFinishing());
        JsonObject saved = stored("cat", first);
        // The saved question has the new importance and the typed description, and it keeps its
        // reasonsForErrors. Its html comes back cut to the first 100 characters.
        assertEquals(List.of("非常重要", "粗心大意", "没先算乘法", HTML.substring(0, 100)), List.of(saved.get("importance").getAsString(),
                saved.get("reasonsForErrors").getAsString(), saved.get("wrongDescription").getAsString(), saved.get("html").getAsString()));
    }

    @Test
    public void sortingOutAQuestionPicksItsKnowledgePointsFromTheTree() {
        call("createAccount", "user_id", "dan", "pwd", "secret");
        String id = question("dan", "operation", "1", "importance", "一般", "knowledgePoint", "一元一次方程");
        RecyclerView rows = book("dan", "数学").findViewById(R.id.recycler_view);
        tap(row(rows, "举一反三"));
        WrongTopicToSortOutActivity sort = follow(WrongTopicToSortOutActivity.class);
        RecyclerView points = sort.findViewById(R.id.knowledge_point_recycler);
        // row is used for its wait: the existing point 一元一次方程 must be listed before another is
        // added.
        row(points, "一元一次方程");

        tap(sort.findViewById(R.id.addKnowledgePoint));
        KnowledgePointActivity tree = follow(KnowledgePointActivity.class);
        RecyclerView levels = tree.findViewById(R.id.points_recycler);
        // Each tap opens the next level of the tree, and the last one picks 二元一次方程组.
        for (String level : new String[]{"初中", "数学", "方程与不等式", "二元一次方程组"}) tap(row(levels, level));
        // The count is 2: the point already on the question plus the one just picked.
        assertEquals("2", ((TextView) tree.findViewById(R.id.tv_check_num)).getText().toString());
        tap(tree.findViewById(R.id.back));
        waitUntil("the new point", () -> shows(points, "二元一次方程组"));
        tap(sort.findViewById(R.id.btn_save));
        waitUntil("saved", () -> "保存成功".equals(latestToast()));
        // Points are stored joined with commas in the order shown.
        assertEquals("一元一次方程,二元一次方程组", stored("dan", id).get("knowledgePoint").getAsString());
    }

    @Test
    public void aKnowledgePointDeletedInSortingOutTakesItsIdAlong() {
        call("createAccount", "user_id", "gus", "pwd", "secret");
        // Points and their ids are parallel comma lists: 一元一次方程 goes with 5 and 有理数 with 2.
        String id = question("gus", "operation", "1", "importance", "一般", "knowledgePoint", "一元一次方程,有理数", "kid", "5,2");
        RecyclerView rows = book("gus", "数学").findViewById(R.id.recycler_view);
        tap(row(rows, "举一反三"));
        WrongTopicToSortOutActivity sort = follow(WrongTopicToSortOutActivity.class);
        tap(row(sort.findViewById(R.id.knowledge_point_recycler), "一元一次方程").findViewById(R.id.img_del));
        tap(sort.findViewById(R.id.btn_save));
        waitUntil("saved", () -> "保存成功".equals(latestToast()));
        JsonObject saved = stored("gus", id);
        // Deleting the first point drops the first id too, leaving 有理数 with 2.
        assertEquals(List.of("有理数", "2"), List.of(saved.get("knowledgePoint").getAsString(), saved.get("kid").getAsString()));
    }

    @Test
    public void aQuestionPhotographedInABookIsCroppedTaggedAndShowsInTheBook() throws Exception {
        Bitmap photo = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        // The default Paint colour is black, so this draws a band over rows 80 to 119 across the
        // full 600-pixel width.
        new Canvas(photo).drawRect(0, 80, 600, 120, new Paint());
        WrongBookDetailsActivity book = book("eve", "数学");
        RecyclerView rows = book.findViewById(R.id.recycler_view);
        tap(book.findViewById(R.id.take_wrong_topic));
        // pick supplies the saved picture as the outcome of the photo step, which leads to the
        // WrongUropActivity crop screen.
        pick(book, save(photo, "question.png"));
        WrongUropActivity crop = follow(WrongUropActivity.class);
        tap(crop.findViewById(R.id.img_eraser));
        frame(crop);
        // A vertical stroke at x 300 from row 20 to row 180 is mapped into view coordinates and
        // crosses the band at row 100.
        float[] line = {300, 20, 300, 100, 300, 180};
        ((ImageView) crop.findViewById(R.id.drawingImageView)).getImageMatrix().mapPoints(line);
        drag(crop.findViewById(R.id.brushContainingView), line);
        tap(crop.findViewById(R.id.tv_save_eraser));
        tap(crop.findViewById(R.id.add_wrongbook));

        AddWrongQuestionActivity add = follow(AddWrongQuestionActivity.class);
        tap(row(add.findViewById(R.id.important_recycler), "重要").findViewById(R.id.item));
        tap(add.findViewById(R.id.btn_ok));
        // Confirming the labels goes on to the sorting screen, and saving there adds the question
        // to the book.
        WrongTopicToSortOutActivity sort = follow(WrongTopicToSortOutActivity.class);
        tap(sort.findViewById(R.id.btn_save));
        waitUntil("added", () -> "添加成功".equals(latestToast()));
        waitUntil("the question in the book", () -> rows.getAdapter().getItemCount() == 1);
        JsonObject saved = GsonUtils.fromJson(call("GetWrongContentList", "user_id", "eve", "wrongTitle", "数学"), JsonObject.class)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("重要", saved.get("importance").getAsString());
        Bitmap stem;
        // The stored picture URL is fetched with OkHttp and decoded to check what was uploaded.
        try (okhttp3.Response picture = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(saved.get("wrongUrl").getAsString()).build()).execute()) {
            stem = BitmapFactory.decodeStream(picture.body().byteStream());
        }
        // The width of 600 shows nothing was cropped away. Pixel 300,100 lies on the erased part
        // of the band and 100,100 on the part left as it was.
        assertEquals(600, stem.getWidth());
        assertTrue(grey(stem, 300, 100) > 245);
        assertTrue(grey(stem, 100, 100) < 100);
    }

    @Test
    public void anEmptyBookShowsTheEmptyView() {
        RecyclerView rows = book("fay", "物理").findViewById(R.id.recycler_view);
        // A book with no questions shows the empty view's text instead of rows.
        waitUntil("the empty view", () -> texts(rows).contains("暂无数据，点击刷新"));
    }
}
