/*
 * Binds two codes through BindCodeService1, each with a saved picture of an English fill-in
 * question, and checks the knowledge, subject and grade the server returns for each. The service
 * is started twice with startAction, and both queued intents are delivered to one service
 * instance. The test then reads the two aiCodeInfo exchanges it watched.
 */
package com.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.PictureTestBase;
import com.Utils.Code;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public class BindCodeService1Test extends PictureTestBase {

    @Test
    public void aCodeIsBoundToTheKnowledgeSubjectAndGradeOfTheQuestionInItsPicture() throws Exception {
        call("createAccount", "user_id", "kim", "pwd", "secret");
        saveUser("kim", "secret");
        // The server base ends with a slash, which is dropped before the base is stored as the
        // XUEKEWANG_URL setting.
        SPUtils.getInstance().put(Code.XUEKEWANG_URL, server.base.substring(0, server.base.length() - 1));
        Bitmap photo = Bitmap.createBitmap(900, 260, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        String[] lines = {"There ______ some milk in the glass.", "A. is  B. are  C. be  D. am"};
        for (int i = 0; i < lines.length; i++) new Canvas(photo).drawText(lines[i], 20, 60 + 60 * i, paint);
        File picture = save(photo, "card.png");
        // The bitmap is reused: the first picture is already written to card.png, so it can be
        // blanked and redrawn for card2.png.
        photo.eraseColor(Color.WHITE);
        new Canvas(photo).drawText("Tom ______ football every Sunday afternoon.", 20, 60, paint);
        new Canvas(photo).drawText("A. play  B. plays  C. playing  D. played", 20, 120, paint);
        File second = save(photo, "card2.png");

        List<Map<String, Object>> bound = watch("aiCodeInfo");
        BindCodeService1.startAction(RuntimeEnvironment.getApplication(), "30000001", picture.getAbsolutePath());
        BindCodeService1.startAction(RuntimeEnvironment.getApplication(), "30000002", second.getAbsolutePath());
        // startAction only queues the start; the shadow hands back the intents in the order they
        // were started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(BindCodeService1.class, started).create().startCommand(0, 1).withIntent(next).startCommand(0, 2);
        waitUntil("both codes bound", () -> bound.size() == 2);
        Map<Object, Object> data = new HashMap<>();
        // The replies may come in either order, so their data is keyed by the codeNum of the form
        // each one was sent with.
        for (Map<String, Object> b : bound) {
            assertEquals("ok", b.get("result"));
            data.put(((Map<?, ?>) b.get("form")).get("codeNum"), b.get("data"));
        }
        assertEquals(Map.of("type", "3", "knowledge", "There be 句型", "subject", "英语", "grade", "初中"), data.get("30000001"));
        assertEquals("一般现在时", ((Map<?, ?>) data.get("30000002")).get("knowledge"));
    }
}
