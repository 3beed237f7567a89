package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranoren.dkwgames.AppTestCase;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the community job tests (section F): finding shown text and the activity a click started. */
public abstract class CommunityTestCase extends AppTestCase {

    /** The first shown TextView under root whose text is exactly text, null when none. */
    protected static TextView findText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the text to show in the activity, then clicks it. */
    protected static void clickText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on screen", () -> findText(activity.getWindow().getDecorView(), text) != null);
        findText(activity.getWindow().getDecorView(), text).performClick();
    }

    protected static void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on screen", () -> textOf(activity.getWindow().getDecorView()).contains(text));
    }

    /** The next activity the app started (from any context), waited for. */
    protected static Intent nextStarted() {
        waitUntil("an activity start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    protected static String nextStartedName() {
        return nextStarted().getComponent().getClassName();
    }

    /** Drops the activity starts recorded so far. */
    protected static void forgetStarts() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    protected static Intent intentFor(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }
}
