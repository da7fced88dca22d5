package com.lorleNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.Beans.XueKeWangContentsBean;
import com.PictureTestBase;
import com.Utils.Code;
import com.Utils.PictureSelectorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.camera.WrongUropActivity;
import com.cyneMex.WrongBookDetailsXKWHtmlActivity;
import com.dorbeVia.activity.DorbeViaActivity;
import com.fenretia.smartprint.R;
import com.lorleNor.activity.AddWrongQuestionActivity;
import com.lorleNor.activity.LorleNorActivity;
import com.lorleNor.fragment.LorleNorFragment;
import com.main.MainFragmentActivity;

import org.junit.Test;

import java.util.List;

public class LorleNorActivityTest extends PictureTestBase {

    /** The study tab's camera: a photo of the printed lines is cropped and searched. */
    private static LorleNorActivity search(String user, String... lines) throws Exception {
        Bitmap photo = Bitmap.createBitmap(900, 80 + 60 * lines.length, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        for (int i = 0; i < lines.length; i++) new Canvas(photo).drawText(lines[i], 20, 60 + 60 * i, paint);
        MainFragmentActivity main = startLoggedIn(user);
        SPUtils.getInstance().put(Code.CAMERA_TPYR, true);
        PictureSelectorUtils.openCamera(main, true, true);
        pick(main, save(photo, "question.png"));
        WrongUropActivity crop = follow(WrongUropActivity.class);
        tap(crop.findViewById(R.id.img_search));
        return follow(LorleNorActivity.class);
    }

    @Test
    public void aPrintedQuestionIsFoundExplainedPractisedAndAddedToAWrongBook() throws Exception {
        LorleNorActivity found = search("hal", "Tom ______ football every Sunday", "afternoon.", "A. play  B. plays  C. playing  D. played");
        ViewPager pages = found.findViewById(R.id.view_pager);
        waitUntil("the questions found", () -> pages.getVisibility() == View.VISIBLE && pages.getAdapter() != null);
        LorleNorFragment first = (LorleNorFragment) found.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Q201", ((XueKeWangContentsBean) first.requireArguments().getSerializable("data")).getQuestionId());
        String shown = shadowOf(find(first.requireView().findViewById(R.id.linear_webview), WebView.class)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("Tom ______ football") && shown.contains("B：plays") && shown.contains("第三人称单数"));

        tap(first.requireView().findViewById(R.id.start_exercise));
        DorbeViaActivity practice = follow(DorbeViaActivity.class);
        assertEquals("一般现在时", practice.getKnowledgeTitle());
        assertEquals("英语", practice.getSubject());

        tap(first.requireView().findViewById(R.id.btn_choose));
        AddWrongQuestionActivity add = follow(AddWrongQuestionActivity.class);
        waitUntil("the English book", () -> texts(add.findViewById(R.id.wrongbook_recycler)).equals(List.of("英语")));
        tap(add.findViewById(R.id.btn_ok));
        WrongBookDetailsXKWHtmlActivity added = follow(WrongBookDetailsXKWHtmlActivity.class);
        assertEquals("英语", added.getIntent().getStringExtra("wrongTitle"));
        String book = call("GetWrongContentList", "user_id", "hal", "wrongTitle", "英语");
        assertTrue(book, book.contains("\"tiNo\":\"Q201\"") && book.contains("\"operation\":\"3\"") && book.contains("\"knowledgePoint\":\"一般现在时\""));
    }

    @Test
    public void aPhotoOfNoQuestionInTheBankFindsNothing() throws Exception {
        LorleNorActivity found = search("ian", "Hello printer", "Second line");
        waitUntil("the answer", () -> found.findViewById(R.id.img_none).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, found.findViewById(R.id.btn_again).getVisibility());
        assertEquals(View.GONE, found.findViewById(R.id.view_pager).getVisibility());
    }
}
