package com.dranoren.dkwgames.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;

import org.robolectric.RuntimeEnvironment;

/**
 * What the game-detail, gift and coupon job tests share: opening a game, finding a list row,
 * waiting for a toast, the next screen started.
 */
abstract class GameDetailTestCase extends AppTestCase {

    /** Opens the game's detail as the lists do (extra gameAlias) and waits for its name. */
    static GameDetailsActivity openGame(String alias) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class).putExtra("gameAlias", alias);
        GameDetailsActivity activity = launch(GameDetailsActivity.class, intent);
        waitUntil("the game's name", () -> ((TextView) activity.findViewById(R.id.tv_game_name)).getText().length() > 0);
        return activity;
    }

    /** Waits for a row of the shown list (by id) that holds the text, scrolling to it, and returns it. */
    static View row(Activity activity, int listId, String text) {
        return row(activity.getWindow().getDecorView(), listId, text);
    }

    /** The same, in the list under the given view (a fragment's page). */
    static View row(View root, int listId, String text) {
        View[] found = new View[1];
        waitUntil("a row with " + text, () -> {
            View v = root.findViewById(listId);
            if (!(v instanceof RecyclerView) || ((RecyclerView) v).getAdapter() == null) return false;
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && textOf(holder.itemView).contains(text)) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The view of the activity's fragment of the given class (a page of its tabs). */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        View[] found = new View[1];
        waitUntil("the page " + type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) found[0] = f.getView();
            return found[0] != null;
        });
        return found[0];
    }

    static void waitForToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(latestToast()));
    }

    /** Waits for a screen of the given class to be started (from any activity), passing over the others. */
    static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName() + " started", () -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found[0] = next;
                if (found[0] != null) return true;
            }
            return false;
        });
        return found[0];
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip() == null ? null : String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }
}
