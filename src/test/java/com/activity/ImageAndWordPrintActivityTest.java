/*
 * Robolectric tests of the picture-and-text editor, opened from the main screen's graphic print
 * button. addText types into the fragment tagged "input", taps the given style buttons, dismisses
 * it and returns the frame's last child. addRedPicture sends a red bitmap through the crop screen
 * and hands the crop screen's result back to the editor. The first test moves, scales and rotates
 * the picture and checks the bitmap given to print preview. It also saves the work as a draft and
 * restores it. The other two tests cover a declined draft and a draft whose picture file was
 * deleted.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.widget.FrameLayout;

import com.PictureTestBase;
import com.Utils.Code;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.camera.CameraCropActivity;
import com.fenretia.smartprint.R;
import com.fensano.InputWordsPopu;
import com.main.MainFragmentActivity;
import com.view.AutoScaleAndFitTextView;
import com.view.ControlMaskImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ImageAndWordPrintActivityTest extends PictureTestBase {

    private static ImageAndWordPrintActivity open(MainFragmentActivity main) {
        tap(main.findViewById(R.id.img_graphic_print));
        return follow(ImageAndWordPrintActivity.class);
    }

    private static AutoScaleAndFitTextView addText(ImageAndWordPrintActivity editor, String text, int... styles) {
        tap(editor.findViewById(R.id.linear_words));
        // The input popup is a fragment found by its tag, so its edit field and buttons are
        // reached directly through it.
        InputWordsPopu words = (InputWordsPopu) editor.getSupportFragmentManager().findFragmentByTag("input");
        words.edit.setText(text);
        for (int id : styles) tap(words.getView().findViewById(id));
        tap(words.getView().findViewById(R.id.dismiss));
        frame(editor);
        FrameLayout frame = editor.findViewById(R.id.frame);
        // The newly added box is taken to be the frame's last child.
        return (AutoScaleAndFitTextView) frame.getChildAt(frame.getChildCount() - 1);
    }

    private static void assertBox(AutoScaleAndFitTextView box) {
        assertEquals("Hello", box.getText());
        // After one tap of the size-increase button the text is expected at 25 sp, compared in
        // pixels through sp2px.
        assertEquals(ConvertUtils.sp2px(25), box.getTEXT_SIZE());
        // All four toggles that the first test taps (bold, italic, underline, centre) must be on.
        assertTrue(box.isTextBlod() && box.isTextItalic() && box.isUnderLine() && box.isCenterJustifying());
    }

    /** Takes a red picture through the editor's picture button and the crop screen. */
    private void addRedPicture(ImageAndWordPrintActivity editor) throws Exception {
        tap(editor.findViewById(R.id.linear_img));
        // A 200 by 100 bitmap filled with red; in the printed output its pixels are later counted
        // by a grey level of about 54.
        Bitmap red = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        CameraCropActivity crop = pickPicture(editor, save(red, "red.png"));
        // add_wrongbook confirms the crop; the crop screen finishing is the signal that its result
        // is ready.
        tap(crop.findViewById(R.id.add_wrongbook));
        waitUntil("the cropped picture", crop::isFinishing);
        returnResult(editor, crop);
        frame(editor);
    }

    @Test
    public void textAndPictureAreEditedPrintedGreyAndKeptAsDraft() throws Exception {
        MainFragmentActivity main = startLoggedIn("alice");
        ImageAndWordPrintActivity editor = open(main);
        assertBox(addText(editor, "Hello", R.id.textSize_add, R.id.iv_jiacu, R.id.iv_xieti, R.id.iv_xiahuaxian, R.id.iv_juzhongduiqi));

        addRedPicture(editor);
        FrameLayout frame = editor.findViewById(R.id.frame);
        // The text box was added first and is child 0, so the picture is child 1.
        ControlMaskImageView picture = (ControlMaskImageView) frame.getChildAt(1);
        PointF lt = new PointF(picture.getmContentDstLeftTopPoint().x, picture.getmContentDstLeftTopPoint().y);
        PointF rb = new PointF(picture.getmContentDstRigintBottomPoint().x, picture.getmContentDstRigintBottomPoint().y);
        // The centre is the midpoint of the content's left-top and right-bottom corners; the width
        // is kept to compare after scaling.
        float cx = (lt.x + rb.x) / 2, cy = (lt.y + rb.y) / 2, width = picture.getLastWidth();
        // Dragging from the centre moves the picture: a drag of 10 right and 50 down must shift
        // its left-top corner by the same amounts, within half a pixel.
        drag(picture, cx, cy, cx + 10, cy + 50, cx + 10, cy + 50);
        assertEquals(lt.x + 10, picture.getmContentDstLeftTopPoint().x, 0.5);
        assertEquals(lt.y + 50, picture.getmContentDstLeftTopPoint().y, 0.5);
        // The right-bottom corner has moved by 10 and 50 with the picture; dragging it to the new
        // centre's x and halfway down to its old y pulls it inward, so the width must drop below
        // 70 percent.
        drag(picture, rb.x + 10, rb.y + 50, cx + 10, cy + 50 + (rb.y - cy) / 2, cx + 10, cy + 50 + (rb.y - cy) / 2);
        assertTrue(picture.getLastWidth() < width * 0.7);
        PointF rt = picture.getmContentDstRightTopPoint();
        // Dragging the right-top corner by 40 and 60 must rotate the picture by more than 10
        // degrees in either direction. The angle and left edge are kept to check the restored
        // draft.
        drag(picture, rt.x, rt.y, rt.x + 40, rt.y + 60, rt.x + 40, rt.y + 60);
        float degrees = picture.getmDegreesRotate(), left = picture.getmContentDstLeftTopPoint().x;
        assertTrue(Math.abs(degrees) > 10);

        tap(editor.findViewById(R.id.change_facility));
        // The preview is checked through its intent extras instead of being followed.
        Intent preview = nextStarted();
        assertEquals(PrintPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(Code.IMAGE_TEXT, preview.getStringExtra(Code.ACTIVITY_NAME));
        // For this source the TYPE extra is an empty string.
        assertEquals("", preview.getStringExtra(Code.TYPE));
        Bitmap out = BitmapFactory.decodeFile(preview.getStringExtra(Code.PICURL));
        // The file handed to preview must match the bitmap cached under the IMAGE_TEXT key.
        assertTrue(out.sameAs(CacheDiskUtils.getInstance().getBitmap(Code.IMAGE_TEXT)));
        int picturePixels = 0, textPixels = 0;
        for (int x = 0; x < out.getWidth(); x++) {
            for (int y = 0; y < out.getHeight(); y++) {
                int g = grey(out, x, y);
                // Pixels within 3 of grey 54 count as the red picture and pixels below 30 as dark
                // text. Both counts must be well above a trace: more than 1000 and more than 20.
                if (Math.abs(g - 54) < 3) picturePixels++;
                if (g < 30) textPixels++;
            }
        }
        assertTrue(picturePixels > 1000 && textPixels > 20);

        // Going back with content asks whether to save a draft (是否保存为草稿？), and accepting finishes
        // the editor.
        tap(editor.findViewById(R.id.img_back));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否保存为草稿？"));
        clickPositive();
        assertTrue(editor.isFinishing());
        editor = open(main);
        // Reopening asks whether to continue the last draft. Accepting restores the text box as
        // child 0 with its size and styles, and the picture with its rotation within 0.01 degree
        // and its left edge within half a pixel.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否继续编辑上次的草稿？"));
        clickPositive();
        frame(editor);
        frame = editor.findViewById(R.id.frame);
        assertBox((AutoScaleAndFitTextView) frame.getChildAt(0));
        picture = (ControlMaskImageView) frame.getChildAt(1);
        assertEquals(degrees, picture.getmDegreesRotate(), 0.01);
        assertEquals(left, picture.getmContentDstLeftTopPoint().x, 0.5);
    }

    @Test
    public void declinedDraftIsDropped() {
        MainFragmentActivity main = startLoggedIn("alice");
        ImageAndWordPrintActivity editor = open(main);
        addText(editor, "note");
        tap(editor.findViewById(R.id.img_back));
        // Declining the save finishes the editor and leaves the draft preference empty.
        dialog().getButton(Dialog.BUTTON_NEGATIVE).performClick();
        assertTrue(editor.isFinishing());
        assertEquals("", SPUtils.getInstance().getString(Code.DRAFTSDATA));
        // The latest dialog is kept so that reopening can be shown to raise no draft prompt: the
        // latest dialog stays the same object.
        Dialog asked = ShadowDialog.getLatestDialog();
        open(main);
        assertSame(asked, ShadowDialog.getLatestDialog());
    }

    @Test
    public void draftWhosePictureIsGoneKeepsItsOtherItems() throws Exception {
        MainFragmentActivity main = startLoggedIn("alice");
        ImageAndWordPrintActivity editor = open(main);
        addRedPicture(editor);
        FrameLayout frame = editor.findViewById(R.id.frame);
        // The picture view's tag holds the path of its file.
        String picture = frame.getChildAt(0).getTag().toString();
        addText(editor, "Hello");
        tap(editor.findViewById(R.id.img_back));
        clickPositive();
        // The picture file is deleted before reopening, so the restored draft holds only the text,
        // as the frame's single child.
        assertTrue(new java.io.File(picture).delete());
        editor = open(main);
        clickPositive();
        frame = editor.findViewById(R.id.frame);
        assertEquals(1, frame.getChildCount());
        assertEquals("Hello", ((AutoScaleAndFitTextView) frame.getChildAt(0)).getText());
    }
}
