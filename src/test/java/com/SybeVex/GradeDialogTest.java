/*
 * Tests the grade dialog over a logged-in main screen. A shared helper shows it through
 * GradeDialog.getInstance, registers a callback that writes into a one-element array, opens the
 * grade chooser and picks 初二. The first test taps the confirm button and checks that the choice
 * reaches the callback, the server profile (read back through GetUserInfo) and the SPUtils "grade"
 * key. The second test swaps the UpdateUserInfo route for one answering a fail result, checks that
 * nothing changed, then puts the saved handler back and retries.
 */
package com.SybeVex;

import static com.activity.MainActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.AppTestBase;
import com.blankj.utilcode.util.SPUtils;
import com.fenretia.smartprint.R;
import com.main.MainFragmentActivity;

import org.junit.Test;
import server.Server;

import java.util.Map;

/** The grade dialog, shown as a caller shows it through GradeDialog.getInstance. */
public class GradeDialogTest extends AppTestBase {

    /** Shows the dialog over the main screen as a caller does, its answer going into chosen[0], and picks 初二 in it. */
    private static GradeDialog pickSecondYear(MainFragmentActivity main, String[] chosen) {
        GradeDialog dialog = GradeDialog.getInstance(main);
        // The lambda cannot assign a local, so the answer goes into slot 0 of the caller's array,
        // which stays null until the callback runs.
        dialog.setmCallBackListener(grade -> chosen[0] = grade);
        dialog.show(main.getSupportFragmentManager(), "grade");
        // show commits the fragment asynchronously, so the view is awaited first; requireView
        // would throw while it is still null.
        waitUntil("the dialog", () -> dialog.getView() != null);
        tap(dialog.requireView().findViewById(R.id.linear_dialog_grade));
        pick("初二");
        return dialog;
    }

    @Test
    public void theChosenGradeIsSavedToTheProfileAndHandedToTheCaller() {
        MainFragmentActivity main = startLoggedIn("amy");
        String[] chosen = new String[1];
        GradeDialog dialog = pickSecondYear(main, chosen);
        View body = dialog.requireView();
        assertEquals("初二", ((TextView) body.findViewById(R.id.tv_dialog_grade)).getText().toString());
        tap(body.findViewById(R.id.btn_dialog));
        // The callback may run after the tap returns, so the test waits for it before reading the
        // server and local storage.
        waitUntil("the answer", () -> "初二".equals(chosen[0]));
        assertTrue(call("GetUserInfo", "user_id", "amy").contains("\"grade\":\"初二\""));
        assertEquals("初二", SPUtils.getInstance().getString("grade"));
        waitUntil("the dialog closed", () -> !dialog.isAdded());
    }

    @Test
    public void aFailedChangeKeepsTheEarlierGradeAndARetrySavesTheNewOne() {
        call("createAccount", "user_id", "amy", "pwd", "secret");
        // The grade 初一 is stored before the app starts, so the login loads it into SPUtils, as the
        // next assertion checks.
        call("UpdateUserInfo", "user_id", "amy", "grade", "初一");
        MainFragmentActivity main = startLoggedIn("amy");
        assertEquals("初一", SPUtils.getInstance().getString("grade"));
        watch("UpdateUserInfo");
        // The real handler is kept so the retry below can put it back; otherwise the retry would
        // get the fail answer too.
        Server.Handler saves = server.routes.get("UpdateUserInfo");
        server.routes.put("UpdateUserInfo", f -> Map.of("result", "fail"));
        String[] chosen = new String[1];
        GradeDialog dialog = pickSecondYear(main, chosen);
        View body = dialog.requireView();
        tap(body.findViewById(R.id.btn_dialog));
        waitUntil("the failure", () -> !"初二".equals(SPUtils.getInstance().getString("grade")));
        // A failed save must keep the earlier grade and leave the dialog open for another try.
        assertEquals("初一", SPUtils.getInstance().getString("grade"));
        assertTrue(dialog.isAdded());

        server.routes.put("UpdateUserInfo", saves);
        tap(body.findViewById(R.id.btn_dialog));
        waitUntil("the answer", () -> "初二".equals(chosen[0]));
        assertTrue(call("GetUserInfo", "user_id", "amy").contains("\"grade\":\"初二\""));
        assertEquals("初二", SPUtils.getInstance().getString("grade"));
    }
}
