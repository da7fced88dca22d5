/*
 * Tests the document list screen. It writes empty files of chosen sizes under the emulated
 * external storage, starts the screen directly and reads the visible texts of each laid-out row.
 * Tapping a type tab and re-reading the rows after that looper turn shows which names each tab
 * keeps, and in what order by modification time.
 */
package com.CalvaDor;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.AppTestBase;
import com.CalvaDor.activity.ScanFileListActivity;
import com.fenretia.smartprint.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The document list, started by the host as an activity, over the files on the device's storage. */
public class ScanFileListActivityTest extends AppTestBase {

    /** Puts files of these sizes (bytes) on the storage, each a day newer than the one before. */
    private static void files(Object... nameAndSize) throws Exception {
        // Arguments come in name, size pairs, so i steps by 2 and each size is unboxed from the
        // boxed int at i + 1.
        for (int i = 0; i < nameAndSize.length; i += 2) {
            File f = new File(Environment.getExternalStorageDirectory(), (String) nameAndSize[i]);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[(int) nameAndSize[i + 1]]);
            // i grows by 2 per file and each unit of i adds 12 h, so consecutive files lie 24 h
            // apart. For example, the third file (i = 4) is 48 h after the first.
            f.setLastModified(1740830400000L + i * 43200000L);
        }
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Takes the first visible, non-empty text of each row attached to the RecyclerView. A row
        // with no visible text would throw here.
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i)).get(0));
        return out;
    }

    private static List<String> tab(ScanFileListActivity docs, int tab) {
        tap(docs.findViewById(tab));
        return titles(docs.findViewById(R.id.recyclerView));
    }

    @Test
    public void documentsOnTheStorageAreListedNewestFirstAndFilteredByType() throws Exception {
        // Files are written oldest to newest, so the expected list is the reverse. The photo and
        // the upper-case .PDF are expected to stay out of it.
        files("Documents/作文.docx", 20971, "Download/试卷.pdf", 1048576, "Documents/课件.pptx", 5000, "Documents/成绩.xlsx", 100, "DCIM/photo.jpg", 300,
                "Download/SYLLABUS.PDF", 100);
        ScanFileListActivity docs = Robolectric.buildActivity(ScanFileListActivity.class).setup().get();
        RecyclerView list = docs.findViewById(R.id.recyclerView);
        waitUntil("the documents", () -> list.getChildCount() > 0);
        assertEquals(asList("成绩.xlsx", "课件.pptx", "试卷.pdf", "作文.docx"), titles(list));
        List<String> pdf = texts(list.getChildAt(2));
        // 1048576 bytes is 1024 × 1024, shown as 1.00M.
        assertEquals(asList("试卷.pdf", "文件大小1.00M"), pdf.subList(0, 2));
        assertTrue(pdf.get(2).matches("2025-03-0\\d \\d\\d:\\d\\d"));
        assertEquals(asList("作文.docx"), tab(docs, R.id.tv_word));
        assertEquals(asList("试卷.pdf"), tab(docs, R.id.tv_pdf));
        assertEquals(asList("课件.pptx"), tab(docs, R.id.tv_ppt));
        assertEquals(asList("成绩.xlsx"), tab(docs, R.id.tv_excel));
        assertEquals(4, tab(docs, R.id.tv_all).size());
    }

    @Test
    public void aTypeWithNoDocumentsShowsAnEmptyTab() throws Exception {
        files("Download/试卷.pdf", 100, "notes.txt", 100);
        ScanFileListActivity docs = Robolectric.buildActivity(ScanFileListActivity.class).setup().get();
        RecyclerView list = docs.findViewById(R.id.recyclerView);
        // Waiting for exactly one row shows that the .txt file at the storage root is not listed.
        waitUntil("the documents", () -> list.getChildCount() == 1);
        assertEquals(asList(), tab(docs, R.id.tv_word));
        assertEquals(asList("试卷.pdf"), tab(docs, R.id.tv_all));
    }
}
