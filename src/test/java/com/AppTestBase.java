package com;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Utils.Code;
import com.activity.StartUpPageActivity;
import com.blankj.utilcode.util.SPUtils;
import com.fenretia.smartprint.R;
import com.main.MainFragmentActivity;
import com.main.MineFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.Server;

/** Runs the app in Robolectric against the replacement server on this machine (the port AppUrl names). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static Server server;
    private static final Map<String, Server.Handler> WATCHED = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) server = Server.start(18089);
        WATCHED.forEach(server.routes::put);
        WATCHED.clear();
        server.reset();
        SPUtils.getInstance().clear();
        // a click handler that threw leaves ButterKnife's debounce off for the rest of the JVM
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // screens of earlier tests stay subscribed to the default EventBus: each test gets a new one
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Lets the main looper run until the condition holds (replies arrive on OkHttp's threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given class and brings it up. */
    protected static <T extends Activity> T follow(Class<T> cls) {
        waitUntil(cls.getSimpleName(), () -> {
            Intent i = nextStarted();
            if (i != null && !cls.getName().equals(i.getComponent().getClassName())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return false;
            }
            return i != null;
        });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Launches the app's start screen, as the launcher does, and follows it to the next screen. */
    protected static <T extends Activity> T startApp(Class<T> next) {
        Robolectric.buildActivity(StartUpPageActivity.class).setup();
        return follow(next);
    }

    /** Registers the user on the server, saves it as the app's login and starts the app: the main screen opens. */
    protected static MainFragmentActivity startLoggedIn(String user) {
        call("createAccount", "user_id", user, "pwd", "secret");
        saveUser(user, "secret");
        return startApp(MainFragmentActivity.class);
    }

    /** Starts the fragment host with the given tab, as the host starts it, and hands back the tab. */
    protected static <T extends androidx.fragment.app.Fragment> T startTab(Class<T> tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.main.FragmentHostActivity.class)
                .putExtra(com.main.FragmentHostActivity.FRAGMENT, tab.getName());
        return tab.cast(Robolectric.buildActivity(com.main.FragmentHostActivity.class, intent).setup().get().getSupportFragmentManager().getFragments().get(0));
    }

    protected static MineFragment openMine(MainFragmentActivity main) {
        main.findViewById(R.id.linear_mine).performClick();
        MineFragment mine = main.findFragment(MineFragment.class);
        waitUntil("the Mine tab", mine::isVisible);
        return mine;
    }

    /** Taps a view and lets the main looper run (ButterKnife's click listeners take one tap per looper turn). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls the replacement server directly, as another client would (to set up a test's data). */
    protected static String call(String path, String... fields) {
        okhttp3.FormBody.Builder body = new okhttp3.FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) body.add(fields[i], fields[i + 1]);
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.base + path).post(body.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The replies of the server's handler of the path from now to the test's end, each with the request's fields as "form". */
    protected static List<Map<String, Object>> watch(String path) {
        List<Map<String, Object>> seen = new CopyOnWriteArrayList<>();
        Server.Handler h = server.routes.get(path);
        WATCHED.putIfAbsent(path, h);
        server.routes.put(path, f -> {
            Map<String, Object> r = h.handle(f);
            Map<String, Object> m = new LinkedHashMap<>(r);
            m.put("form", f.fields);
            seen.add(m);
            return r;
        });
        return seen;
    }

    /** Holds the replies of the server's handler of the path, to the test's end, until the returned latch is counted down. */
    protected static CountDownLatch hold(String path) {
        CountDownLatch open = new CountDownLatch(1);
        watch(path);
        Server.Handler h = server.routes.get(path);
        server.routes.put(path, f -> {
            open.await(30, TimeUnit.SECONDS);
            return h.handle(f);
        });
        return open;
    }

    protected static void saveUser(String id, String pwd) {
        SPUtils.getInstance().put(Code.USERID, id);
        SPUtils.getInstance().put(Code.PASSWORD, pwd);
    }

    protected static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            List<String> t = texts(toast.getView());
            return t.isEmpty() ? null : t.get(0);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog on screen (CircleDialog and the app's dialogs show framework AlertDialogs). */
    protected static android.app.AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    protected static void clickPositive() {
        dialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        org.robolectric.shadows.ShadowActivity done = shadowOf(finished);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(started.intent, done.getResultCode(), done.getResultIntent());
    }

    /** The first view of the class in the tree (the view itself included). */
    protected static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
