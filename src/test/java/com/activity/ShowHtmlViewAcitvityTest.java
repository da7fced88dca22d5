/*
 * Tests the favourite detail screen, opening it as a user would: Mine, then Favourites, then the
 * one favourite that was added through the server beforehand. open waits until the chosen end text
 * is shown, so each test starts from fully loaded content. touch places a finger on one character
 * of a TextView, either tapping it or holding it for a long click. page waits for the single
 * WebView in a print preview and returns the HTML loaded into it. The tests cover un-favouriting
 * and re-favouriting, printing an article whole or one sentence at a time, a sound that fails to
 * load and then plays, and picture-only favourites.
 */
package com.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PrintTestBase;
import com.Utils.Code;
import com.blankj.utilcode.util.SPUtils;
import com.fenretia.smartprint.R;
import com.renreno.FavoritesActivity;
import com.renreno.FavoritesActivityTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.Duration;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ShowHtmlViewAcitvityTest extends PrintTestBase {

    /** From the start: Mine → Favourites → the user's one favourite (added by another client) → its detail, shown up to its end. */
    private static ShowHtmlViewAcitvity open(String user, String type, String id, String title, String end) {
        // Adds the favourite through the server with empty content and image fields, so anything
        // shown on the detail screen is loaded by the screen itself.
        call("addMyFavorites", "user_id", user, "type", type, "id", id, "title", title, "content", "", "imageUrl", "", "timeStamp", "1");
        openFromMine(startLoggedIn(user), R.id.constraint_collect);
        // The user has exactly one favourite, so the first child of the first row is the one to
        // open.
        FavoritesActivityTest.rows(follow(FavoritesActivity.class), 0).getChildAt(0).performClick();
        ShowHtmlViewAcitvity detail = follow(ShowHtmlViewAcitvity.class);
        // Waits until the joined texts of the content layout contain the end text, which means the
        // whole article is shown.
        waitUntil("the content", () -> String.join("", texts(detail.findViewById(R.id.linearLayout))).contains(end));
        return detail;
    }

    /** A finger on the character at an offset of the text: a tap, or a press held for a long click. */
    private static void touch(TextView v, int offset, boolean hold) {
        Layout l = v.getLayout();
        // The point sits 4 pixels right of and below the top left corner of the character, so the
        // touch lands inside its glyph.
        float x = l.getPrimaryHorizontal(offset) + 4, y = l.getLineTop(l.getLineForOffset(offset)) + 4;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // When holding, no ACTION_UP is sent; the long click happens while the finger is down, as
        // it would be for a held press.
        if (hold) v.performLongClick();
        else v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String page(PrintPreviewActivity preview) {
        LinearLayout html = preview.findViewById(R.id.linear_html);
        waitUntil("the page", () -> html.getChildCount() == 1);
        // Returns the HTML given to loadDataWithBaseURL, not what the WebView would render.
        return shadowOf((WebView) html.getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void chineseArticleInChunksIsUnfavouritedFavouritedAndPrintedWholeOrOneSentence() {
        ShowHtmlViewAcitvity detail = open("amy", "语文资料", "101", "春晓", "不知道吹落了多少花。");
        LinearLayout content = detail.findViewById(R.id.linearLayout);
        // Only the title and the body are texts. Paragraphs are separated by blank lines, and the
        // picture, the third child, adds no text.
        assertEquals(asList("春晓", "春眠不觉晓，处处闻啼鸟。\n\n夜来风雨声，花落知多少。\n\n这首诗写春天早晨的景色：诗人一觉醒来，听到鸟儿在歌唱，想起夜里的风雨，不知道吹落了多少花。\n\n"), texts(content));
        View star = detail.findViewById(R.id.tv_favorite);
        // The star starts selected because the favourite already exists on the server.
        assertTrue(star.isSelected());
        tap(star);
        waitUntil("the favourite cancelled", () -> !star.isSelected());
        assertEquals("{\"result\":\"ok\",\"data\":[]}", call("getMyFavoritesList", "user_id", "amy"));
        tap(star);
        waitUntil("the favourite", star::isSelected);
        assertTrue(call("getMyFavoritesInfo", "user_id", "amy", "type", "语文资料").contains("{\"type\":\"语文资料\",\"id\":\"101\",\"title\":\"春晓\""));

        ImageView picture = (ImageView) content.getChildAt(2);
        waitUntil("the picture", () -> picture.getHeight() > 0);
        tap(detail.findViewById(R.id.change_facility));
        PrintPreviewActivity all = follow(PrintPreviewActivity.class);
        String page = page(all);
        assertEquals(asList("标题", "正文", "图片"), texts(all.findViewById(R.id.linear_title)));
        // Line breaks become <br> tags in the page, and the picture is embedded inline as base64
        // PNG data.
        assertTrue(page.contains("春晓春眠不觉晓，处处闻啼鸟。<br><br>夜来风雨声") && page.contains("<img class=\"\" src=\"data:image/png;base64,"));

        tap(detail.findViewById(R.id.tv_huaju));
        TextView text = (TextView) content.getChildAt(1);
        // After tv_huaju is tapped, a long press on "夜来" and a tap on the popup that follows give
        // a preview holding only that sentence.
        touch(text, text.getText().toString().indexOf("夜来"), true);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        page = page(follow(PrintPreviewActivity.class));
        assertTrue(page.contains("<body>夜来风雨声，花落知多少。</body>"));

        // back on the whole article's preview after choosing a printer of another width
        SPUtils.getInstance().put(Code.DEVICETYPE, "XW007");
        LinearLayout html = all.findViewById(R.id.linear_html);
        // The old WebView is kept so that the rebuilt page can be told apart from it.
        View before = html.getChildAt(0);
        // onResume is called directly to make the preview read the new device type.
        all.onResume();
        waitUntil("the page rebuilt", () -> html.getChildCount() == 1 && html.getChildAt(0) != before);
        assertTrue(page(all).contains("<img class=\"\" src=\"data:image/png;base64,"));
        assertEquals(asList("标题", "正文", "图片"), texts(all.findViewById(R.id.linear_title)));
    }

    @Test
    public void englishArticlePlaysItsSoundAndItsPicturePrintsFromThePicturePreview() throws Exception {
        ShowHtmlViewAcitvity detail = open("amy", "英语资料", "201", "My Family", "I love my family!");
        String sound = server.base + "sound/201.wav";
        // The sound file is fetched from the server so its real length can be measured. frames ×
        // 1000 / frame rate gives milliseconds, which the screen should show as "00:03".
        byte[] file = new OkHttpClient().newCall(new Request.Builder().url(sound).build()).execute().body().bytes();
        AudioInputStream wav = AudioSystem.getAudioInputStream(new ByteArrayInputStream(file));
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo((int) (wav.getFrameLength() * 1000 / wav.getFormat().getFrameRate()), 0);
        ImageView play = detail.findViewById(R.id.img_play);
        TextView total = detail.findViewById(R.id.tv_total_time), at = detail.findViewById(R.id.tv_player_time);
        // a sound that fails to load is loaded again on the next tap, not started unloaded
        int[] players = {0};
        // Counts each player created, and makes calls in an invalid state throw, so that starting
        // an unloaded player would fail the test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players[0]++;
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        });
        ShadowMediaPlayer.addException(DataSource.toDataSource(sound), new IOException("unreachable"));
        // Each tap after a failed load must create a new player, giving one player after the first
        // tap and two after the second, and close the loading dialog.
        for (int i = 1; i <= 2; i++) {
            tap(play);
            int n = i;
            waitUntil("player " + i, () -> players[0] == n);
            waitUntil("the failed load", () -> !ShadowDialog.getLatestDialog().isShowing());
        }
        // Resetting clears both the exception and the create listener before the real media info
        // is registered.
        ShadowMediaPlayer.resetStaticState();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), info);
        tap(play);
        waitUntil("the sound loaded", () -> "00:03".equals(total.getText().toString()) && !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second of looper time, the position reads "00:01" and the icon is
        // icon_xiangqing_bofang.
        waitUntil("a second played", () -> "00:01".equals(at.getText().toString()));
        assertEquals(R.drawable.icon_xiangqing_bofang, shadowOf(play.getDrawable()).getCreatedFromResId());
        // Two more seconds reach the end of the 3 second sound, and the icon becomes
        // icon_xiangqing_zanting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.icon_xiangqing_zanting, shadowOf(play.getDrawable()).getCreatedFromResId());

        TextView text = (TextView) ((LinearLayout) detail.findViewById(R.id.linearLayout)).getChildAt(1);
        Spanned spans = (Spanned) text.getText();
        // A plain tap on the first character of the first ImageSpan opens the picture preview.
        touch(text, spans.getSpanStart(spans.getSpans(0, spans.length(), ImageSpan.class)[0]), false);
        ImgPreviewActivity picture = follow(ImgPreviewActivity.class);
        // The preview receives just the one picture address that the article uses.
        assertEquals(asList(server.base + "img/42.png"), picture.getIntent().getStringArrayListExtra("ImageURL"));
        ImageView shown = (ImageView) ((ViewGroup) picture.findViewById(R.id.view_pager)).getChildAt(0);
        waitUntil("the picture", () -> shown.getDrawable() != null);
        tap(picture.findViewById(R.id.change_facility));
        LinearLayout images = follow(PrintPreviewActivity.class).findViewById(R.id.linear_img);
        waitUntil("the picture in the preview", () -> images.getChildCount() == 1);
    }

    @Test
    public void readingBagAndOtherFavouritesShowTheirTextAndPicture() {
        // Each row holds the user, type, id, title and end text, the same arguments that open
        // takes.
        String[][] items = {{"bo", "汉语词典", "301", "守株待兔", "比喻死守经验，不知变通。"}, {"cy", "知识点", "401", "画蛇添足", "反而不恰当。"}};
        for (String[] f : items) {
            LinearLayout content = open(f[0], f[1], f[2], f[3], f[4]).findViewById(R.id.linearLayout);
            // These types show only a text and a picture, with the picture second and tagged "图片".
            assertEquals(2, content.getChildCount());
            assertEquals("图片", content.getChildAt(1).getTag());
            waitUntil("the picture", () -> ((ImageView) content.getChildAt(1)).getDrawable() != null);
        }
    }
}
