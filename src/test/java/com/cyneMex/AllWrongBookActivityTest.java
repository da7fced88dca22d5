/*
 * Robolectric tests for the wrong-book list screen, run against the test server that the base
 * class's call helper reaches. books() logs a user in and starts AllWrongBookActivity with the
 * book list fetched from GetWrongBookList. The tests add, rename, delete and open books through
 * the UI, then check both the rows shown and the server's list. row, shows and input are static so
 * that the other screens' tests reuse them.
 */
package com.cyneMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.AppTestBase;
import com.Beans.WrongBookBean;
import com.blankj.utilcode.util.GsonUtils;
import com.fenretia.smartprint.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AllWrongBookActivityTest extends AppTestBase {

    /** The books screen as the home screens start it: with the book list they loaded. */
    static AllWrongBookActivity books(String user) {
        startLoggedIn(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllWrongBookActivity.class)
                .putExtra("wrongBookBean", GsonUtils.fromJson(call("GetWrongBookList", "user_id", user), WrongBookBean.class));
        return Robolectric.buildActivity(AllWrongBookActivity.class, intent).setup().get();
    }

    /** The row of a list that shows the text. */
    public static View row(RecyclerView rows, String text) {
        // Only attached child views are searched, so a row outside the laid-out area is not found.
        waitUntil("a row with " + text, () -> {
            for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).contains(text)) return true;
            return false;
        });
        // This loop has no bound and ends only by returning a match, which the wait above has
        // already seen among the attached rows.
        for (int i = 0; ; i++) if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
    }

    static boolean shows(RecyclerView rows, String text) {
        // Checks once without waiting, so it suits asserting that text is gone or already shown.
        for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).contains(text)) return true;
        return false;
    }

    public static void input(String text) {
        // Fills the EditText that find returns from the dialog and confirms. An empty string is
        // passed on as it is, which the rename check for a missing title needs.
        find(dialog().getWindow().getDecorView(), EditText.class).setText(text);
        clickPositive();
    }

    @Test
    public void booksAreListedWithCountsAndAreAddedRenamedDeletedAndOpened() {
        call("createAccount", "user_id", "amy", "pwd", "secret");
        call("addWrongQuestion", "user_id", "amy", "wrongTitle", "数学", "operation", "1", "wrongUrl", "x.png");
        AllWrongBookActivity books = books("amy");
        RecyclerView rows = books.findViewById(R.id.recyclerView);
        // texts gives the strings of a row's views. The seeded question gives the 数学 book a count
        // of 1.
        assertTrue(texts(row(rows, "数学")).containsAll(java.util.List.of("错题数：1", "科目：数学")));

        tap(books.findViewById(R.id.change_facility));
        NewWrongBookActivity add = follow(NewWrongBookActivity.class);
        RecyclerView icons = add.findViewById(R.id.recycler_view);
        // There are nine default book icons. The third, at index 2, gives the new book the subject
        // 英语, as its row's subject text then shows.
        waitUntil("the default books", () -> icons.getChildCount() == 9);
        tap(icons.getChildAt(2));
        ((EditText) add.findViewById(R.id.edt_wrongbook_name)).setText("单词本");
        tap(add.findViewById(R.id.change_facility));
        // The new book shows as row 0 once the add screen has finished.
        waitUntil("the new book", () -> add.isFinishing() && texts(rows.getChildAt(0)).contains("单词本"));
        assertTrue(texts(rows.getChildAt(0)).containsAll(java.util.List.of("科目：英语", "错题数：0")));

        tap(row(rows, "单词本").findViewById(R.id.btn_compile));
        input("英语单词");
        waitUntil("the renamed book", () -> shows(rows, "英语单词") && !shows(rows, "单词本"));

        tap(row(rows, "英语单词").findViewById(R.id.btn_delete));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确认删除该错题本？"));
        clickPositive();
        // Deletion is checked both on screen and in the server's list.
        waitUntil("the book gone", () -> !shows(rows, "英语单词") && !call("GetWrongBookList", "user_id", "amy").contains("英语单词"));

        tap(row(rows, "数学").findViewById(R.id.main));
        WrongBookDetailsActivity book = follow(WrongBookDetailsActivity.class);
        assertEquals("数学", ((android.widget.TextView) book.findViewById(R.id.tv_base_title)).getText().toString());
    }

    @Test
    public void namesMustBeGivenAndNewAndTheLastBookOfASubjectStays() {
        call("createAccount", "user_id", "ben", "pwd", "secret");
        call("addWrongQuestion", "user_id", "ben", "wrongTitle", "语文", "operation", "1", "wrongUrl", "x.png");
        AllWrongBookActivity books = books("ben");
        RecyclerView rows = books.findViewById(R.id.recyclerView);
        tap(books.findViewById(R.id.change_facility));
        NewWrongBookActivity add = follow(NewWrongBookActivity.class);
        tap(add.findViewById(R.id.change_facility));
        // An empty title is refused at once with a toast. The duplicate check below shows its
        // toast only after a wait.
        assertEquals("请输入错题本标题", latestToast());
        ((EditText) add.findViewById(R.id.edt_wrongbook_name)).setText("数学");
        tap(add.findViewById(R.id.change_facility));
        waitUntil("the answer", () -> "错题本重复，请更换错题本标题。".equals(latestToast()));
        // After the duplicate refusal the add screen stays open.
        assertFalse(add.isFinishing());

        tap(row(rows, "语文").findViewById(R.id.btn_compile));
        input("");
        assertEquals("请输入错题本标题", latestToast());
        tap(row(rows, "语文").findViewById(R.id.btn_compile));
        input("数学");
        waitUntil("the answer", () -> "错题本重复，请更换错题本标题。".equals(latestToast()));

        tap(row(rows, "语文").findViewById(R.id.btn_delete));
        // A book that holds questions asks with a warning that its questions go too. The server
        // then refuses, since 语文 would lose its only book, and both the row and the count of 1
        // stay.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("该错题本包含错题，删除错题本将同时删除里面的错题，是否删除？"));
        clickPositive();
        waitUntil("the answer", () -> "同一个科目至少需要保留一本。".equals(latestToast()));
        assertTrue(shows(rows, "语文") && call("GetWrongBookList", "user_id", "ben").contains("\"wrongNumber\":\"1\""));
    }
}
