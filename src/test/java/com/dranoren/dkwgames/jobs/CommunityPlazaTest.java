/*
 * Checks a topic page: its header, post order under two sorts, following the topic, posting in it,
 * its search entry, an author link, and the login prompts. topic() launches the page with the
 * topic id in jump_page_flag and waits for the topic name. above compares where two titles first
 * occur in the page's list text, so the order checks depend only on what the lists show.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityGameSearchActivity;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.CommunityPlazaDetailActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.SubmitPostsInfoMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A topic's page: its posts by type and sort, following it, posting in it. */
public class CommunityPlazaTest extends CommunityTestCase {

    private static CommunityPlazaDetailActivity topic(String id) {
        CommunityPlazaDetailActivity activity = launch(CommunityPlazaDetailActivity.class,
                intentFor(CommunityPlazaDetailActivity.class).putExtra("jump_page_flag", id));
        // The topic name appearing marks the topic details as loaded.
        waitUntil("the topic", () -> ((TextView) activity.findViewById(R.id.tv_game_name)).getText().length() > 0);
        return activity;
    }

    /** Whether the first text comes before the second in the page's lists. */
    private static boolean above(View root, String first, String second) {
        String screen = listText(root);
        // Both texts must be present. For list text "A B", above(root, "A", "B") is true and
        // above(root, "B", "A") is false; only first occurrences are compared.
        return screen.contains(first) && screen.contains(second) && screen.indexOf(first) < screen.indexOf(second);
    }

    @Test
    public void postsSortedByHeatThenByDateAndFollowTheTopic() {
        login();
        CommunityPlazaDetailActivity activity = topic("701");
        assertEquals("仙侣日常", ((TextView) activity.findViewById(R.id.tv_game_name)).getText().toString());
        assertEquals("分享你和仙侣的日常", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());
        View page = activity.getWindow().getDecorView();
        // Under the default sort, "新版本秘境怎么打？" ranks above "审核中的帖子"; the "最新" sort reverses the
        // two.
        waitUntil("the hottest first", () -> above(page, "新版本秘境怎么打？", "审核中的帖子"));

        activity.findViewById(R.id.ll_sort_type).performClick();
        // The sort menu is a PopupWindow, fetched from the application shadow as the latest one
        // shown.
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitUntil("the sorts", () -> findText(sorts.getContentView(), "最新") != null);
        // The option's text view is not clickable itself, so the walk climbs to its nearest
        // clickable ancestor before clicking.
        View newest = findText(sorts.getContentView(), "最新");
        while (!newest.isClickable()) newest = (View) newest.getParent();
        newest.performClick();
        // The sort label updates at once, while the reordered list is waited for.
        assertEquals("最新", ((TextView) activity.findViewById(R.id.tv_sort_type)).getText().toString());
        waitUntil("the newest first", () -> above(page, "审核中的帖子", "新版本秘境怎么打？"));

        TextView follow = activity.findViewById(R.id.tv_follow_game);
        // At the start, the logged-in user does not follow topic 701.
        assertEquals("关注社区", follow.getText().toString());
        follow.performClick();
        waitUntil("the follow", () -> "已关注".equals(follow.getText().toString()));
        // A fresh page still shows "已关注", so the follow was kept by the server.
        assertEquals("已关注", ((TextView) topic("701").findViewById(R.id.tv_follow_game)).getText().toString());
    }

    @Test
    public void authorNameOpensTheirCommunityPage() {
        CommunityPlazaDetailActivity activity = topic("701");
        View post = item(activity, "新版本秘境怎么打？");
        // Clearing here drops the intents recorded so far, so nextStarted returns the one the name
        // click starts.
        forgetStarts();
        post.findViewById(R.id.tv_user_name).performClick();
        Intent profile = nextStarted();
        assertEquals(CommunityMainMyActivity.class.getName(), profile.getComponent().getClassName());
        // The post's author is user 10002, whose id is passed as jumpUserId.
        assertEquals("10002", profile.getStringExtra("jumpUserId"));
    }

    @Test
    public void postInTheTopic() {
        login();
        CommunityPlazaDetailActivity activity = topic("702");
        activity.findViewById(R.id.img_posts_edit).performClick();
        Intent next = nextStarted();
        assertEquals(SubmitPostsInfoMainActivity.class.getName(), next.getComponent().getClassName());
        // The editor is launched from the intent the topic page started, so any extras it carries
        // reach the editor.
        SubmitPostsInfoMainActivity editor = launch(SubmitPostsInfoMainActivity.class, next);
        ((EditText) editor.findViewById(R.id.et_title)).setText("攻城的三个要点");
        ((EditText) editor.findViewById(R.id.et_content)).setText("先断粮道，再围城，最后强攻");
        editor.findViewById(R.id.tv_submit).performClick();
        waitUntil("the post", () -> "发布成功！".equals(latestToast()));
        // A successful post closes the editor, and a freshly opened topic page lists the new
        // title.
        assertTrue(editor.isFinishing());
        waitForText(topic("702"), "攻城的三个要点");
    }

    @Test
    public void searchInTheTopic() {
        CommunityPlazaDetailActivity activity = topic("701");
        activity.findViewById(R.id.ll_search).performClick();
        Intent search = nextStarted();
        assertEquals(CommunityGameSearchActivity.class.getName(), search.getComponent().getClassName());
        // The topic page reuses the game search screen, marking it with "plaza" and passing the
        // topic id in gameAlias.
        assertEquals("plaza", search.getStringExtra("jump_page_flag"));
        assertEquals("701", search.getStringExtra("gameAlias"));
    }

    @Test
    public void followAndPostAskForLogin() {
        CommunityPlazaDetailActivity activity = topic("701");
        // When logged out, both actions toast "请先登录" and start LoginActivity.
        for (int id : new int[]{R.id.tv_follow_game, R.id.img_posts_edit}) {
            activity.findViewById(id).performClick();
            assertEquals("请先登录", latestToast());
            assertEquals(LoginActivity.class.getName(), nextStartedName());
        }
    }

    @Test
    public void noTopicIdClosesThePage() {
        CommunityPlazaDetailActivity activity = launch(CommunityPlazaDetailActivity.class, intentFor(CommunityPlazaDetailActivity.class));
        // Without a topic id the page finishes during launch after a toast, so no wait is needed.
        assertTrue(ShadowToast.showedToast("板块信息获取失败，请重试"));
        assertTrue(activity.isFinishing());
    }
}
