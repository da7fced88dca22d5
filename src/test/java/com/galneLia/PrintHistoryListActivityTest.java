/*
 * Checks the print history screen reached from the mine page. It lists only the logged-in user's
 * records, newest first, reopens one for printing, deletes one and clears the rest. Records are
 * stored in Realm through the base class's storedPrint with times in milliseconds. The closing
 * Realm queries show that clearing removes carol's records while dave's stays.
 */
package com.galneLia;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.PrintTestBase;
import com.Utils.Code;
import com.Utils.TimeUtils;
import com.activity.PrintPreviewActivity;
import com.fenretia.smartprint.R;
import com.melvonia.PrintHistoryData;

import org.junit.Test;

import io.realm.Realm;

public class PrintHistoryListActivityTest extends PrintTestBase {

    @Test
    public void historyShowsTheUsersPrintsNewestFirstReprintsDeletesAndClears() {
        String picture = server.base + "img/5.png";
        // carol has a picture print at time 1000 and an HTML print at 2000. dave's record at 3000
        // must not be listed.
        storedPrint("carol", 1000, Code.PRINT_RESOURCE, picture);
        storedPrint("carol", 2000, Code.HTMLTYPE, "第二段", "标题", "作文", "正文", "第二段");
        storedPrint("dave", 3000, Code.HTMLTYPE, "别人的", "标题", "别人的");
        openFromMine(startLoggedIn("carol"), R.id.constraint_history);
        PrintHistoryListActivity history = follow(PrintHistoryListActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        String first = TimeUtils.MillsToHHMMSS("1000"), second = TimeUtils.MillsToHHMMSS("2000");
        waitUntil("the records", () -> rows.getChildCount() == 2);
        // Rows read time then 删除. The 2000 record comes first and also shows 作文 and 第二段.
        assertEquals(asList(second, "删除", "作文", "第二段", first, "删除"), texts(rows));

        // Row 1 is the older picture record, and reprinting passes its URL under PICURL.
        rows.getChildAt(1).performClick();
        PrintPreviewActivity preview = follow(PrintPreviewActivity.class);
        assertEquals(picture, preview.getIntent().getStringExtra(Code.PICURL));
        waitUntil("the picture shown", () -> ((LinearLayout) preview.findViewById(R.id.linear_img)).getChildCount() == 1);

        // Deleting row 0 removes the newer record and leaves only the 1000 one.
        rows.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        clickPositive();
        waitUntil("one record left", () -> asList(first, "删除").equals(texts(rows)));
        tap(history.findViewById(R.id.change_facility));
        clickPositive();
        waitUntil("no record left", () -> rows.getChildCount() == 0);
        Realm realm = Realm.getDefaultInstance();
        assertEquals(0, realm.where(PrintHistoryData.class).equalTo("userId", "carol").findAll().size());
        assertEquals(1, realm.where(PrintHistoryData.class).equalTo("userId", "dave").findAll().size());
    }
}
