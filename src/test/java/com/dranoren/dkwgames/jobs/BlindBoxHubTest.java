package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxMainActivity;
import com.dranoren.dkwgames.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * The blind-box hub: its login gate, the box series and their lists (jobs 118, 119).
 */
@Config(shadows = BlindBoxHubTest.SleepingClock.class, qualifiers = "h2000dp")
public class BlindBoxHubTest extends AppTestCase {

    /**
     * Robolectric's SystemClock.sleep only moves its clock on, so the hub's danmaku thread, which
     * sleeps 3 s between posts, would flood the main looper; here it sleeps as on a device.
     */
    @Implements(android.os.SystemClock.class)
    public static class SleepingClock extends ShadowPausedSystemClock {
        @Implementation
        protected static void sleep(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Opens the hub. Its marquee scrolls for ever; with Robolectric's default frames (run at once
     * on idle) an idle would never end, so frames here wait for the clock, which {@link #show}
     * moves on.
     */
    private static BlindBoxMainActivity openHub() {
        ShadowChoreographer.setPaused(true);
        return launch(BlindBoxMainActivity.class);
    }

    /** Lets the screen run, 50 ms of its clock at a time, until the condition holds. */
    private static void show(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> {
            advance(50);
            return condition.getAsBoolean();
        });
    }

    @Test
    public void notLoggedInOpensLoginAndLeavingItClosesTheHub() {
        BlindBoxMainActivity hub = openHub();
        assertEquals("请先登录", latestToast());
        ShadowActivity shadow = shadowOf(hub);
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        shadow.receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertTrue(hub.isFinishing());
        assertEquals("请先进行登录哦", latestToast());
    }

    @Test
    public void hubShowsTheSeriesAndTheirBoxes() {
        login();
        BlindBoxMainActivity hub = openHub();
        show("the box list", () -> textOf(hub.getWindow().getDecorView()).contains("仙侣周边盲盒"));
        String text = textOf(hub.getWindow().getDecorView());
        assertTrue(text, text.contains("热门") && text.contains("周边"));
        hub.finish();
    }
}
