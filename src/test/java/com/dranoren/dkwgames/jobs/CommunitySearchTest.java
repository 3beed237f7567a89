/*
 * Drives the community search screens through Robolectric. Each test launches
 * CommunitySearchActivity or CommunityGameSearchActivity with a gameAlias extra, which is empty
 * for the community-wide search. It types a keyword into et_search_game, starts the search with
 * tv_search or the keyboard's search action, then waits for expected titles in fl_search_result.
 * The search and resultTab helpers share that one result frame, which shows whichever result tab
 * was clicked last. History saved by one launch is read back by a later launch, so the history and
 * topic checks depend on a search made earlier in the same test.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityGameSearchActivity;
import com.dranoren.dkwgames.activity.CommunityPlazaDetailActivity;
import com.dranoren.dkwgames.activity.CommunitySearchActivity;
import com.dranoren.dkwgames.activity.PostsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Searching inside a game community or topic, and community-wide search of games, posts and users. */
public class CommunitySearchTest extends CommunityTestCase {

    /**
     * Sets the text before clicking tv_search so the click searches this keyword; clicking with an
     * empty box gives only the prompt toast checked in the history test.
     */
    private static void search(Activity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.et_search_game)).setText(keyword);
        activity.findViewById(R.id.tv_search).performClick();
    }

    /**
     * Clicks the tab by its shown title through clickText, which waits for the title, and only
     * then looks up the shared result frame, so callers wait on the tab just chosen.
     */
    private static View resultTab(Activity activity, String tab) {
        clickText(activity, tab);
        return activity.findViewById(R.id.fl_search_result);
    }

    @Test
    public void searchGamesPostsAndUsersAndFollowAUser() {
        // The login is needed for the follow step at the end of this test.
        login();
        CommunitySearchActivity activity = launch(CommunitySearchActivity.class, intentFor(CommunitySearchActivity.class).putExtra("gameAlias", ""));
        // One keyword feeds all three result tabs: the community tab should list the game 仙境奇缘 and
        // the content tab a post containing 仙.
        search(activity, "仙");
        waitForText(resultTab(activity, "社区"), "仙境奇缘");
        waitForText(resultTab(activity, "内容"), "我的仙侣终于满级了");
        // The post 三国攻城战实战视频 lacks the keyword, so its absence shows the content results are
        // filtered rather than the whole feed.
        assertFalse(listText(activity.findViewById(R.id.fl_search_result)).contains("三国攻城战实战视频"));

        search(activity, "小鹿");
        View users = resultTab(activity, "用户");
        // item scrolls the user's row into view and returns the laid-out row, so its follow button
        // is the one actually on screen.
        View user = item(users, "小鹿");
        TextView follow = user.findViewById(R.id.btn_follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The row is looked up again on every check because the list may rebind and replace the
        // view once the follow returns, leaving the held follow reference stale.
        waitUntil("the follow", () -> "已关注".equals(((TextView) item(users, "小鹿").findViewById(R.id.btn_follow)).getText().toString()));
    }

    @Test
    public void hotTopicsAndPostsOpenTheirPages() {
        // Without a search the screen shows hot topics and hot content; no login is needed to open
        // them.
        CommunitySearchActivity activity = launch(CommunitySearchActivity.class, intentFor(CommunitySearchActivity.class).putExtra("gameAlias", ""));
        item(activity, "攻城心得").performClick();
        // nextStartedName waits for and consumes the next recorded start, so each of the two
        // checks sees its own activity.
        assertEquals(CommunityPlazaDetailActivity.class.getName(), nextStartedName());
        clickText(activity, "热门内容");
        item(activity, "三国攻城战实战视频").performClick();
        assertEquals(PostsDetailActivity.class.getName(), nextStartedName());
    }

    /** Turning the phone re-creates the screen with its assistant pages; searching still works. */
    @Test
    public void searchAfterTurningThePhone() {
        // Built with an ActivityController rather than launch so the test can call recreate, which
        // rebuilds the activity as turning the phone would.
        ActivityController<CommunitySearchActivity> controller = Robolectric.buildActivity(CommunitySearchActivity.class,
                intentFor(CommunitySearchActivity.class).putExtra("gameAlias", "")).setup();
        // Waiting for the hot topic makes sure the assistant pages exist before the re-creation.
        waitForText(controller.get(), "攻城心得");
        controller.recreate();
        // After recreate, controller.get() returns the new instance; the old activity reference
        // would point at the destroyed one.
        search(controller.get(), "仙");
        waitForText(resultTab(controller.get(), "社区"), "仙境奇缘");
    }

    @Test
    public void historyIsKeptAndCanBeDeleted() {
        CommunitySearchActivity activity = launch(CommunitySearchActivity.class, intentFor(CommunitySearchActivity.class).putExtra("gameAlias", ""));
        // Searching with an empty box only shows a toast and stores nothing in the history.
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入需要搜索的关键字", latestToast());
        search(activity, "秘境");
        activity.findViewById(R.id.img_return).performClick(); // back to the assistant

        // A new launch must show the keyword saved by the first one, so the history outlives the
        // activity.
        CommunitySearchActivity again = launch(CommunitySearchActivity.class, intentFor(CommunitySearchActivity.class).putExtra("gameAlias", ""));
        View records = again.findViewById(R.id.fl_search_record);
        assertTrue(textOf(records).contains("秘境"));
        findText(records, "秘境").performClick(); // searches it again
        waitForText(again.findViewById(R.id.fl_search_result), "新版本秘境怎么打？");
        again.findViewById(R.id.img_return).performClick();
        // Deleting asks in a dialog; clickInDialog waits past any loading dialog still on top
        // before confirming.
        again.findViewById(R.id.tv_delete_record).performClick();
        clickInDialog(R.id.tv_ui_confirm); // 删除搜索记录？
        // After the confirmed delete, the whole history block cl_search_record is no longer shown.
        assertFalse(again.findViewById(R.id.cl_search_record).isShown());
    }

    @Test
    public void searchInsideAGameCommunityOrATopic() {
        // jump_page_flag chooses the scope: "communityGame" with a game alias searches that game's
        // community only.
        CommunityGameSearchActivity game = launch(CommunityGameSearchActivity.class,
                intentFor(CommunityGameSearchActivity.class).putExtra("jump_page_flag", "communityGame").putExtra("gameAlias", "xjqy"));
        game.findViewById(R.id.tv_search).performClick();
        // The empty-search prompt of the in-community screen differs from the community-wide one.
        assertEquals("请输入需要搜索此社区的内容", latestToast());
        search(game, "新");
        View results = game.findViewById(R.id.fl_search_result);
        waitForText(results, "新版本秘境怎么打？");
        assertFalse(listText(results).contains("乱斗之战版本公告")); // another game's post

        CommunityGameSearchActivity topic = launch(CommunityGameSearchActivity.class,
                intentFor(CommunityGameSearchActivity.class).putExtra("jump_page_flag", "plaza").putExtra("gameAlias", "702"));
        search(topic, "攻城");
        waitForText(topic.findViewById(R.id.fl_search_result), "三国攻城战实战视频");
        assertTrue(textOf(topic.findViewById(R.id.fl_search_record)).contains("新")); // one history for both
    }

    @Test
    public void theKeyboardsSearchKeySearches() {
        CommunitySearchActivity all = launch(CommunitySearchActivity.class, intentFor(CommunitySearchActivity.class).putExtra("gameAlias", ""));
        EditText box = all.findViewById(R.id.et_search_game);
        box.setText("秘境");
        // onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key, so no tv_search
        // click happens here.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(all.findViewById(R.id.fl_search_result), "新版本秘境怎么打？");

        // The same key must also work on the in-community search screen.
        CommunityGameSearchActivity game = launch(CommunityGameSearchActivity.class,
                intentFor(CommunityGameSearchActivity.class).putExtra("jump_page_flag", "communityGame").putExtra("gameAlias", "xjqy"));
        EditText input = game.findViewById(R.id.et_search_game);
        input.setText("新");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(game.findViewById(R.id.fl_search_result), "新版本秘境怎么打？");
    }
}
