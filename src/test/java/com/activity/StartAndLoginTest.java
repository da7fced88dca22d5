/*
 * Covers the start screen and the login screen against the server. The tests check which screen
 * appears with no saved user, a valid saved user or a stale saved password. They also check input
 * checks, a refused and then an accepted login, and the agreement and privacy links.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.AppTestBase;
import com.Utils.Code;
import com.blankj.utilcode.util.SPUtils;
import com.fenretia.smartprint.R;
import com.main.MainFragmentActivity;

import org.junit.Test;

public class StartAndLoginTest extends AppTestBase {

    @Test
    public void startWithoutSavedUserOpensLogin() {
        LoginActivity2 login = startApp(LoginActivity2.class);
        // The login screen must show the "登录" text.
        assertTrue(texts(login.getWindow().getDecorView()).contains("登录"));
    }

    @Test
    public void startWithSavedUserLogsInAutomatically() {
        call("createAccount", "user_id", "alice", "pwd", "secret");
        saveUser("alice", "secret");
        // startApp is expected to end on the main screen, since the saved account matches the
        // server.
        startApp(MainFragmentActivity.class);
    }

    @Test
    public void startWithWrongSavedPasswordOpensLoginOnly() {
        call("createAccount", "user_id", "alice", "pwd", "secret");
        saveUser("alice", "stale");
        startApp(LoginActivity2.class);
        // Waits 3.5 seconds of wall clock time, past the start screen's delayed fallback, and then
        // requires that nothing further was started.
        long end = System.currentTimeMillis() + 3500;
        waitUntil("the start screen's fallback delay", () -> System.currentTimeMillis() > end);
        assertNull("no screen after the login screen", nextStarted());
    }

    @Test
    public void loginChecksInputAndPassword() {
        call("createAccount", "user_id", "alice", "pwd", "secret");
        LoginActivity2 login = startApp(LoginActivity2.class);
        EditText account = login.findViewById(R.id.edt_account), pwd = login.findViewById(R.id.edt_pwd);

        pwd.setText("secret");
        login.findViewById(R.id.login).performClick();
        // An empty account is refused before the password is checked.
        assertEquals(login.getString(R.string.please_input_username), latestToast());

        account.setText("alice");
        pwd.setText("wrong");
        login.findViewById(R.id.login).performClick();
        waitUntil("the refusal", () -> login.getString(R.string.wrong_user_name_or_password).equals(latestToast()));
        assertFalse(login.isFinishing());
        // A refused login leaves no user id saved.
        assertEquals("", SPUtils.getInstance().getString(Code.USERID));

        pwd.setText("secret");
        login.findViewById(R.id.login).performClick();
        follow(MainFragmentActivity.class);
        assertEquals("alice", SPUtils.getInstance().getString(Code.USERID));
        // A successful login saves both the account and its password.
        assertEquals("secret", SPUtils.getInstance().getString(Code.PASSWORD));
    }

    @Test
    public void legalLinksOpenTheServedPages() {
        LoginActivity2 login = startApp(LoginActivity2.class);
        login.findViewById(R.id.tv_userAgreement).performClick();
        WebViewActivity page = follow(WebViewActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        // The agreement screen loads the page served at the server's pages path.
        assertEquals(server.base + "pages/agreement.html", shadowOf(web).getLastLoadedUrl());

        login.findViewById(R.id.tv_privacyPolicy).performClick();
        // For the privacy link, only the started intent's url extra is checked; no screen is built
        // from it.
        Intent privacy = nextStarted();
        assertEquals(server.base + "pages/privacy.html", privacy.getStringExtra("url"));
    }
}
