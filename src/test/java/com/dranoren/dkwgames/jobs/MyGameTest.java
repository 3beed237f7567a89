/*
 * Signed in, opens MyGameActivity and waits for the played game to appear. It then finds the
 * followed-communities fragment among the activity's fragments and toggles the follow button on
 * the 仙境奇缘 row off and on again, each time waiting for the label to flip.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.MyGameActivity;
import com.dranoren.dkwgames.fragment.CommunityMyFollowFragment;

import org.junit.Test;

/** My games being played and the game communities I follow, unfollowed and followed again there. */
public class MyGameTest extends CommunityTestCase {

    @Test
    public void playingGamesAndFollowedCommunities() {
        login();
        MyGameActivity games = launch(MyGameActivity.class);
        waitForText(games, "仙境奇缘");
        View followed = null;
        // The page is found by fragment type; if several match, the last one's view wins, and
        // followed stays null if none is attached.
        for (Fragment fragment : games.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommunityMyFollowFragment) followed = fragment.getView();
        }
        // Copied into an effectively final local so the lambdas below can use it.
        View page = followed;
        TextView follow = item(page, "仙境奇缘").findViewById(R.id.tv_btn_follow);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        // The row is looked up anew on each poll rather than reusing follow, so the check reads
        // whatever view holds the row after the list updates.
        waitUntil("the unfollow", () -> "关注".equals(((TextView) item(page, "仙境奇缘").findViewById(R.id.tv_btn_follow)).getText().toString()));
        item(page, "仙境奇缘").findViewById(R.id.tv_btn_follow).performClick();
        waitUntil("the follow", () -> "已关注".equals(((TextView) item(page, "仙境奇缘").findViewById(R.id.tv_btn_follow)).getText().toString()));
    }
}
