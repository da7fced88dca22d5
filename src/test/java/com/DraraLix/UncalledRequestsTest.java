/*
 * Calls request classes directly with callback objects against the replacement server, after
 * creating an account there and saving it as the login. Each callback drops its answer into an
 * AtomicReference that await polls and then clears, so one reference can serve several requests in
 * a row. Where the callback discards the answer, watch records the server's replies so the test
 * can check them instead.
 */
package com.DraraLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.Beans.NextKnowledgeBean;
import com.Beans.UserDevListBean;
import com.Beans.WrongBookDetailBean;
import com.PictureTestBase;
import com.activity.LoginActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/** The requests nothing in the app calls yet, each as a caller would use it, against the replacement server. */
public class UncalledRequestsTest extends PictureTestBase {

    /**
     * Clearing with getAndSet(null) makes the next await on the same reference wait for a fresh
     * answer instead of returning the old one at once.
     */
    private static <T> T await(String what, AtomicReference<T> result) {
        waitUntil(what, () -> result.get() != null);
        return result.getAndSet(null);
    }

    private static List<String> devices() {
        AtomicReference<UserDevListBean> list = new AtomicReference<>();
        GetUserDevListRequest.httpRequest(new GetUserDevListRequest.CallBackListener() {
            @Override
            public void onSuccess(UserDevListBean bean) {
                list.set(bean);
            }

            // An error sets nothing, so the caller's await fails at waitUntil's 30 s limit.
            @Override
            public void onError() {
            }
        });
        // Each device becomes "id type name". For example, the first one added below gives
        // "AABBCCDDEEF1 XW001 XW01EEF1".
        return await("the devices", list).getData().stream().map(d -> d.getDevId() + " " + d.getDevType() + " " + d.getDevName())
                .collect(Collectors.toList());
    }

