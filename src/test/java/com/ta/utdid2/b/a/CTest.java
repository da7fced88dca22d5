/*
 * Checks c over the preferences file "prefs" with external storage reported as mounted. After that
 * file is cleared, a committed string is still returned and is written back into "prefs". After a
 * further clear, the value stamped under "t" a minute ahead is the one returned.
 */
package com.ta.utdid2.b.a;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CTest {
    private Context context;

    @Before
    public void mount() {
        // Reports external storage as mounted before each test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        context = RuntimeEnvironment.getApplication();
    }

    private SharedPreferences internal() {
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void committedValuesAreReadBackAndTheNewerCopyWins() {
        c first = new c(context, "store", "prefs", false, false);
        first.putString("k", "v1");
        first.commit();

        // the app's own copy is cleared: the external copy is newer and comes back
        internal().edit().clear().commit();
        assertEquals("v1", new c(context, "store", "prefs", false, false).getString("k"));
        assertEquals("v1", internal().getString("k", ""));

        // the app's copy is changed later than the external one: it wins and is copied out
        internal().edit().putString("k", "v2").putLong("t", System.currentTimeMillis() + 60000).commit();
        new c(context, "store", "prefs", false, false);
        // Clearing again means only the copy made by the constructor just above can supply v2.
        internal().edit().clear().commit();
        assertEquals("v2", new c(context, "store", "prefs", false, false).getString("k"));
    }
}
