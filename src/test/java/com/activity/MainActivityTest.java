/*
 * Robolectric tests of the drawer home screen against the test server. home() creates the account
 * on the server, saves its credentials and builds the activity. bubbles and bubble wait for and
 * find the floating labels. pick lays out the latest popup's list and taps the row whose texts are
 * exactly the given text. opens taps a view and returns the class name of the next started
 * activity. The tests cover the drawer links and logout to code login, the bubble categories and
 * grade, and the wrong-book list, shortcut buttons and photo entries.
 */
package com.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Beans.WrongBookBean;
import com.PictureTestBase;
import com.PrileNex.Activity.PrileNexActivity;
import com.TelneVo.activity.TelneVoActivity;
import com.blankj.utilcode.util.SPUtils;
import com.camera.MyUCropActivity;
import com.camera.WrongUropActivity;
import com.cyneMex.AllWrongBookActivity;
import com.cyneMex.WrongBookDetailsActivity;
import com.fenretia.smartprint.R;
import com.renreno.FavoritesActivity;
import com.soldetra.activity.FormulaActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.talvebex.activity.DictionariesActivity;
import com.talvebex.activity.EnglishDictionaryDetailsActivity;
import com.view.BallsCollisionView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The older home with its drawer, started by the host as an activity. */
public class MainActivityTest extends PictureTestBase {

