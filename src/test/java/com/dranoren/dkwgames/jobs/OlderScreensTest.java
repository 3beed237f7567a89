/*
 * Tests for activities that the tests launch directly by class, with a login first wherever the
 * screen needs a user. Most wait for server text through waitForText or waitUntil, then check the
 * intent a click started through nextStarted. Three tests call app code directly:
 * VipUpdateGiftFragment.setUpdateGiftData to empty the level list, and
 * CirclePostAdapter.onBindViewHolder to rebind a row to another position. The third drives
 * SubmitCircleCommentPresenter with a hand-made view after stopping the server.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.AbiActivity;
import com.dranoren.dkwgames.activity.CommunityPostHotActivity;
import com.dranoren.dkwgames.activity.GameCircleActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GiftListActivity;
import com.dranoren.dkwgames.activity.GuideActivity;
import com.dranoren.dkwgames.activity.LivingMainActivity;
import com.dranoren.dkwgames.activity.MyFollowsActivity;
import com.dranoren.dkwgames.activity.NewServersActivity;
import com.dranoren.dkwgames.activity.PostsDetailActivity;
import com.dranoren.dkwgames.activity.RecentlyNewGameActivity;
import com.dranoren.dkwgames.activity.SeleteSellSubAccountActivity;
import com.dranoren.dkwgames.activity.SellGameAccountActivity;
import com.dranoren.dkwgames.activity.SubmitPostsInfoActivity;
import com.dranoren.dkwgames.activity.TransactionRecycleRecordActivity;
import com.dranoren.dkwgames.activity.VIPPrivilegeActivity;
import com.dranoren.dkwgames.adapter.CirclePostAdapter;
import com.dranoren.dkwgames.adapter.viewholder.CircleViewHodler;
import com.dranoren.dkwgames.fragment.VipUpdateGiftFragment;
import com.dranoren.dkwgames.mvp.presenter.SubmitCircleCommentPresenter;
import com.dranoren.dkwgames.mvp.view.SubmitCircleCommentView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Screens no other screen opens: a dkwbox:// link with any other action opens them by
 * name, with no extras, which is how these tests launch them.
 */
public class OlderScreensTest extends TallScreenTestCase {

    private static View root(Activity activity) {
        // The decor view covers the whole window, so text searches also reach views outside the
        // content area.
        return activity.getWindow().getDecorView();
    }

