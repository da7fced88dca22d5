package com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.camera.CameraCropActivity;
import com.fenretia.smartprint.R;
import com.luck.picture.lib.PictureCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The picture jobs: a device with mounted storage and the camera allowed; pictures come from the album. */
public abstract class PictureTestBase extends AppTestBase {

    @Before
    public void device() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    protected static File save(Bitmap b, String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    /** In the camera the caller opened, the user picks the file from the album; the crop screen opens with it. */
    protected static CameraCropActivity pickPicture(Activity caller, File file) {
        pick(caller, file);
        CameraCropActivity crop = follow(CameraCropActivity.class);
        CropImageView image = crop.findViewById(R.id.ucrop);
        waitUntil("the picture in the crop view", () -> image.getCropRect().width() > 0);
        return crop;
    }

    /** In the camera the caller opened, the user picks the file from the album; the caller gets it back. */
    protected static void pick(Activity caller, File file) {
        PictureCameraActivity camera = follow(PictureCameraActivity.class);
        tap(camera.findViewById(R.id.linear_album));
        PictureSelectorActivity album = follow(PictureSelectorActivity.class);
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        returnResult(camera, album);
        returnResult(caller, camera);
    }

    /** Draws the screen once, as the device does (the views' own state is set while drawing). */
    protected static void frame(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        View d = a.getWindow().getDecorView();
        d.draw(new Canvas(Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger pressed at the first point, moved through the others and lifted at the last. */
    protected static void drag(View v, float... xy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy[i], xy[i + 1], 0));
            frame((Activity) v.getContext());
        }
    }

    protected static int grey(Bitmap b, int x, int y) {
        int c = b.getPixel(x, y), r = c >> 16 & 0xff, g = c >> 8 & 0xff, bl = c & 0xff;
        assertEquals("grey at " + x + "," + y, r, g, 3);
        assertEquals("grey at " + x + "," + y, r, bl, 3);
        return r;
    }
}
