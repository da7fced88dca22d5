/*
 * Checks that a template style opens its editor, and that printing from that editor hands the
 * edited picture to the print preview. pick starts the logged-in main screen, opens the templates
 * screen from img_backlog, selects a tab by its title and taps a style in that tab's list. Each
 * test edits the screen it reached, then taps change_facility. assertPreview checks that the next
 * started intent targets PrintPreviewActivity, with the type in both extras, and that the bitmap
 * cached under that type equals the expected picture, which is turned 90 degrees for the
 * wider-than-tall note and timetable.
 */
package com.Template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.BelnoLin.ShortNoteActivity;
import com.DorneLia.BackLogActivity;
import com.Gartetro.TimeTableActivity;
import com.PictureTestBase;
import com.Template.fragment.TimeTableFragment;
import com.Utils.Code;
import com.activity.PrintPreviewActivity;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.fenretia.smartprint.R;
import com.view.PrintImageView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class TemplateActivityTest extends PictureTestBase {

    /** From the Print tab's template item, taps the style at the position on the tab's page. */
    private static void pick(String tab, int page, int position) {
        tap(startLoggedIn("alice").findViewById(R.id.img_backlog));
        TemplateActivity templates = follow(TemplateActivity.class);
        ArrayList<View> title = new ArrayList<>();
        // findViewsWithText collects the views showing the tab title, and the first match is
        // tapped.
        templates.findViewById(R.id.magic_cat).findViewsWithText(title, tab, View.FIND_VIEWS_WITH_TEXT);
        tap(title.get(0));
        frame(templates);
        // page indexes the fragment manager's list of fragments, so it must match the tab's page,
        // not its title.
        View list = templates.getSupportFragmentManager().getFragments().get(page).getView();
        RecyclerView styles = list.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // itemView would then throw.
        tap(styles.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void assertPreview(String type, Bitmap printed) {
        Intent preview = nextStarted();
        assertEquals(PrintPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(type, preview.getStringExtra(Code.ACTIVITY_NAME));
        assertEquals(type, preview.getStringExtra("type"));
        // The picture is read back from the disk cache under the type key; sameAs compares size,
        // config and every pixel.
        Bitmap cached = CacheDiskUtils.getInstance().getBitmap(type);
        assertTrue(cached.sameAs(printed));
    }

    @Test
    public void stickyNoteStyleIsEditedAndPrinted() {
        pick("便利贴", 0, 2);
        ShortNoteActivity note = follow(ShortNoteActivity.class);
        // The style tapped at list position 2 arrives as MODEL_POS 3, one higher.
        assertEquals(3, note.getIntent().getIntExtra(Code.MODEL_POS, 0));
        EditText text = note.findViewById(R.id.edt_note);
        text.setText("Buy milk");
        frame(note);
        tap(note.findViewById(R.id.change_facility));
        // The cursor is hidden before capturing, so the test's bitmap can match the cached one
        // pixel for pixel.
        text.setCursorVisible(false);
        Bitmap shown = ImageUtils.view2Bitmap(note.noteView);
        assertTrue(shown.getWidth() > shown.getHeight());
        // The note is wider than tall, so the expected print is it turned 90 degrees about its
        // centre.
        assertPreview(Code.SHORTNOTE, ImageUtils.rotate(shown, 90, shown.getWidth() / 2f, shown.getHeight() / 2f));
    }

    @Test
    public void toDoStyleGetsALineAndIsPrinted() {
        pick("待办事项", 1, 0);
        BackLogActivity todo = follow(BackLogActivity.class);
        frame(todo);
        RecyclerView rows = todo.findViewById(R.id.rv);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et)).setText("Buy milk");
        tap(todo.findViewById(R.id.add));
        frame(todo);
        // Typing in the first row and tapping add leaves that text followed by a new empty entry.
        assertEquals(Arrays.asList("Buy milk", ""), todo.backLogView.mData);
        ((EditText) rows.getChildAt(1).findViewById(R.id.et)).setText("Call home");
        tap(todo.findViewById(R.id.change_facility));
        assertPreview(Code.BACKLOG, ImageUtils.view2Bitmap(todo.backLogView));
    }

    @Test
    public void timetableStyleGetsSubjectsInItsCellsAndIsPrinted() {
        RecyclerView styles = startTab(TimeTableFragment.class).requireView().findViewById(R.id.recyclerView);
        // More than one style must be shown because the second one is tapped.
        waitUntil("the styles", () -> styles.getChildCount() > 1);
        tap(styles.getChildAt(1));
        TimeTableActivity table = follow(TimeTableActivity.class);
        // The second style arrives as MODEL_POS 2.
        assertEquals(2, table.getIntent().getIntExtra(Code.MODEL_POS, 0));
        frame(table);
        RecyclerView subjects = table.findViewById(R.id.subjectView).findViewById(R.id.recyclerView), cells = find(table.timetableView, RecyclerView.class);
        // Each subject is chosen before a cell is tapped to take it: the second subject goes to
        // cell 0, the first to cell 6.
        tap(subjects.getChildAt(1).findViewById(R.id.item));
        tap(cells.getChildAt(0));
        tap(subjects.getChildAt(0).findViewById(R.id.item));
        tap(cells.getChildAt(6));
        frame(table);
        // Only filled cells give text, so the grid reads 数学 then 语文.
        assertEquals(Arrays.asList("数学", "语文"), texts(cells));
        Bitmap shown = ImageUtils.view2Bitmap(table.timetableView);
        assertTrue(shown.getWidth() > shown.getHeight());
        tap(table.findViewById(R.id.change_facility));
        assertPreview(Code.TIMETABLE, ImageUtils.rotate(shown, 90, shown.getWidth() / 2f, shown.getHeight() / 2f));
        LinearLayout images = follow(PrintPreviewActivity.class).findViewById(R.id.linear_img);
        waitUntil("the timetable's picture", () -> images.getChildCount() == 1);
        // The preview's single picture of the timetable is 384 pixels wide.
        assertEquals(384, ((PrintImageView) images.getChildAt(0)).getBmp().getWidth());
    }
}
