/*
 * Tests text recognition by drawing lines onto a white bitmap and feeding it through the main
 * screen's OCR entry, the camera's album and the crop screen. One test checks how lines join into
 * paragraphs, the style buttons and the extras handed to the print preview; the other sends a
 * blank photo and expects the no-text dialog.
 */
package com.RalbeDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.PictureTestBase;
import com.Utils.Code;
import com.activity.PrintPreviewActivity;
import com.blankj.utilcode.util.SPUtils;
import com.camera.CameraCropActivity;
import com.fenretia.smartprint.R;
import com.main.MainFragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class TextExtractionActivityTest extends PictureTestBase {

    /** A photo of the OCR item's text lines ("" leaves a gap between paragraphs). */
    private static TextExtractionActivity extract(String... lines) throws Exception {
        Bitmap photo = Bitmap.createBitmap(600, 320, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        // Baselines sit 60 px apart from y = 60, so four lines reach y = 240 inside the 320 px
        // photo. An empty string draws nothing and leaves that row blank.
        for (int i = 0; i < lines.length; i++) new Canvas(photo).drawText(lines[i], 20, 60 + 60 * i, paint);
        MainFragmentActivity main = startLoggedIn("alice");
        tap(main.findViewById(R.id.img_ocr));
        CameraCropActivity crop = pickPicture(main, save(photo, "text.png"));
        // On this path the crop screen hides its print row, and the recognition screen is reached
        // through add_wrongbook.
        assertEquals(View.GONE, crop.findViewById(R.id.linear_print).getVisibility());
        tap(crop.findViewById(R.id.add_wrongbook));
        return follow(TextExtractionActivity.class);
    }

    @Test
    public void photoTextIsRecognisedStyledAndPrintedAsText() throws Exception {
        TextExtractionActivity ocr = extract("Hello printer", "Second line", "", "New paragraph");
        EditText text = ocr.findViewById(R.id.edt_ocr);
        waitUntil("the recognised text", () -> text.length() > 0);
        // Lines of one paragraph are joined with nothing between them, and each paragraph, split
        // at the blank row, ends in a newline.
        assertEquals("Hello printerSecond line\nNew paragraph\n", text.getText().toString());

        // The four buttons, tapped in turn, must make the text bold italic, put one underline span
        // over it and right-align it.
        for (int id : new int[]{R.id.jiacu, R.id.xieti, R.id.xiahuaxian, R.id.youduiqi}) tap(ocr.findViewById(id));
        assertEquals(Typeface.BOLD_ITALIC, text.getTypeface().getStyle());
        assertEquals(1, text.getText().getSpans(0, text.length(), UnderlineSpan.class).length);
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        tap(ocr.findViewById(R.id.change_facility));
        Intent preview = nextStarted();
        assertEquals(PrintPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(Code.HTMLTYPE, preview.getStringExtra(Code.ACTIVITY_NAME));
        for (String on : new String[]{Code.BOLD, Code.ITALIC, Code.UNDERLINE, Code.RIGHTJUSTIFYING}) assertTrue(preview.getBooleanExtra(on, false));
        // With a default of true, a false result proves the extra was sent as false rather than
        // left out.
        assertFalse(preview.getBooleanExtra(Code.CENTERJUSTIFYING, true));
        assertEquals(text.getText().toString(), SPUtils.getInstance().getString("文字提取"));
    }

    @Test
    public void photoWithoutTextEndsWithTheNoTextDialog() throws Exception {
        TextExtractionActivity ocr = extract();
        // With no lines the photo is plain white, and clicking the dialog's positive button must
        // finish the screen.
        waitUntil("the answer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("未识别到相关的文字信息"));
        clickPositive();
        assertTrue(ocr.isFinishing());
    }
}
