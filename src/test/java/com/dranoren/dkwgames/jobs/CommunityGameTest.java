/*
 * Checks a game's community page: the game header and posts, toggling follow, reserving a game,
 * the entries it opens, and the login prompts for a logged-out user. community() launches the page
 * with a gameAlias extra and waits for the game name. Calling it again builds a new page, so a
 * label read there shows what the server kept. Started activities are mostly checked through the
 * intents that clicks record, without launching them.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityGameActivity;
import com.dranoren.dkwgames.activity.CommunityGameSearchActivity;
import com.dranoren.dkwgames.activity.CreatorCheckActivity;
import com.dranoren.dkwgames.activity.GameGiftListActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MissionCenterActivity;
import com.dranoren.dkwgames.activity.SubmitPostsInfoMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A game's community page: its posts, following it, reserving it, posting in it and its entries. */
public class CommunityGameTest extends CommunityTestCase {

    private static CommunityGameActivity community(String alias) {
        CommunityGameActivity activity = launch(CommunityGameActivity.class, intentFor(CommunityGameActivity.class).putExtra("gameAlias", alias));
        // The game name appearing marks the detail request as answered, so later reads see loaded
        // data.
        waitUntil("the game's name", () -> ((TextView) activity.findViewById(R.id.tv_game_name)).getText().length() > 0);
        return activity;
    }

    @Test
    public void showsTheGameAndItsPostsAndFollowsIt() {
        login();
        CommunityGameActivity activity = community("xjqy");
        assertEquals("仙境奇缘", ((TextView) activity.findViewById(R.id.tv_game_name)).getText().toString());
        waitForText(activity, "我的仙侣终于满级了");
        waitForText(activity, "新版本秘境怎么打？");
        TextView follow = activity.findViewById(R.id.tv_follow_game);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        // Following toggles on one button: "已关注" becomes "关注社区" after one click and returns after
        // the next.
        waitUntil("the unfollow", () -> "关注社区".equals(follow.getText().toString()));
        follow.performClick();
        waitUntil("the follow", () -> "已关注".equals(follow.getText().toString()));
        // A freshly launched page still shows "已关注", so the follow reached the server rather than
        // only the local label.
        assertEquals("已关注", ((TextView) community("xjqy").findViewById(R.id.tv_follow_game)).getText().toString());
    }

    @Test
    public void entriesOpenGiftsTasksAndSearch() {
        login();
        CommunityGameActivity activity = community("xjqy");
        activity.findViewById(R.id.ll_game_gift).performClick();
        assertEquals(GameGiftListActivity.class.getName(), nextStartedName());
        activity.findViewById(R.id.ll_grow_task).performClick();
        assertEquals(MissionCenterActivity.class.getName(), nextStartedName());
        activity.findViewById(R.id.ll_search).performClick();
        Intent search = nextStarted();
        // Search is handed the same alias the page was opened with.
        assertEquals(CommunityGameSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("xjqy", search.getStringExtra("gameAlias"));
    }

    @Test
    public void creatorPostsInThisCommunity() {
        login();
        CommunityGameActivity activity = community("xjqy");
        // For the default account, which is a creator, the edit button opens the post editor with
        // no dialog in between.
        activity.findViewById(R.id.img_posts_edit).performClick();
        Intent editor = nextStarted();
        assertEquals(SubmitPostsInfoMainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("xjqy", editor.getStringExtra("gameAlias"));
        assertEquals("type_hide_selected_game_area", editor.getStringExtra("jump_page_flag"));
    }

    @Test
    public void notACreatorIsOfferedCertification() {
        // The second fixture account is not a certified creator, so the edit button first asks in
        // a dialog; confirming opens the certification page.
        login("13800000002", "abc123");
        CommunityGameActivity activity = community("xjqy");
        activity.findViewById(R.id.img_posts_edit).performClick();
        clickInDialog(R.id.tv_yes); // 未认证创作者: 是
        assertEquals(CreatorCheckActivity.class.getName(), nextStartedName());
    }

    @Test
    public void reserveAnUpcomingGame() {
        login();
        // For "qjdl" the page shows the reserve button, which is checked as visible before it is
        // clicked.
        CommunityGameActivity activity = community("qjdl");
        TextView reserve = activity.findViewById(R.id.btn_subscribe_game);
        assertTrue(reserve.isShown());
        reserve.performClick();
        clickInDialog(R.id.tv_ui_confirm); // 预约成功
        // The label changes once the dialog is confirmed, and a new page reads "已预约" back from the
        // server.
        assertEquals("已预约", reserve.getText().toString());
        assertEquals("已预约", ((TextView) community("qjdl").findViewById(R.id.btn_subscribe_game)).getText().toString());
    }

    @Test
    public void followReservePostAndTasksAskForLogin() {
        // There is no login() here. Each of the four actions must toast a login request and start
        // LoginActivity, giving one intent per click.
        CommunityGameActivity activity = community("qjdl");
        for (int id : new int[]{R.id.tv_follow_game, R.id.btn_subscribe_game, R.id.img_posts_edit, R.id.ll_grow_task}) {
            activity.findViewById(id).performClick();
            // The toast is matched by contains and passed as the assertion message, so a failure
            // shows the text that was actually shown.
            assertTrue(latestToast(), latestToast().contains("请先登录"));
            assertEquals(LoginActivity.class.getName(), nextStartedName());
        }
    }

    @Test
    public void noAliasOrAnUnknownGameClosesThePage() {
        // Without an alias the page gives up during launch, so the toast and the finishing state
        // are checked without waiting. showedToast matches any toast shown, not only the latest.
        CommunityGameActivity noAlias = launch(CommunityGameActivity.class, intentFor(CommunityGameActivity.class));
        assertTrue(ShadowToast.showedToast("游戏信息获取失败，请重试"));
        assertTrue(noAlias.isFinishing());
        // An unknown alias gets past launch and fails only when the detail request is answered,
        // hence the wait for the toast.
        launch(CommunityGameActivity.class, intentFor(CommunityGameActivity.class).putExtra("gameAlias", "nosuch"));
        waitUntil("the refusal", () -> "获取游戏详情数据失败".equals(latestToast()));
    }
}
