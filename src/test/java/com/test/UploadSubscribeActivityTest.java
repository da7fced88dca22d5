/*
 * Checks that the upload screen refuses to publish until a picture, a category and a future
 * release time are all set, and that a published picture shows on the subscription tab only after
 * its release time. open() registers and saves a user before the activity is built. Each test then
 * drives that one activity through the helpers in the order picture, category, time, and finally
 * the publish button. categories() calls startTab each time it runs and waits until the tab's list
 * reaches the expected count, so it can be called again to see later state.
 */
package com.test;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.PictureTestBase;
import com.cyneMex.AllWrongBookActivityTest;
import com.fenretia.smartprint.R;
import com.luck.picture.lib.PictureSelectorActivity;
import com.main.SubscribeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The upload screen publishes a picture as a subscription page, which the subscription tab then shows. */
public class UploadSubscribeActivityTest extends PictureTestBase {

    /**
     * The account is created and saved before the activity is built because setup() runs the whole
     * create-to-resume lifecycle at once, so anything the screen reads at start must already be
     * there.
     */
    private static UploadSubscribeActivity open() {
        call("createAccount", "user_id", "ivy", "pwd", "secret");
        saveUser("ivy", "secret");
        return Robolectric.buildActivity(UploadSubscribeActivity.class).setup().get();
    }

    /** Picks the picture in the album the image's tap opens. */
    private static void pickPicture(UploadSubscribeActivity upload) throws Exception {
        // The single-colour 200x120 bitmap is only content to save; it is written to page.png and
        // its file Uri becomes the album's result.
        Bitmap b = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(30, 120, 200));
        tap(upload.findViewById(R.id.img));
        PictureSelectorActivity album = follow(PictureSelectorActivity.class);
        // The album's pending start-for-result intent is taken here so that receiveResult can
        // answer that exact request.
        Intent get = shadowOf(album).getNextStartedActivityForResult().intent;
        // Removes one intent from the application's queue of started activities.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(album).receiveResult(get, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(save(b, "page.png"))));
        // Passes the album's result back to the upload screen.
        returnResult(upload, album);
    }

    /**
     * position is an index among the grid's laid-out children, as getChildAt takes it, and not an
     * adapter position.
     */
    private static void chooseCategory(UploadSubscribeActivity upload, int position) {
        RecyclerView types = upload.findViewById(R.id.recyclerView);
        tap(types.getChildAt(position).findViewById(R.id.item));
    }

    /** Adds a category of the user's own through the grid's last entry, "添加", and chooses it. */
    private static void addCategory(UploadSubscribeActivity upload, String name) {
        RecyclerView types = upload.findViewById(R.id.recyclerView);
        // The last child is the "添加" entry. Tapping it lets input() type the new name.
        chooseCategory(upload, types.getChildCount() - 1);
        AllWrongBookActivityTest.input(name);
        // The new name is placed after the five built-in categories and before "添加", so it sits at
        // index 5, which is the one chosen next.
        assertEquals(asList("哲理漫画", "名人名言", "寓言故事", "历史典故", "心灵鸡汤", name, "添加"), texts(types));
        chooseCategory(upload, 5);
    }

    /** Chooses a time so many seconds from now in the time picker (negative: before now). */
    private static Calendar chooseTime(UploadSubscribeActivity upload, int seconds) {
        // Tapping the time field opens a dialog with a DatePicker. Its parent column holds a
        // TimePicker at child 1 and a seconds NumberPicker at child 2, so the release time is set
        // to the second. For example, seconds = 10 gives now plus 10 s, and that Calendar is
        // returned for the caller to wait on.
        tap(upload.findViewById(R.id.tv_time));
        Calendar time = Calendar.getInstance();
        time.add(Calendar.SECOND, seconds);
        DatePicker date = find(dialog().getWindow().getDecorView(), DatePicker.class);
        date.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        ViewGroup column = (ViewGroup) date.getParent();
        ((TimePicker) column.getChildAt(1)).setHour(time.get(Calendar.HOUR_OF_DAY));
        ((TimePicker) column.getChildAt(1)).setMinute(time.get(Calendar.MINUTE));
        ((NumberPicker) column.getChildAt(2)).setValue(time.get(Calendar.SECOND));
        clickPositive();
        return time;
    }

    /** The subscription tab, once it lists so many categories. */
    private static RecyclerView categories(int count) {
        Fragment tab = startTab(SubscribeFragment.class);
        // The null check on the fragment's view comes first because the view may not exist yet
        // when waitUntil polls.
        waitUntil(count + " categories", () -> tab.getView() != null && ((RecyclerView) tab.requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == count);
        return tab.requireView().findViewById(R.id.recyclerView);
    }

    @Test
    public void aReleasedPictureShowsAsThePageOfItsCategoryFromItsReleaseTimeOn() throws Exception {
        // Publishes with a release time 10 s ahead. The tab shows 3 categories before that time
        // and 4 after it, with the new category as row 3.
        UploadSubscribeActivity upload = open();
        pickPicture(upload);
        ((EditText) upload.findViewById(R.id.edt)).setText("大海的故事");
        addCategory(upload, "海洋故事");
        Calendar time = chooseTime(upload, 10);
        tap(upload.findViewById(R.id.btn));
        waitUntil("the release", () -> "发布成功".equals(latestToast()));
        categories(3);

        while (System.currentTimeMillis() < time.getTimeInMillis()) Thread.sleep(50);
        // The loop above sleeps in 50 ms steps until the wall clock passes the chosen release
        // time, so the tab is only reopened once the page is due.
        RecyclerView rows = categories(4);
        // Scrolling makes the RecyclerView bind position 3; findViewHolderForAdapterPosition gives
        // null for positions that are not laid out.
        rows.scrollToPosition(3);
        waitUntil("the new category's row", () -> rows.findViewHolderForAdapterPosition(3) != null);
        // The row shows only the day of the release time, formatted in the default locale.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time.getTime());
        assertEquals(asList("海洋故事", date, "打印", "大海的故事"), texts(rows.findViewHolderForAdapterPosition(3).itemView));
    }

    @Test
    public void nothingIsUploadedWithoutAPictureACategoryOrAFutureTime() throws Exception {
        // Each missing input gives its own toast, checked in the order picture, category, time.
        UploadSubscribeActivity upload = open();
        tap(upload.findViewById(R.id.btn));
        assertEquals("请选择上传的图片", latestToast());
        pickPicture(upload);
        tap(upload.findViewById(R.id.btn));
        assertEquals("请选择栏目", latestToast());
        chooseCategory(upload, 0);
        // -86400 seconds puts the release time one day in the past.
        chooseTime(upload, -86400);
        tap(upload.findViewById(R.id.btn));
        assertEquals("选择的时间需要大于当前时间", latestToast());
        // Asks the backend for page 1, up to 20 items, of category "哲理漫画" for ivy. The empty data
        // list shows that none of the refused taps stored anything.
        assertEquals("{\"result\":\"ok\",\"data\":[]}", call("getDingYuePicByCat1A", "user_id", "ivy", "cat1", "哲理漫画", "pageNum", "1", "count", "20"));
    }
}
