/*
 * Tests the registration screen against the server. One test follows the path from the login
 * screen through a successful registration, and back to the login screen with the new account
 * filled in. The other checks that empty or mismatched input and an existing account are refused
 * without creating or changing any account.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.AppTestBase;
import com.fenretia.smartprint.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisteActivityTest extends AppTestBase {

    /**
     * Fills the account and both password fields and presses the register button, returning the
     * same screen so that calls can be chained.
     */
    private static RegisteActivity fill(RegisteActivity reg, String account, String pwd, String again) {
        ((EditText) reg.findViewById(R.id.edt_account)).setText(account);
        ((EditText) reg.findViewById(R.id.edt_pwd)).setText(pwd);
        ((EditText) reg.findViewById(R.id.edt_pwd_again)).setText(again);
        reg.findViewById(R.id.registe).performClick();
        return reg;
    }

    @Test
    public void registersAndPrefillsLogin() {
        LoginActivity2 login = startApp(LoginActivity2.class);
        login.findViewById(R.id.register_account).performClick();
        // peek leaves the request queued on the login screen, and its intent is used to build the
        // registration screen.
        Intent intent = shadowOf(login).peekNextStartedActivityForResult().intent;
        RegisteActivity reg = Robolectric.buildActivity(RegisteActivity.class, intent).setup().get();

        fill(reg, "bob", "pw1", "pw1");
        // Waits until the server accepts the new login and the success dialog is showing.
        waitUntil("the account", () -> call("LoginUrl", "user_id", "bob", "pwd", "pw1").contains("\"ok\"") && dialog() != null);
        clickPositive();
        assertTrue(reg.isFinishing());
        // The registration screen's result must fill the login screen's account field with "bob".
        returnResult(login, reg);
        assertEquals("bob", ((EditText) login.findViewById(R.id.edt_account)).getText().toString());
    }

    @Test
    public void refusesBadInputAndExistingAccounts() {
        // carol already exists, so registering her again must fail and leave her password as "x".
        call("createAccount", "user_id", "carol", "pwd", "x");
        RegisteActivity reg = Robolectric.buildActivity(RegisteActivity.class).setup().get();

        fill(reg, "", "a", "a");
        assertEquals(reg.getString(R.string.please_input_username), latestToast());
        fill(reg, "dave", "a", "b");
        assertEquals(reg.getString(R.string.inconsistent_passwords), latestToast());
        // A mismatch is refused locally, so no account for dave exists on the server.
        assertTrue(call("LoginUrl", "user_id", "dave", "pwd", "a").contains("fail"));

        fill(reg, "carol", "y", "y");
        waitUntil("the refusal", () -> reg.getString(R.string.registration_failed).equals(latestToast()));
        assertFalse(reg.isFinishing());
        assertTrue(call("LoginUrl", "user_id", "carol", "pwd", "x").contains("\"ok\""));
    }
}
