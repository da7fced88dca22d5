/*
 * Tests the mine tab for a user whose name and grade were set on the server. It shows them, opens
 * the help and shop pages at server URLs, and shows the feedback dialog. Once a shop app package
 * is installed, the shop page goes to that app. Logging out finishes the main screen, opens login
 * and clears the stored password.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.AppTestBase;
import com.activity.LoginActivity2;
import com.activity.ProfileAndAccountTest;
import com.activity.WebViewActivity;
import com.blankj.utilcode.util.SPUtils;
import com.fenretia.smartprint.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MineFragmentTest extends AppTestBase {

    @Test
    public void showsTheUserAndOpensHelpFeedbackShopAndLogsOut() {
        call("createAccount", "user_id", "alice", "pwd", "secret");
        // The profile is set before the app starts, so the tab's first load shows the name and
        // grade.
        call("UpdateUserInfo", "user_id", "alice", "user_name", "Alice W", "grade", "初一");
        saveUser("alice", "secret");
        MainFragmentActivity main = startApp(MainFragmentActivity.class);
        View mine = openMine(main).requireView();
        assertTrue(texts(mine).containsAll(java.util.Arrays.asList("Alice W", "年级：初一")));

        mine.findViewById(R.id.constraint_help).performClick();
        assertEquals(server.base + "pages/help.html", follow(WebViewActivity.class).getIntent().getStringExtra("url"));
        mine.findViewById(R.id.constraint_faceBack).performClick();
        // Feedback opens a dialog instead of starting a screen.
        assertTrue(dialog().isShowing());
        mine.findViewById(R.id.img_shop).performClick();
        assertEquals(server.base + "pages/goods.html", follow(WebViewActivity.class).getIntent().getStringExtra("url"));
        // Without the shop app, the shop button opened WebViewActivity. Installing a package with
        // this name changes the second tap to target that app instead.
        PackageInfo shopApp = new PackageInfo();
        shopApp.packageName = "com.taobao.taobao";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(shopApp);
        mine.findViewById(R.id.img_shop).performClick();
        // The intent must name the installed package and carry the goods page URL as its data.
        Intent shop = nextStarted();
        assertEquals("com.taobao.taobao", shop.getComponent().getPackageName());
        assertEquals(server.base + "pages/goods.html", shop.getDataString());

        mine.findViewById(R.id.constraint_logout).performClick();
        follow(LoginActivity2.class);
        // Logout finishes the main screen, so going back does not return to it.
        assertTrue(main.isFinishing());
        // The stored password becomes empty.
        assertEquals("", SPUtils.getInstance().getString("password"));
        // The login screen must start normally after logout.
        startApp(LoginActivity2.class);
    }
}
