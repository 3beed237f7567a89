package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.AppTestCase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers of the community job tests: finding shown text and list items, and the activity a
 * click started. A tall screen, so that the stacked placeholder layouts leave their lists room.
 */
@Config(qualifiers = "w360dp-h2400dp")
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

    /** Waits for the text to show in the activity, then taps it: the click goes to the nearest clickable view. */
    protected static void clickText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on screen", () -> findText(activity.getWindow().getDecorView(), text) != null);
        View view = findText(activity.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    protected static void waitForText(Activity activity, String text) {
        waitForText(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the text under root, in the shown views or in any item of a shown list (as scrolling shows it). */
    protected static void waitForText(View root, String text) {
        try {
            waitUntil("\"" + text + "\"", () -> shown(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on a screen showing:\n" + shown(root) + "\ntoast: " + latestToast());
        }
    }

    /** The text of the shown views under root, then of every item of each shown list, each bound afresh. */
    protected static String shown(View root) {
        StringBuilder out = new StringBuilder(textOf(root));
        listed(root, out);
        return out.toString();
    }

    /** The text of every item of the shown lists under root, in list order, each bound afresh. */
    protected static String listText(View root) {
        StringBuilder out = new StringBuilder();
        listed(root, out);
        return out.toString();
    }

    /** The laid-out view of the first list item under root that shows text, scrolled to as a user would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static View item(View root, String text) {
        waitForText(root, text);
        RecyclerView list = listHolding(root, text);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (!textOf(holder.itemView).contains(text)) continue;
            int position = i;
            list.scrollToPosition(position);
            waitUntil("item " + position + " laid out in a list " + list.getHeight() + "px high",
                    () -> list.findViewHolderForAdapterPosition(position) != null);
            return list.findViewHolderForAdapterPosition(position).itemView;
        }
        throw new AssertionError("no item shows " + text);
    }

    protected static View item(Activity activity, String text) {
        return item(activity.getWindow().getDecorView(), text);
    }

    private static RecyclerView listHolding(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            StringBuilder out = new StringBuilder();
            listed(view, out);
            return out.toString().contains(text) ? (RecyclerView) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listHolding(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void listed(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) view, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                out.append(textOf(holder.itemView));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) listed(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Waits for a shown dialog that has a view with this id (a loading dialog may still be on top), then clicks it. */
    protected static void clickInDialog(int id) {
        waitUntil("a dialog with view " + id, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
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

    /**
     * Taps a view that opens the picture picker. The picker takes taps less than 0.6 s apart on its
     * static clock for double taps; that clock outlives a test, so it starts afresh here as in a new app.
     */
    protected static void openPicker(View view) {
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        advance(1000);
        view.performClick();
    }

    protected static Intent intentFor(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }
}
