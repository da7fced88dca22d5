/*
 * Exercises the profile and account screens reached from the Mine tab of a signed-in main screen.
 * Each test checks what the screens show and what the server and the SPUtils preferences end up
 * holding. The editing helpers tap a row, fill the dialog that opens, confirm it, and then wait
 * until the expected value is stored under a preference key. Screens started for a result are
 * built by hand from the intent their caller queued. The static REQUESTS map keeps each such
 * screen's intent so that back can hand that screen's result to its caller, which means started
 * must run before back for the same screen. pickAvatar chains the camera, album, gallery and crop
 * screens in this way.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AppTestBase;
import com.blankj.utilcode.util.SPUtils;
import com.camera.CameraCropActivity;
import com.fenretia.smartprint.R;
import com.luck.picture.lib.PictureCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.main.MainFragmentActivity;
import com.main.MineFragment;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProfileAndAccountTest extends AppTestBase {
    /**
     * Keyed by the screen instance that started builds, and holding the intent that screen was
     * launched with; back looks the intent up here to match a result to the caller's pending
     * request.
     */
    private static final Map<Activity, Intent> REQUESTS = new HashMap<>();

    /** Starts the app with a registered, saved account and taps a row of the Mine tab. */
    private static MainFragmentActivity open(int row) {
        MainFragmentActivity main = startLoggedIn("alice");
        // The row is looked up inside the Mine fragment's own view, so the click goes to that
        // fragment's listener; callers then collect the started screen with follow.
        openMine(main).requireView().findViewById(row).performClick();
        return main;
    }

    private static void saved(String key, String value) {
        // equals is called on the expected text, so a missing or different stored value only keeps
        // the wait going instead of throwing.
        waitUntil(key, () -> value.equals(SPUtils.getInstance().getString(key)));
    }

    /**
     * The row click must open a dialog holding an EditText; the typed text doubles as the value
     * expected under key, so this fits only fields stored exactly as typed.
     */
    private static void input(Activity screen, int row, String text, String key) {
        screen.findViewById(row).performClick();
        find(dialog().getWindow().getDecorView(), EditText.class).setText(text);
        clickPositive();
        saved(key, text);
    }

    /**
     * value is the picker index and shown is the text saved for it, which differs from the index;
     * for example, index 1 on the sex row is stored as "女".
     */
    private static void pick(Activity screen, int row, int value, String key, String shown) {
        screen.findViewById(row).performClick();
        find(dialog().getWindow().getDecorView(), NumberPicker.class).setValue(value);
        clickPositive();
        saved(key, shown);
    }

    /** Brings up the screen the caller started for a result; back() hands its result to the caller. */
    private static <T extends Activity> T started(Activity caller, Class<T> cls) {
        // Idling the main looper first lets any posted startActivityForResult run before the
        // shadow's queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This takes the request off the caller's queue, so the next call sees the following
        // request.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch started activities by itself, so the screen is built and
        // taken through its lifecycle with the very intent the caller sent.
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        REQUESTS.put(screen, intent);
        return screen;
    }

    private static void back(Activity caller, Activity done) {
        // The finished screen must already have set its result; its code and data reach the caller
        // as the answer to the request stored for it.
        shadowOf(caller).receiveResult(REQUESTS.get(done), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    @Test
    public void editsEveryProfileFieldAndTheMineTabShowsThem() {
        MainFragmentActivity main = open(R.id.constraint_userInfo);
        UserInfoActivity info = follow(UserInfoActivity.class);
        input(info, R.id.linear_nickName, "Alice W", "user_name");
        input(info, R.id.linear_school, "一中", "school");
        input(info, R.id.linear_class, "三班", "class");
        // Picker index 1 on the sex row is expected to be saved as "女".
        pick(info, R.id.linear_sex, 1, "sex", "女");
        // find returns the first NumberPicker in the dialog, and index 2 there is expected to
        // yield the full province, city and district text.
        pick(info, R.id.linear_area, 2, "city", "广东省广州市越秀区");
        info.findViewById(R.id.linear_grade).performClick();
        // The grade row opens a popup window rather than a dialog, so the list is taken from the
        // application's latest popup.
        RecyclerView grades = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mRecyclerView);
        // The popup content is measured and laid out by hand so that the RecyclerView binds its
        // rows; without this, findViewHolderForAdapterPosition has no holder for position 3.
        grades.measure(0, 0);
        grades.layout(0, 0, 1000, 1000);
        // Position 3 in the grade list is expected to be "三年级".
        grades.findViewHolderForAdapterPosition(3).itemView.performClick();
        saved("grade", "三年级");

        // headimgurl and frontPageImgUrl stay empty because no picture was set; every other field
        // carries the edited value.
        assertEquals("{\"result\":\"ok\",\"data\":[{\"user_name\":\"Alice W\",\"headimgurl\":\"\",\"frontPageImgUrl\":\"\",\"sex\":\"女\","
                + "\"city\":\"广东省广州市越秀区\",\"school\":\"一中\",\"grade\":\"三年级\",\"class\":\"三班\"}]}", call("GetUserInfo", "user_id", "alice"));
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Alice W", "女", "广东省广州市越秀区", "一中", "三年级", "三班")));
        MineFragment mine = main.findFragment(MineFragment.class);
        assertEquals("Alice W", ((TextView) mine.requireView().findViewById(R.id.tv_name)).getText().toString());
        // The Mine tab shows the grade with the "年级：" prefix.
        assertEquals("年级：三年级", ((TextView) mine.requireView().findViewById(R.id.tv_grade)).getText().toString());
    }

    /** Opens the profile, picks a photo from the album as the avatar and crops it. */
    private static UserInfoActivity pickAvatar() throws Exception {
        // A 400 by 300 JPEG is written to the cache directory; its width, 400, is what the crop
        // wait below expects.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFCC3322);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        open(R.id.constraint_userInfo);
        UserInfoActivity info = follow(UserInfoActivity.class);
        // The head row starts PictureCameraActivity for a result; started checks that class and
        // builds the screen.
        info.findViewById(R.id.linear_head).performClick();
        PictureCameraActivity camera = started(info, PictureCameraActivity.class);
        camera.findViewById(R.id.linear_album).performClick();
        PictureSelectorActivity album = started(camera, PictureSelectorActivity.class);
        // The album screen in turn starts a further activity for a result, which the test answers
        // at once with RESULT_OK and the photo's file Uri.
        Intent gallery = shadowOf(album).getNextStartedActivityForResult().intent;
        shadowOf(album).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Results unwind from the innermost screen outwards: album to camera first, then camera to
        // the profile, which then starts the crop screen.
        back(camera, album);
        back(info, camera);
        CameraCropActivity crop = started(info, CameraCropActivity.class);
        // A crop rectangle 400 wide means the whole photo has been loaded into the crop view.
        waitUntil("the picture to crop", () -> ((CropImageView) crop.findViewById(R.id.ucrop)).getCropRect().width() == 400);
        // add_wrongbook is the button that confirms the crop on this screen.
        crop.findViewById(R.id.add_wrongbook).performClick();
        // The crop screen must finish before its result can be handed back to the profile.
        waitUntil("the cropped picture", crop::isFinishing);
        back(info, crop);
        return info;
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndShown() throws Exception {
        pickAvatar();
        // The stored avatar address must point under the server's upload path, which shows that
        // the upload finished and its answer was saved.
        waitUntil("the uploaded picture", () -> SPUtils.getInstance().getString("headimgurl").startsWith(server.base + "upload/"));
        String url = SPUtils.getInstance().getString("headimgurl");
        assertTrue(call("GetUserInfo", "user_id", "alice").contains("\"headimgurl\":\"" + url + "\""));
        while (nextStarted() != null) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A new main screen makes the Mine tab load the avatar from the saved address.
        MineFragment mine = openMine(startApp(MainFragmentActivity.class));
        waitUntil("the picture on the Mine tab", () -> ((ImageView) mine.requireView().findViewById(R.id.circle_head)).getDrawable() != null);
    }

    @Test
    public void anAvatarThatFailedToUploadIsNotSentWithALaterEdit() throws Exception {
        watch("UploadFileToOSS");
        // Replacing the route with one that throws makes every upload fail at the server.
        server.routes.put("UploadFileToOSS", f -> { throw new Exception("down"); });
        // The nickname edit sends the profile again after the failed upload.
        input(pickAvatar(), R.id.linear_nickName, "Alice W", "user_name");
        // The server record still has an empty headimgurl, so the picture that failed to upload
        // was not included in the nickname save.
        assertTrue(call("GetUserInfo", "user_id", "alice").contains("\"headimgurl\":\"\""));
    }

    @Test
    public void changePasswordRefusesBadInputThenChangesItAndReturnsToLogin() {
        open(R.id.constraint_change_pwd);
        ChangePwdActivity screen = follow(ChangePwdActivity.class);
        // Each row holds the old password, the new one, the repeat and the expected toast. The
        // last row is valid, so its null skips the toast check and leads on to the success dialog.
        String[][] refused = {{"", "", "", "请输入原密码"}, {"wrong", "n", "n", "原密码不正确"}, {"secret", "", "", "请输入新密码"},
                {"secret", "new1", "new2", "两次输入的密码不一致"}, {"secret", "new1", "new1", null}};
        for (String[] in : refused) {
            ((EditText) screen.findViewById(R.id.edt_old_pwd)).setText(in[0]);
            ((EditText) screen.findViewById(R.id.edt_new_pwd)).setText(in[1]);
            ((EditText) screen.findViewById(R.id.edt_new_pwd2)).setText(in[2]);
            screen.findViewById(R.id.tv_confirm).performClick();
            // Rows with a message must be refused with exactly that toast before the next row is
            // tried.
            if (in[3] != null) assertEquals(in[3], latestToast());
        }
        waitUntil("the success dialog", () -> dialog() != null && dialog().isShowing());
        clickPositive();
        follow(LoginActivity2.class);
        assertTrue(screen.isFinishing());
        // After a change, the saved password is cleared, and the server accepts only the new
        // password "new1".
        assertEquals("", SPUtils.getInstance().getString("password"));
        assertTrue(call("LoginUrl", "user_id", "alice", "pwd", "secret").contains("fail"));
        assertTrue(call("LoginUrl", "user_id", "alice", "pwd", "new1").contains("\"ok\""));
    }

    /** Runs the action and returns the verification code the server wrote to its log. */
    static String codeFromServerLog(Runnable action) {
        // println(String) is overridden on a copy of the current stream with autoflush, so each
        // server log line is both kept in log and still printed; other print overloads are not
        // captured.
        PrintStream out = System.out;
        StringBuilder log = new StringBuilder();
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String line) {
                log.append(line).append('\n');
                super.println(line);
            }
        });
        try {
            action.run();
            // Waits only for the marker text, and the pattern below then needs the exact form for
            // phone 13800138000.
            waitUntil("the code", () -> log.indexOf("SMS code") >= 0);
        } finally {
            // The original stream is restored even if the action or the wait throws.
            System.setOut(out);
        }
        // The digits that follow the fixed phone number are taken as the code; if nothing matches,
        // the assertion fails before group is read.
        Matcher m = Pattern.compile("SMS code for 13800138000: (\\d+)").matcher(log);
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void expiredLoginOpensCodeLoginWhichChecksTheCodeThenSetsTheGrade() {
        open(R.id.constraint_userInfo);
        UserInfoActivity info = follow(UserInfoActivity.class);
        // After the reset, the next profile save is expected to send the app to LoginActivity with
        // the saved UserId cleared.
        server.reset();
        info.findViewById(R.id.linear_school).performClick();
        find(dialog().getWindow().getDecorView(), EditText.class).setText("一中");
        clickPositive();
        LoginActivity login = follow(LoginActivity.class);
        assertEquals("", SPUtils.getInstance().getString("UserId"));
        login.findViewById(R.id.userAgreement).performClick();
        assertEquals(server.base + "pages/agreement.html", follow(WebViewActivity.class).getIntent().getStringExtra("url"));

        ((EditText) login.findViewById(R.id.edt_phone)).setText("13800138000");
        String code = codeFromServerLog(() -> login.findViewById(R.id.btn_sendCode).performClick());
        // The check box is ticked before logging in, and the looper is idled so that its change
        // takes effect.
        login.findViewById(R.id.check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.edt_code)).setText(code + "0");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(latestToast()));
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.edt_code)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        GradeSettingActivity grade = follow(GradeSettingActivity.class);
        assertEquals("13800138000", SPUtils.getInstance().getString("UserId"));
        ((RecyclerView) grade.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(9).itemView.performClick();
        grade.findViewById(R.id.btn_save).performClick();
        follow(MainFragmentActivity.class);
        assertTrue(call("GetUserInfo", "user_id", "13800138000").contains("\"grade\":\"初二\""));
    }

    @Test
    public void aboutShowsVersionAndPagesAndChecksForAnUpdate() {
        open(R.id.constraint_about);
        AboutActivity about = follow(AboutActivity.class);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // The update info is fetched when the screen opens; checking before it arrives would leave
        // nothing to compare.
        waitUntil("the update info", () -> !SPUtils.getInstance().getString("updateInfo").isEmpty());
        about.findViewById(R.id.check_version).performClick();
        // With no newer version published, the check only toasts that the app is current.
        assertEquals("当前已是最新版本", latestToast());
        about.findViewById(R.id.user_agreement).performClick();
        assertEquals(server.base + "pages/agreement.html", follow(WebViewActivity.class).getIntent().getStringExtra("url"));
        about.findViewById(R.id.privacy_policy).performClick();
        assertEquals(server.base + "pages/privacy.html", follow(WebViewActivity.class).getIntent().getStringExtra("url"));

        // This publishes version code 2, named "1.1", for the app and product type the app asks
        // about.
        call("appUpdateInfo", "updateInfo", "{\"Code\":0,\"Msg\":\"\",\"UpdateStatus\":1,\"VersionCode\":2,\"VersionName\":\"1.1\","
                + "\"ModifyContent\":\"修复打印问题\"}", "appType", "1", "productType", "smartprint");
        // A fresh main screen and About screen are needed so that the new update info is fetched
        // again.
        openMine(startApp(MainFragmentActivity.class)).requireView().findViewById(R.id.constraint_about).performClick();
        AboutActivity again = follow(AboutActivity.class);
        waitUntil("the new update info", () -> SPUtils.getInstance().getString("updateInfo").contains("1.1"));
        again.findViewById(R.id.check_version).performClick();
        // The update dialog must show both the new version name and its change text.
        assertTrue(texts(dialog().getWindow().getDecorView()).containsAll(java.util.Arrays.asList("1.1", "修复打印问题")));
    }
}
