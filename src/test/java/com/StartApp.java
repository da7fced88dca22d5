package com;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start: the replacement server, then the launcher screen in Robolectric, then the screen it reached
 * (activity and visible texts). -Duser=… -Dpwd=… start with a saved account (it is registered on the server first).
 */
public class StartApp extends AppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        String user = System.getProperty("user", ""), pwd = System.getProperty("pwd", "");
        if (!user.isEmpty()) {
            System.out.println("[host] createAccount: " + call("createAccount", "user_id", user, "pwd", pwd));
            saveUser(user, pwd);
        }
        Robolectric.buildActivity(com.activity.StartUpPageActivity.class).setup();
        waitUntil("the next screen", () -> nextStarted() != null);
        Intent next = nextStarted();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = follow(cls);
        long end = System.currentTimeMillis() + 1500;
        waitUntil("the screen's first replies", () -> System.currentTimeMillis() > end);
        System.out.println("[host] screen: " + cls.getName());
        System.out.println("[host] texts: " + texts(screen.getWindow().getDecorView()));
    }
}