    /** The guide shows the server's guide pictures and won't be left with the back key. */
    @Test
    public void guideShowsItsPicturesAndHoldsTheBackKey() {
        GuideActivity guide = launch(GuideActivity.class);
        com.youth.banner.Banner<?, ?> banner = guide.findViewById(R.id.banner);
        // The wait needs the adapter set as well as two pictures, so getRealCount is only read
        // once the banner has data.
        waitUntil("the guide pictures", () -> banner.getAdapter() != null && banner.getRealCount() == 2);
        // onKeyDown is called directly instead of sending a key press; it must return false, show
        // the toast and leave the guide open.
        assertFalse(guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("请过完引导图先哦", latestToast());
        assertFalse(guide.isFinishing());
    }

    /** The platform-coin page explains the coin from the server's dictionary. */
    @Test
    public void platformCoinPageExplainsTheCoin() {
        login();
        AbiActivity abi = launch(AbiActivity.class);
        waitForText(root(abi), "平台币是平台内通用的虚拟货币，可用于游戏内充值。");
        waitForText(root(abi), "使用平台币充值可享受折扣优惠。");
    }

    /** The circles the user follows are listed. */
    @Test
    public void followedCirclesAreListed() {
        login();
        // The game page for alias sgzb is opened and followed there, which is what puts 三国争霸 on
        // the follow list.
        GameDetailsActivity game = GameDetailTestCase.openGame("sgzb");
        game.findViewById(R.id.tv_follow_game).performClick();
        // contentEquals compares against the CharSequence from getText without converting it
        // first.
        waitUntil("followed", () -> "已关注".contentEquals(((android.widget.TextView) game.findViewById(R.id.tv_follow_game)).getText()));
        MyFollowsActivity follows = launch(MyFollowsActivity.class);
        waitForText(root(follows), "三国争霸");
        // 仙境奇缘, which this test does not follow, must not appear.
        assertFalse(textOf(root(follows)).contains("仙境奇缘"));
    }

    /** The older new-game list and the live list page through the server's lists. */
    @Test
    public void olderListsShowTheServersRows() {
        // Neither list needs a login.
        RecentlyNewGameActivity games = launch(RecentlyNewGameActivity.class);
        waitForText(root(games), "冒险风暴");
        LivingMainActivity lives = launch(LivingMainActivity.class);
        waitForText(root(lives), "仙境奇缘新版本实况");
        waitForText(root(lives), "攻城战教学");
    }

    /** The new-server screen lists today's servers, then tomorrow's; a row opens its game. */
    @Test
    public void newServersListEachDaysGames() {
        NewServersActivity servers = launch(NewServersActivity.class);
        waitForText(root(servers), "群雄逐鹿");
        // 乱斗S8 must be absent before the tab switch, showing that the first tab holds only today's
        // servers.
        assertFalse(textOf(root(servers)).contains("乱斗S8"));
        clickText(root(servers), "明日新服");
        waitForText(root(servers), "乱斗S8");
        // The row is clicked by its game title; the intent it starts must carry the alias ldzz.
        clickText(root(servers), "乱斗之战-爽快乱斗");
        Intent game = nextStarted();
        assertEquals(GameDetailsActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("ldzz", game.getStringExtra("gameAlias"));
    }

    /**
     * Returns the text of the hot-post fragment whose jump_page_flag argument equals cycle and
     * whose view exists, or an empty string, so a poll can run before the fragment is created.
     */
    private static String hotPage(CommunityPostHotActivity hot, String cycle) {
        for (Fragment f : hot.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && cycle.equals(f.getArguments().getString("jump_page_flag")) && f.getView() != null) return textOf(f.getView());
        }
        return "";
    }

    /** Each period's hot posts list that period's posts; a row opens its post. */
    @Test
    public void hotPostsListEachPeriodsPosts() {
        CommunityPostHotActivity hot = launch(CommunityPostHotActivity.class);
        waitUntil("today's posts", () -> hotPage(hot, "today").contains("三国攻城战实战视频"));
        // Today's page must leave out a post that belongs to another period.
        assertFalse(hotPage(hot, "today").contains("我的仙侣终于满级了"));
        clickText(root(hot), "上月热帖");
        // After the 上月热帖 tab is clicked, that period's fragment is found by its flag, month.
        waitUntil("last month's posts", () -> hotPage(hot, "month").contains("乱斗之战版本公告"));
        clickText(root(hot), "乱斗之战版本公告");
        Intent post = nextStarted();
        assertEquals(PostsDetailActivity.class.getName(), post.getComponent().getClassName());
        // The post is named by the jump_page_flag extra, here 804.
        assertEquals("804", post.getStringExtra("jump_page_flag"));
    }

    /** The older activity list shows the running community activities, then the ended ones. */
    @Test
    public void activityListShowsRunningAndEnded() {
        GiftListActivity list = launch(GiftListActivity.class);
        waitForText(root(list), "晒出你的仙侣");
        // The second list is reached by its tab label 社区专属礼包.
        clickText(root(list), "社区专属礼包");
        waitForText(root(list), "春节征文");
    }

    /** The older recycle records list the user's recycled account. */
    @Test
    public void recycleRecordsListTheUsersAccounts() {
        login();
        TransactionRecycleRecordActivity records = launch(TransactionRecycleRecordActivity.class);
        waitForText(root(records), "乱斗小号");
        // 过期小号 must be absent, so only some of the user's accounts are listed.
        assertFalse(textOf(root(records)).contains("过期小号"));
    }

    /** The older sell flow lists the user's sub-accounts and goes on with the one picked. */
    @Test
    public void sellFlowPicksASubAccount() {
        login();
        SeleteSellSubAccountActivity pick = launch(SeleteSellSubAccountActivity.class);
        clickText(root(pick), "三国争霸");
        // The clock is moved forward before waiting for the picked game's sub-accounts; 鹿鹿小号 must
        // not be among them.
        advance(600);
        waitForText(root(pick), "三国小号");
        assertFalse(textOf(root(pick)).contains("鹿鹿小号"));
        clearStarted();
        View sub = findText(root(pick), "三国小号");
        while (sub.findViewById(R.id.btn_selete_sub_account) == null) sub = (View) sub.getParent();
        sub.findViewById(R.id.btn_selete_sub_account).performClick();
        Intent sell = nextStarted();
        assertEquals(SellGameAccountActivity.class.getName(), sell.getComponent().getClassName());
        // The chosen account travels in the subData bundle extra, with sUserId s2 and gameAlias
        // sgzb.
        assertEquals("s2", sell.getBundleExtra("subData").getString("sUserId"));
        assertEquals("sgzb", sell.getBundleExtra("subData").getString("gameAlias"));
    }

    /** A VIP level's upgrade gifts are claimed at once, the K-coin paid to the account. */
    @Test
    public void vipUpgradeGiftsAreClaimed() {
        login();
        VIPPrivilegeActivity vip = launch(VIPPrivilegeActivity.class, new Intent(RuntimeEnvironment.getApplication(), VIPPrivilegeActivity.class)
                .putExtra("jump_page_flag", 5));
        Button claim = vip.findViewById(R.id.btn_get_all_gift);
        waitUntil("the upgrade gifts", () -> claim != null && "一键领取所有礼包".contentEquals(claim.getText()));
        claim.performClick();
        waitUntil("the claim", () -> "领取成功".equals(latestToast()));
        // 510 is the amount the server stores for user 10001 after the claim.
        assertEquals("510", server.userField("10001", "amount"));
        // Once everything is claimed, the button reads 已全部领取 and is disabled.
        waitUntil("the claimed card", () -> "已全部领取".contentEquals(claim.getText()) && !claim.isEnabled());
    }

    /** A gift level list emptied by the server leaves the page up; a claim then fails. */
    @Test
    public void vipUpgradeGiftsWithNoLevels() {
        login();
        VIPPrivilegeActivity vip = launch(VIPPrivilegeActivity.class, new Intent(RuntimeEnvironment.getApplication(), VIPPrivilegeActivity.class)
                .putExtra("jump_page_flag", 5));
        Button claim = vip.findViewById(R.id.btn_get_all_gift);
        waitUntil("the upgrade gifts", () -> claim != null && "一键领取所有礼包".contentEquals(claim.getText()));
        VipUpdateGiftFragment page = (VipUpdateGiftFragment) vip.getSupportFragmentManager().findFragmentById(R.id.fl_vip_privilege);
        // Empties the fragment's level list directly, as if the server had sent none; the page and
        // its button stay up.
        page.setUpdateGiftData(new ArrayList<>());
        claim.performClick();
        // The toast is checked right after the click with no wait, so the failure is reported at
        // once.
        assertEquals("领取失败", latestToast());
    }

    /** The older post editor checks the title and the text, then posts. */
    @Test
    public void olderEditorChecksAndPosts() {
        login();
        SubmitPostsInfoActivity editor = launch(SubmitPostsInfoActivity.class);
        EditText title = editor.findViewById(R.id.et_title);
        EditText content = editor.findViewById(R.id.et_content);
        View submit = editor.findViewById(R.id.tv_submit);
        // One character, under the two-character minimum for titles.
        title.setText("好");
        submit.performClick();
        assertEquals("标题最少2个字", latestToast());
        title.setText("新区开服攻略");
        // Two characters, under the five-character minimum for content.
        content.setText("冲级");
        submit.performClick();
        assertEquals("内容最少5个字", latestToast());
        content.setText("开服第一天先做主线，再刷秘境。");
        submit.performClick();
        // Both fields now pass, so the post goes to the server, and the wait covers its answer.
        waitUntil("the post", () -> "发布成功！".equals(latestToast()));
    }

    /** A circle row reused for another post shows that post's vote, not the one just cast on it. */
    @Test
    public void reusedCircleRowShowsItsOwnPostsVote() {
        login();
        Bundle info = new Bundle();
        info.putString("gameAlias", "xjqy");
        // The circle is chosen through the circleInfo bundle extra holding gameAlias xjqy.
        GameCircleActivity circle = launch(GameCircleActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameCircleActivity.class)
                .putExtra("circleInfo", info));
        RecyclerView list = circle.findViewById(R.id.rv_game_circle);
        // At least three posts are needed, because position 2 is rebound below.
        waitUntil("the posts", () -> list.getAdapter().getItemCount() >= 3 && list.findViewHolderForAdapterPosition(0) != null);
        CircleViewHodler row = (CircleViewHodler) list.findViewHolderForAdapterPosition(0);
        int blue = circle.getResources().getColor(R.color.gb_blue);
        row.tv_good_num.performClick();
        // Blue on tv_good_num marks the vote just cast on the first post.
        waitUntil("the vote", () -> row.tv_good_num.getCurrentTextColor() == blue);
        ((CirclePostAdapter) list.getAdapter()).onBindViewHolder(row, 2);
        // The post at position 2 has no vote, so the row must show gray33 rather than the blue
        // left by the first post.
        assertEquals(circle.getResources().getColor(R.color.gray33), row.tv_good_num.getCurrentTextColor());
    }

    /** A circle comment that cannot be sent (no network) ends the wait. */
    @Test
    public void circleCommentWithoutNetworkEndsTheWait() {
        // A one-element array lets the anonymous view change the flag that the lambda below reads.
        boolean[] waiting = {true};
        SubmitCircleCommentPresenter presenter = new SubmitCircleCommentPresenter();
        // Only dimissLoading matters here; the other callbacks do nothing and the screen size is
        // 0.
        presenter.attachView(new SubmitCircleCommentView() {
            public void submitCircleCommentResult() { }
            public void showLoading() { }
            public void dimissLoading() { waiting[0] = false; }
            public int getScreenWidth() { return 0; }
            public int getScreenHeight() { return 0; }
        });
        // Stopping the server before the submit makes the request fail.
        server.stop(); // the network goes
        presenter.submitCircleComment("801", "画面很美，值得一玩");
        // The wait ends only if dimissLoading is called on the failure path.
        waitUntil("the wait to end", () -> !waiting[0]);
    }
}
