/*
 * Drives MyUCropActivity under Robolectric on a generated page picture, then checks the screens it
 * starts and the file it writes. Each test builds a starter intent that carries the input and
 * output URIs under uCrop's extra keys. It opens the activity through setup and the base class's
 * frame step, taps its controls, and decodes the output file with BitmapFactory. Pixel checks use
 * the base class's grey helper with thresholds: below 20 counts as bar and above 235 as paper.
 * Every test writes to the same output path from out(), so each test decodes the crop that its own
 * taps wrote.
 */
package com.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import com.PictureTestBase;
import com.Utils.Code;
import com.fenretia.smartprint.R;
import com.lorleNor.activity.AddWrongQuestionActivity;
import com.lorleNor.activity.LorleNorActivity;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MyUCropActivityTest extends PictureTestBase {

    /** White paper 400x300 with two black bars 10 px wide, down from x 100 and x 300. */
    private static File page() throws Exception {
        // The bars make turning and cropping visible. A quarter turn moves them from columns to
        // rows, so a check on a known row tells which way the page turned and whether an erase
        // stroke took effect.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        // drawRect leaves out its right edge, so the bars cover x 100 to 109 and x 300 to 309 over
        // the full height.
        new Canvas(photo).drawRect(100, 0, 110, 300, black);
        new Canvas(photo).drawRect(300, 0, 310, 300, black);
        return save(photo, "page.png");
    }

    /** The intent a uCrop starter sends: the picture, the file the crop goes to, the question's subject and book. */
    private static Intent starter(File in, File out) {
        // A null output leaves the OutputUri extra null, which is the case the error test opens
        // the screen with.
        return new Intent(RuntimeEnvironment.getApplication(), MyUCropActivity.class)
                .putExtra("com.yalantis.ucrop.InputUri", Uri.fromFile(in))
                .putExtra("com.yalantis.ucrop.OutputUri", out == null ? null : Uri.fromFile(out))
                .putExtra("subject", "数学").putExtra("wrongTitle", "数学错题本");
    }

    private static MyUCropActivity open(Intent intent) {
        // setup drives the activity through creation to a resumed, visible state before frame
        // runs, so views can be found and tapped straight away.
        MyUCropActivity crop = Robolectric.buildActivity(MyUCropActivity.class, intent).setup().get();
        frame(crop);
        return crop;
    }

    /** Taps the button and returns the screen started with the crop. */
    private static Intent cropWith(MyUCropActivity crop, int button) {
        // Every button used through this helper must close the crop screen before the intent it
        // started is read.
        tap(crop.findViewById(button));
        assertTrue(crop.isFinishing());
        return nextStarted();
    }

    private static File out() {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.jpg");
    }

    @Test
    public void pageIsTurnedFramedErasedAndSearched() throws Exception {
        MyUCropActivity crop = open(starter(page(), out()));
        tap(crop.findViewById(R.id.img_rotate1));
        UCropView ucrop = crop.findViewById(R.id.ucrop);
        frame(crop);
        // turned a quarter clockwise: 300x400, the bars across at y 100 and y 300; the frame's bottom edge goes up 150
        float s = Math.min(ucrop.getWidth() / 300f, ucrop.getHeight() / 400f), x = ucrop.getWidth() / 2f;
        float bottom = (ucrop.getHeight() + 400 * s) / 2;
        drag(ucrop.getOverlayView(), x, bottom, x, bottom - 150 * s, x, bottom - 150 * s);

        tap(crop.findViewById(R.id.img_eraser));
        assertEquals(View.GONE, ucrop.getVisibility());
        TouchImageView drawing = crop.findViewById(R.id.drawingImageView);
        frame(crop);
        // The stroke is given in picture pixels and mapped through the drawing view's image matrix
        // into view coordinates. It therefore crosses the bar on row 105 at x 150 whatever the
        // view's scale.
        float[] line = {150, 60, 150, 105, 150, 150};
        drawing.getImageMatrix().mapPoints(line);
        drag(crop.findViewById(R.id.brushContainingView), line);
        Bitmap shown = ((BitmapDrawable) drawing.getDrawable()).getBitmap();
        // Pixel 150,105 lies on the turned bar. It is white after the stroke and black again after
        // img_next. The saved crop is white there, so img_last puts the stroke back.
        assertEquals(Color.WHITE, shown.getPixel(150, 105));
        tap(crop.findViewById(R.id.img_next));
        assertEquals(Color.BLACK, shown.getPixel(150, 105));
        tap(crop.findViewById(R.id.img_last));
        tap(crop.findViewById(R.id.tv_save_eraser));
        assertEquals(View.VISIBLE, ucrop.getVisibility());

        Intent search = cropWith(crop, R.id.img_search);
        assertEquals(LorleNorActivity.class.getName(), search.getComponent().getClassName());
        // Search goes on with the output file's path, not the input's. The subject and book come
        // from the starter, and the type is 拍照搜题.
        assertEquals(Arrays.asList(out().getPath(), "数学", "数学错题本", "拍照搜题"), Arrays.asList(search.getStringExtra(Code.PICURL),
                search.getStringExtra(Code.SUBJECT), search.getStringExtra("wrongTitle"), search.getStringExtra(Code.TYPE)));
        Bitmap saved = BitmapFactory.decodeFile(out().getPath());
        // The crop is 300 wide and 400 - 150 = 250 high. Its top edge did not move, so rows keep
        // their numbers: x 50 on row 105 is still bar, x 150 there is erased, and row 200 is
        // paper.
        assertEquals(300, saved.getWidth());
        assertEquals(250, saved.getHeight());
        assertTrue(grey(saved, 50, 105) < 20);
        assertTrue(grey(saved, 150, 105) > 235);
        assertTrue(grey(saved, 50, 200) > 235);
    }

    @Test
    public void startersRatioWinsOverItsListAndBothMaximumSizesAreNeeded() throws Exception {
        ArrayList<AspectRatio> ratios = new ArrayList<>(Arrays.asList(new AspectRatio(2, 1)));
        Intent square = starter(page(), out()).putExtra("com.yalantis.ucrop.AspectRatioX", 1f).putExtra("com.yalantis.ucrop.AspectRatioY", 1f)
                .putParcelableArrayListExtra("com.yalantis.ucrop.AspectRatioOptions", ratios).putExtra("com.yalantis.ucrop.MaxSizeX", 100);
        // The largest square in 400x300 is 300x300. It is saved at that size although MaxSizeX is
        // 100, so the starter's 1:1 beats the listed 2:1 and one maximum alone does not shrink the
        // crop.
        cropWith(open(square), R.id.img_search);
        Bitmap saved = BitmapFactory.decodeFile(out().getPath());
        assertEquals(Arrays.asList(300, 300), Arrays.asList(saved.getWidth(), saved.getHeight()));

        // With only the X part of the starter's ratio given, the list's 2:1 applies. That is
        // 400x200 from the page, and fitting it into 200x200 gives 200x100.
        Intent fromList = starter(page(), out()).putExtra("com.yalantis.ucrop.AspectRatioX", 1f)
                .putParcelableArrayListExtra("com.yalantis.ucrop.AspectRatioOptions", ratios)
                .putExtra("com.yalantis.ucrop.MaxSizeX", 200).putExtra("com.yalantis.ucrop.MaxSizeY", 200);
        cropWith(open(fromList), R.id.img_search);
        saved = BitmapFactory.decodeFile(out().getPath());
        assertEquals(Arrays.asList(200, 100), Arrays.asList(saved.getWidth(), saved.getHeight()));
    }

    @Test
    public void withoutOutputTheStarterGetsTheErrorAndRetakeAsksForAnotherShot() throws Exception {
        // With no output URI, the screen finishes at once with uCrop's error result code 96 and a
        // Throwable under uCrop's Error extra.
        MyUCropActivity crop = open(starter(page(), null));
        assertTrue(crop.isFinishing());
        assertEquals(96, shadowOf(crop).getResultCode());
        Throwable error = (Throwable) shadowOf(crop).getResultIntent().getSerializableExtra("com.yalantis.ucrop.Error");
        assertEquals("缺少输入或输出图片", error.getMessage());

        crop = open(starter(page(), out()));
        // img_rephotograph closes the screen with result code 100 and starts no other screen.
        tap(crop.findViewById(R.id.img_rephotograph));
        assertTrue(crop.isFinishing());
        assertEquals(100, shadowOf(crop).getResultCode());
    }

    @Test
    public void cameraShotIsTurnedBackBeforeItGoesToTheWrongBook() throws Exception {
        MyUCropActivity crop = open(starter(page(), out()).putExtra("com.yalantis.ucrop.isTakePhoto", true));
        Intent add = cropWith(crop, R.id.add_wrongbook);
        assertEquals(AddWrongQuestionActivity.class.getName(), add.getComponent().getClassName());
        // The wrong-book screen gets the output path, the book and the subject, an empty wrongId
        // and add type "1".
        assertEquals(Arrays.asList(out().getPath(), "数学错题本", "", "数学", "1"), Arrays.asList(add.getStringExtra(Code.PICURL),
                add.getStringExtra("wrongTitle"), add.getStringExtra("wrongId"), add.getStringExtra(Code.SUBJECT),
                add.getStringExtra(Code.ADD_WRONGBOOK_TYPE)));
        // turned a quarter counter-clockwise: the bars lie across at y 290 and y 90
        Bitmap saved = BitmapFactory.decodeFile(out().getPath());
        // A counter-clockwise quarter turn sends column x to row 399 - x. The bar at x 100 to 109
        // lands on rows 290 to 299 and the one at x 300 to 309 on rows 90 to 99, so 150,295 is bar
        // and 150,150 is paper.
        assertEquals(Arrays.asList(300, 400), Arrays.asList(saved.getWidth(), saved.getHeight()));
        assertTrue(grey(saved, 150, 295) < 20);
        assertTrue(grey(saved, 150, 150) > 235);
    }

    @Test
    public void redInkTakenOutWhileErasingKeepsThePageTurned() throws Exception {
        MyUCropActivity crop = open(starter(page(), out()));
        tap(crop.findViewById(R.id.img_rotate));
        tap(crop.findViewById(R.id.img_eraser));
        tap(crop.findViewById(R.id.linear_red));
        assertTrue(crop.findViewById(R.id.img_red).isSelected());
        GestureCropImageView image = ((UCropView) crop.findViewById(R.id.ucrop)).getCropImageView();
        // After the turn and the red tap, the crop view's bitmap is still 400x300 with the column
        // bar at x 105. The turn is not in this bitmap and shows only in the saved crop.
        assertEquals(Arrays.asList(400, 300), Arrays.asList(image.getmBitmap().getWidth(), image.getmBitmap().getHeight()));
        assertTrue(grey(image.getmBitmap(), 105, 150) < 20);

        tap(crop.findViewById(R.id.img_cancel_eraser));
        cropWith(crop, R.id.img_search);
        Bitmap saved = BitmapFactory.decodeFile(out().getPath());
        // The saved crop is 300x400 with a bar across row 105, where a clockwise quarter turn puts
        // the column bar at x 100 to 109. The turn survives the eraser round trip.
        assertEquals(Arrays.asList(300, 400), Arrays.asList(saved.getWidth(), saved.getHeight()));
        assertTrue(grey(saved, 150, 105) < 20);
        assertTrue(grey(saved, 150, 200) > 235);
    }

    @Test
    public void blueInkTakenOutAfterErasingKeepsTheErasedPart() throws Exception {
        MyUCropActivity crop = open(starter(page(), out()));
        tap(crop.findViewById(R.id.linear_red));
        tap(crop.findViewById(R.id.img_eraser));
        TouchImageView drawing = crop.findViewById(R.id.drawingImageView);
        frame(crop);
        // A stroke along row 150 from x 80 to 130 crosses the bar at x 100 to 109.
        float[] line = {80, 150, 105, 150, 130, 150};
        drawing.getImageMatrix().mapPoints(line);
        drag(crop.findViewById(R.id.brushContainingView), line);
        tap(crop.findViewById(R.id.tv_save_eraser));
        tap(crop.findViewById(R.id.linear_blue));
        GestureCropImageView image = ((UCropView) crop.findViewById(R.id.ucrop)).getCropImageView();
        // After the blue tap, the bitmap is white where the stroke crossed the bar and still black
        // higher up on row 50. The blue step works on the erased bitmap, not the starting one.
        assertTrue(grey(image.getmBitmap(), 105, 150) > 235);
        assertTrue(grey(image.getmBitmap(), 105, 50) < 20);
    }
}
