/*
 * Tests the camera crop screen from start to finish with a 400 by 300 photo whose left half is
 * red. The photo is rotated, and its bottom edge is dragged up 150 image pixels to give a 300 by
 * 250 crop. The eraser size buttons and a stroke are checked next, along with img_next and
 * img_last. Printing must then pass a file that holds the cropped, erased and greyed picture to
 * the print preview.
 */
package com.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import com.PictureTestBase;
import com.Utils.Code;
import com.activity.PrintPreviewActivity;
import com.fenretia.smartprint.R;
import com.main.MainFragmentActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;

public class CameraCropActivityTest extends PictureTestBase {

    @Test
    public void photoIsRotatedCroppedErasedMadeGreyAndPreviewed() throws Exception {
        MainFragmentActivity main = startLoggedIn("alice");
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // Red covers x from 0 to 200 over the full height; after rotation, the checks below expect
        // red at rows above 200 in the 300 by 400 picture.
        new Canvas(photo).drawRect(0, 0, 200, 300, red);
        tap(main.findViewById(R.id.img_camera));
        CameraCropActivity crop = pickPicture(main, save(photo, "photo.png"));

        tap(crop.findViewById(R.id.img_rotate));
        CropImageView image = crop.findViewById(R.id.ucrop);
        frame(crop);
        // s is the scale that fits the rotated 300 by 400 picture in the view, and bottom is the
        // screen y of the picture's lower edge. For example, a 600 by 1000 view gives s = 2 and
        // bottom = 900.
        float s = Math.min(image.getWidth() / 300f, image.getHeight() / 400f), x = image.getWidth() / 2f;
        float bottom = (image.getHeight() + 400 * s) / 2;
        // Moving the lower edge up by 150 × s screen pixels leaves 400 − 150 = 250 rows, which
        // gives the crop rect 0, 0, 300, 250.
        drag(image, x, bottom, x, bottom - 150 * s, x, bottom - 150 * s);
        assertEquals(new Rect(0, 0, 300, 250), image.getCropRect());

        tap(crop.findViewById(R.id.linear_error));
        // Each size button must select only the eraser view at the same index; the last two
        // entries tap the eraser views themselves.
        int[] sizes = {R.id.relate_eraser, R.id.relate_eraser1, R.id.relate_eraser2, R.id.eraser_view3, R.id.eraser_view4};
        int[] views = {R.id.eraser_view0, R.id.eraser_view1, R.id.eraser_view2, R.id.eraser_view3, R.id.eraser_view4};
        for (int i = 0; i < sizes.length; i++) {
            tap(crop.findViewById(sizes[i]));
            for (int j = 0; j < views.length; j++) assertEquals(i == j, crop.findViewById(views[j]).isSelected());
        }
        TouchImageView drawing = crop.findViewById(R.id.drawingImageView);
        frame(crop);
        float[] line = {20, 100, 150, 100, 280, 100};
        // The stroke runs along row 100 from x 20 to 280 in picture coordinates, mapped to screen
        // points through the image matrix.
        drawing.getImageMatrix().mapPoints(line);
        drag(crop.findViewById(R.id.brushContainingView), line);
        Bitmap shown = ((BitmapDrawable) drawing.getDrawable()).getBitmap();
        // Pixel 150, 100 lies in the red area, so white shows that the stroke was applied;
        // img_next makes it red again and img_last white again.
        assertEquals(Color.WHITE, shown.getPixel(150, 100));
        tap(crop.findViewById(R.id.img_next));
        assertEquals(Color.RED, shown.getPixel(150, 100));
        tap(crop.findViewById(R.id.img_last));
        assertEquals(Color.WHITE, shown.getPixel(150, 100));
        tap(crop.findViewById(R.id.tv_save_eraser));

        tap(crop.findViewById(R.id.img_print));
        waitUntil("the print preview", () -> nextStarted() != null);
        Intent preview = nextStarted();
        assertEquals(PrintPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(Code.CAMERA_CROP, preview.getStringExtra(Code.ACTIVITY_NAME));
        Bitmap out = BitmapFactory.decodeFile(preview.getStringExtra(Code.PICURL));
        assertEquals(300, out.getWidth());
        assertEquals(250, out.getHeight());
        // Red is expected to become a grey of about 54 (±8). Rows 40 and 160 are red, row 100 is
        // the erased stroke, and row 230 is the white part.
        assertEquals(54, grey(out, 150, 40), 8);
        assertTrue(grey(out, 150, 100) > 245);
        assertEquals(54, grey(out, 150, 160), 8);
        assertTrue(grey(out, 150, 230) > 245);
    }
}
