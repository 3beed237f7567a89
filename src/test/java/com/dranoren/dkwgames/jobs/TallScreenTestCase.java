package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranoren.dkwgames.AppTestCase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Helpers shared by the settings, web, game, entry-point and older-screen job tests. The screen is
 * tall, so the plain layouts show a whole list at once.
 */
@Config(qualifiers = "h2400dp")
abstract class TallScreenTestCase extends AppTestCase {

    /** Clicks the shown text's nearest clickable ancestor (or itself). */
    static void clickText(View root, String text) {
        waitForText(root, text);
        View v = findText(root, text);
        assertNotNull("no \"" + text + "\" in:\n" + textOf(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The direct child of the list whose shown text contains the text. */
    static View rowWith(View list, String text) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (textOf(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
        }
        throw new AssertionError("no row with \"" + text + "\" in:\n" + textOf(list));
    }

    /** Waits for the app to start an activity (from any context) and returns its intent. */
    static Intent nextStarted() {
        waitUntil("a started activity", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The latest activity started for a result; the older ones are dropped. */
    static Intent lastStartedForResult(Activity activity) {
        ShadowActivity.IntentForResult latest = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", latest);
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // older ones
        }
        return latest.intent;
    }

    /** Drops the activities started so far. */
    static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    static PopupWindow latestPopup() {
        waitUntil("a popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for the view's shown text to contain the text. */
    static void waitForText(View root, String text) {
        waitUntil("\"" + text + "\"", () -> textOf(root).contains(text));
    }

    /** The first WebView under the view, null when there is none. */
    static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