    /** The home of a signed-in user, as the host starts it. */
    static MainActivity home(String user) {
        // The server account is created before the credentials are saved and the activity is
        // built.
        call("createAccount", "user_id", user, "pwd", "secret");
        saveUser(user, "secret");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits for these bubbles (labels in order) and returns the view. */
    public static BallsCollisionView bubbles(View screen, List<String> labels) {
        BallsCollisionView balls = screen.findViewById(R.id.ballsCollisionView);
        // The labels are compared in order against the view's texts, so a changed bubble order
        // keeps the wait going.
        waitUntil("the bubbles " + labels, () -> texts(balls).equals(labels));
        return balls;
    }

    public static View bubble(BallsCollisionView balls, String label) {
        // Exact match on each child's label; a label that is not found fails with an
        // AssertionError naming it.
        for (int i = 0; i < balls.getChildCount(); i++) if (label.equals(((TextView) balls.getChildAt(i)).getText().toString())) return balls.getChildAt(i);
        throw new AssertionError(label);
    }

    /** Picks the entry of the open popup's list that reads the text. */
    public static void pick(String text) {
        // A RecyclerView has no row views until it is laid out, so it is measured and laid out at
        // 1000 by 3000 pixels before its children are searched.
        RecyclerView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), RecyclerView.class);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches only when its whole list of texts is exactly this one string.
            if (texts(list.getChildAt(i)).equals(asList(text))) {
                tap(list.getChildAt(i));
                return;
            }
        }
        fail("no entry " + text);
    }

    /** Taps the view and returns the class of the screen it started. */
    public static String opens(View v) {
        tap(v);
        // getNextStartedActivity removes the intent it returns, so each call sees the activity
        // started by its own tap.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawerShowsTheAccountItsPagesAndLogsOutToTheCodeLogin() {
        // A second account with a nickname is set up on the server to log in with later; the home
        // itself belongs to another user.
        call("createAccount", "user_id", "13800138000", "pwd", "x");
        call("UpdateUserInfo", "user_id", "13800138000", "user_name", "小明");
        MainActivity home = home("amy");
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        tap(home.findViewById(R.id.head));
        // The drawer animates, so each check draws a frame and advances the main looper by 50 ms
        // before asking whether it is open.
        waitUntil("the drawer open", () -> {
            frame(home);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        // The home's own user has no nickname, so the header shows the not-set placeholder
        // (未设置昵称).
        assertEquals(asList("未设置昵称"), texts(home.findViewById(R.id.relative_userInfo)));
        assertEquals(AboutActivity.class.getName(), opens(home.findViewById(R.id.linear_about)));
        tap(home.findViewById(R.id.linear_help));
        // The help link opens a web view whose url extra is the help page on the test server.
        assertEquals(server.base + "pages/help.html", follow(WebViewActivity.class).getIntent().getStringExtra("url"));
        assertEquals(PrinterListActivity.class.getName(), opens(home.findViewById(R.id.linear_my_devices)));
        assertEquals(FavoritesActivity.class.getName(), opens(home.findViewById(R.id.linear_favorites)));
        assertEquals(UserInfoActivity.class.getName(), opens(home.findViewById(R.id.relative_userInfo)));

        tap(home.findViewById(R.id.linear_login_out));
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(home.isFinishing());
        // Logging out finishes the home, opens the login screen and clears the saved token.
        assertEquals("", SPUtils.getInstance().getString("token"));
        ((EditText) login.findViewById(R.id.edt_phone)).setText("13800138000");
        // The verification code is read from the server log while the send button is clicked, and
        // the check box is ticked before logging in.
        String code = ProfileAndAccountTest.codeFromServerLog(() -> login.findViewById(R.id.btn_sendCode).performClick());
        tap(login.findViewById(R.id.check));
        ((EditText) login.findViewById(R.id.edt_code)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        // A successful code login goes on to grade settings.
        follow(GradeSettingActivity.class);

        // A newly built home now shows the second account in the drawer header as nickname then
        // phone number. Its feedback link opens a dialog titled with that number.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(again.findViewById(R.id.head));
        assertEquals(asList("小明", "13800138000"), texts(again.findViewById(R.id.relative_userInfo)));
        tap(again.findViewById(R.id.linear_faceBack));
        assertEquals("13800138000", shadowOf(dialog()).getTitle().toString());
    }

    @Test
    public void bubblesByCategoryOpenTheirExplanationOrWordAndTheGradeIsSaved() {
        MainActivity home = home("amy");
        // The first load shows these four bubbles in this order.
        BallsCollisionView balls = bubbles(home.getWindow().getDecorView(), asList("画蛇添足", "咏鹅", "守株待兔", "spring"));
        tap(bubble(balls, "画蛇添足"));
        ShowHtmlViewAcitvity detail = follow(ShowHtmlViewAcitvity.class);
        LinearLayout content = detail.findViewById(R.id.linearLayout);
        // The texts of the explanation page are joined into one string before the phrase is
        // searched.
        waitUntil("the explanation", () -> String.join("", texts(content)).contains("比喻做了多余的事"));
        tap(bubble(balls, "spring"));
        // The English word opens the dictionary details with keyId 801.
        assertEquals("801", follow(EnglishDictionaryDetailsActivity.class).getIntent().getStringExtra("keyId"));

        // Refreshing puts apple first and drops spring, keeping the other three in order.
        tap(home.findViewById(R.id.points_refresh));
        bubbles(home.getWindow().getDecorView(), asList("apple", "画蛇添足", "咏鹅", "守株待兔"));
        tap(home.findViewById(R.id.pointType));
        // Choosing the word category (单词) leaves only the two word bubbles and shows the category
        // in the type label.
        pick("单词");
        bubbles(home.getWindow().getDecorView(), asList("spring", "apple"));
        assertEquals("单词", ((TextView) home.findViewById(R.id.pointType)).getText().toString());

        tap(home.findViewById(R.id.tv_title_grade));
        pick("初一");
        // The grade change is polled on the server through GetUserInfo until its answer holds the
        // new grade.
        waitUntil("the grade saved", () -> call("GetUserInfo", "user_id", "amy").contains("\"grade\":\"初一\""));
        assertEquals("初一", ((TextView) home.findViewById(R.id.tv_title_grade)).getText().toString());
    }

    @Test
    public void wrongBooksButtonsAndTheCameraOpenTheirScreens() throws Exception {
        MainActivity home = home("amy");
        RecyclerView books = home.findViewById(R.id.recyclerView);
        // The home lists six books, the first with no wrong questions; the all-books screen
        // receives nine books in its serializable extra.
        waitUntil("six books", () -> books.getChildCount() == 6);
        assertEquals(asList("语文", "错题数：0"), texts(books.getChildAt(0)));
        tap(books.getChildAt(1));
        assertEquals("数学", follow(WrongBookDetailsActivity.class).getIntent().getStringExtra("wrongTitle"));
        tap(home.findViewById(R.id.moreWrongBook));
        assertEquals(9, ((WrongBookBean) follow(AllWrongBookActivity.class).getIntent().getSerializableExtra("wrongBookBean")).getData().size());

        // The four floating buttons and the picture-and-text icon each start their own screen.
        assertEquals(FormulaActivity.class.getName(), opens(home.findViewById(R.id.school_bag_fab)));
        assertEquals(TelneVoActivity.class.getName(), opens(home.findViewById(R.id.school_bag_fab1)));
        assertEquals(DictionariesActivity.class.getName(), opens(home.findViewById(R.id.school_bag_fab2)));
        assertEquals(PrileNexActivity.class.getName(), opens(home.findViewById(R.id.school_bag_fab3)));
        assertEquals(ImageAndWordPrintActivity.class.getName(), opens(home.findViewById(R.id.img_text_print)));

        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        // The wrong-print button takes a picked photo to the uCrop screen. The search-question
        // button takes one to its own crop screen, which must stay open with a non-empty crop
        // rectangle.
        tap(home.findViewById(R.id.wrong_print));
        pick(home, save(photo, "photo.png"));
        follow(MyUCropActivity.class);

        tap(home.findViewById(R.id.img_search_question));
        pick(home, save(photo, "question.png"));
        WrongUropActivity question = follow(WrongUropActivity.class);
        assertFalse(question.isFinishing());
        assertTrue(((CropImageView) question.findViewById(R.id.ucrop)).getCropRect().width() > 0);
    }
}
