package com.dranoren.dkwgames;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.snail.antifake.jni.EmulatorCheckService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's Robolectric tests: each test gets a fresh stand-in server (stubs/java/stubserver)
 * on the same loopback port, and the app is pointed at it through -Ddkwgames.host. Each test class
 * runs in a JVM of its own (surefire's reuseForks=false), so the app's static state starts afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static int port;
    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = new StubServer();
        port = server.start(port);
        System.setProperty("dkwgames.host", server.baseUrl());
        // Android keeps the connectivity broadcast sticky: a receiver registered for it gets the
        // current state at once (AppBaseActivity's NetStateBroadcast sets NetState from it).
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @After
    public void stopServer() {
        if (UserLoginInfo.getInstance().isLoginState()) UserLoginInfo.getInstance().clearState();
        server.stop();
    }

    /** Logs in through the app's own login screen, as the seed user 10001 unless another is given. */
    protected static void login() {
        login("13800000001", "abc123");
    }

    protected static void login(String account, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_user_name)).setText(account);
        ((EditText) activity.findViewById(R.id.et_login_user_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_read)).setChecked(true);
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil("the login", () -> UserLoginInfo.getInstance().isLoginState()
                && !UserLoginInfo.getInstance().getUserId().isEmpty());
    }

    /**
     * Runs the main looper until the condition holds, its clock moving on a frame at a time (so
     * layouts and short delays happen); the app's requests run on their own threads.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper's clock run on, for the app's delayed posts. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Builds and shows the activity (create, start, resume, visible). */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Android binds the emulator check service that SplashActivity asks for; under Robolectric the
     * test says which binder the bind gets.
     */
    protected static void bindEmulatorCheck() {
        Application app = RuntimeEnvironment.getApplication();
        Intent check = new Intent(app, EmulatorCheckService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(check,
                new ComponentName(app, EmulatorCheckService.class),
                Robolectric.setupService(EmulatorCheckService.class).onBind(check));
    }

    /** The text of the latest toast, null when none was shown. */
    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a dialog to show, then clicks the view with this id in it. */
    protected static void clickInLatestDialog(int id) {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** The text of the shown TextViews under the view, one per line. */
    protected static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        collectText(view, out);
        return out.toString();
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), out);
        }
    }
}