    @Test
    public void devicesAreListedRenamedDefaultedAndDeletedThenTheUserLogsOut() {
        call("createAccount", "user_id", "lea", "pwd", "secret");
        saveUser("lea", "secret");
        AtomicReference<String> done = new AtomicReference<>();
        AddDevRequest.httpRequest("AABBCCDDEEF1", "XW01EEF1", "XW001", done::set);
        // Only the first add's callback value is checked; the second is just awaited.
        assertEquals("0", await("the first printer", done));
        AddDevRequest.httpRequest("112233445566", "XW025566", "XW002", done::set);
        await("the second printer", done);
        assertEquals(List.of("AABBCCDDEEF1 XW001 XW01EEF1", "112233445566 XW002 XW025566"), devices());

        ChangeDevNameRequest.httpRequest("AABBCCDDEEF1", "书桌", () -> done.set("renamed"));
        await("the new name", done);
        // connected again: the name the user gave stays, and it is the default now
        AddDevRequest.httpRequest("AABBCCDDEEF1", "XW01EEF1", "XW001", done::set);
        await("the reconnection", done);
        // The watch must be in place before the request, since it records only later replies. The
        // callback ignores the bean, so the default is read from the recorded reply.
        List<Map<String, Object>> defaults = watch("getUserDefaultDevId");
        GetUserDefaultDevIdRequest.httpRequest(bean -> { });
        waitUntil("the default", () -> !defaults.isEmpty());
        assertEquals("AABBCCDDEEF1", defaults.get(0).get("devId"));

        DeleteDevRequest.httpRequest("112233445566", () -> done.set("deleted"));
        await("the deletion", done);
        // The remaining device keeps the name 书桌, not the XW01EEF1 sent again when it reconnected.
        assertEquals(List.of("AABBCCDDEEF1 XW001 书桌"), devices());

        LoginOutRequest.httpRequest();
        waitUntil("the login screen", () -> nextStarted() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // SPUtils returns "" for a missing key, so this holds whether logout removed the id or
        // blanked it.
        assertEquals("", SPUtils.getInstance().getString("UserId"));
    }

    @Test
    public void knowledgePicturesSearchesAndWrongQuestionsByTagAreAnswered() throws Exception {
        call("createAccount", "user_id", "max", "pwd", "secret");
        saveUser("max", "secret");
        AtomicReference<NextKnowledgeBean> points = new AtomicReference<>();
        GetKnowledgeByIdRequest.httpRequest("5,8", points::set);
        assertEquals(List.of("一元一次方程 1", "勾股定理 1"),
                await("the points", points).getData().stream().map(d -> d.getTitle() + " " + d.getIsLastLevel()).collect(Collectors.toList()));

        AtomicReference<String[]> pic = new AtomicReference<>();
        getPicByHtmlRequest.httpRequest("<p>解方程 2x + 3 = 11</p><p>x 的值是多少？</p>", "stem", 1, (url, tag) -> pic.set(new String[]{url, tag}));
        String[] drawn = await("the picture", pic);
        assertEquals("stem", drawn[1]);
        // The tag passed in comes back unchanged with the URL, and the picture is served from the
        // server's upload/ path.
        assertTrue(drawn[0], drawn[0].startsWith(server.base + "upload/"));
        okhttp3.Response got = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(drawn[0]).build()).execute();
        Bitmap page = BitmapFactory.decodeStream(got.body().byteStream());
        assertEquals(384, page.getWidth());
        // The height is only bounded from below; hasInk then shows that text was drawn, not a
        // blank page.
        assertTrue(page.getHeight() >= 2 * 28);
        assertTrue(hasInk(page));

        List<Map<String, Object>> tests = watch("searchForQuestion_test");
        AtomicReference<Boolean> searched = new AtomicReference<>();
        SearchForQuestionTestRequest.httpRequest("<p>There ______ some milk in the glass.</p>", () -> searched.set(true));
        await("the search test", searched);
        // The reply's data is a list of maps, and its first entry must name question Q202.
        assertEquals("Q202", ((Map<?, ?>) ((List<?>) tests.get(0).get("data")).get(0)).get("questionId"));

        Bitmap photo = Bitmap.createBitmap(900, 140, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        new Canvas(photo).drawText("I have lived in Beijing ______ ten years.", 20, 60, paint);
        new Canvas(photo).drawText("A. since  B. for  C. in  D. at", 20, 120, paint);
        List<Map<String, Object>> afanti = watch("afanti");
        AFanTiRequest.httpRequest(save(photo, "question.png"), () -> searched.set(true));
        await("the picture search", searched);
        assertEquals(Map.of("status", 0, "msg", "success"), afanti.get(0).get("meta"));
        // data is checked through Map's toString, which writes each entry as key=value.
        assertTrue(afanti.get(0).get("data").toString().contains("questionId=Q203"));

        call("addWrongQuestion", "user_id", "max", "wrongTitle", "数学", "mastery", "重要", "tiNo", "Q101");
        call("addWrongQuestion", "user_id", "max", "wrongTitle", "英语", "mastery", "一般", "tiNo", "Q202");
        call("addWrongQuestion", "user_id", "max", "wrongTitle", "英语", "mastery", "重要", "tiNo", "Q203");
        AtomicReference<WrongBookDetailBean> wrong = new AtomicReference<>();
        getWrongByTagRequest.httpRequest("重要", 1, 20, wrong::set);
        List<String> found = new ArrayList<>();
        for (WrongBookDetailBean.DataBean d : await("the important questions", wrong).getData()) found.add(d.getWrongTitle() + " " + d.getTiNo());
        // Only the two questions tagged 重要 come back, with the later-added Q203 first. Q202,
        // tagged 一般, is left out.
        assertEquals(List.of("英语 Q203", "数学 Q101"), found);
    }

    private static boolean hasInk(Bitmap b) {
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++) if ((b.getPixel(x, y) & 0xff) < 128) return true;
        return false;
    }
}
