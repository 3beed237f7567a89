/*
 * Drives the game detail screen and the screens it leads to, checking that the game's data, tabs,
 * follow and reserve states, reviews, replies, strategies, sharing and trade listings work end to
 * end against the server. Tests open a game by alias, act on its views or on one tab's page, and
 * then read toasts, the clipboard, the intents started or the state the server keeps. Where a
 * child screen returns, its result is handed back to the detail screen by hand with receiveResult,
 * since nothing else closes the loop in these tests. Login, installed packages and server records
 * carry across steps inside a test, so the order of steps matters.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CreatorCheckActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MyFeedbackActivity;
import com.dranoren.dkwgames.activity.ReplyToCommentsActivity;
import com.dranoren.dkwgames.activity.ReplysToCommentActivity;
import com.dranoren.dkwgames.activity.StrategyDetailActivity;
import com.dranoren.dkwgames.activity.SubmitCircleOrStrategyActivity;
import com.dranoren.dkwgames.activity.SubmitCommentActivity;
import com.dranoren.dkwgames.activity.SubmitPostsInfoMainActivity;
import com.dranoren.dkwgames.activity.TransactionBuyAccountDetailActivity;
import com.dranoren.dkwgames.fragment.GdtDetailsFragment;
import com.dranoren.dkwgames.fragment.GdtDiscussionFragment;
import com.dranoren.dkwgames.fragment.GdtStrategiesFragment;
import com.dranoren.dkwgames.fragment.GdtTransactionFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Game detail against the stand-in server.
 */
public class GameDetailJobsTest extends GameDetailTestCase {

    /**
     * Joins the text of the whole window, so checks can find content in any tab or row without
     * knowing which view holds it.
     */
    private static String screen(GameDetailsActivity activity) {
        return textOf(activity.getWindow().getDecorView());
    }

    /** The game, its tabs and its welfare rows come from the server. */
    @Test
    public void gameDetailShowsTheGame() {
        GameDetailsActivity activity = openGame("xjqy");
        assertEquals("仙境奇缘-国风仙侠", ((TextView) activity.findViewById(R.id.tv_game_name)).getText().toString());
        // The tabs and welfare rows come in after the name, so the test waits until all four texts
        // are on screen.
        waitUntil("the tabs and welfare rows", () -> screen(activity).contains("交易") && screen(activity).contains("仙缘一区")
                && screen(activity).contains("仙境奇缘充值返利") && screen(activity).contains("奖励20咖币"));
        // Each tab label is passed as the failure message, so a failure names the missing tab.
        for (String tab : new String[]{"详情", "攻略", "点评", "社区"}) assertTrue(tab, screen(activity).contains(tab));
        assertEquals("赠648", ((TextView) activity.findViewById(R.id.tv_new_coupon)).getText().toString());
    }

    @Test
    public void unknownGameCloses() {
        GameDetailsActivity activity = launch(GameDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class).putExtra("gameAlias", "nosuch"));
        waitForToast("获取游戏详情数据失败，后台没有配置游戏别名或者游戏名");
        assertTrue(activity.isFinishing());
    }

    /** Following sticks on the server; a second tap unfollows. */
    @Test
    public void followAndUnfollow() {
        login();
        TextView follow = openGame("sgzb").findViewById(R.id.tv_follow_game);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        waitUntil("followed", () -> "已关注".equals(follow.getText().toString()));
        // Opening the game again reloads its state from the server, which shows the follow was
        // stored and not only changed on screen.
        TextView again = openGame("sgzb").findViewById(R.id.tv_follow_game);
        assertEquals("已关注", again.getText().toString());
        again.performClick();
        waitUntil("unfollowed", () -> "关注".equals(again.getText().toString()));
    }

    /** Reserving another upcoming game leaves this one's button as it was. */
    @Test
    public void reservingAnotherGameLeavesThisOne() {
        login();
        TextView reserve = openGame("hyjl").findViewById(R.id.tv_subscribe_game);
        waitUntil("the reserve button", () -> "预约".equals(reserve.getText().toString()));
        // A second upcoming game is reserved through its own button; the test waits for the dialog
        // that comes after the reservation.
        openGame("qjdl").findViewById(R.id.btn_subscribe_game).performClick();
        waitUntil("the reservation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The first game's button, still on its earlier screen, keeps its reserve label.
        assertEquals("预约", reserve.getText().toString());
    }

    @Test
    public void followNeedsALogin() {
        openGame("sgzb").findViewById(R.id.tv_follow_game).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gb_not_login), latestToast());
        started(LoginActivity.class);
    }

    /** The detail tab copies the service phone and leads to feedback. */
    @Test
    public void detailTabCopiesThePhoneAndOpensFeedback() {
        login();
        GameDetailsActivity activity = openGame("xjqy");
        TextView phone = activity.findViewById(R.id.tv_kf_phone);
        waitUntil("the service phone", () -> phone.getText().length() > 0);
        phone.performClick();
        // Clicking the phone copies it; the toast appears at once and the clipboard holds the
        // number exactly as shown.
        assertEquals("已复制到粘贴板", latestToast());
        assertEquals("400-000-0000", clipboard());
        // The feedback button sits on the details tab's page, so it is looked up there rather than
        // in the activity.
        page(activity, GdtDetailsFragment.class).findViewById(R.id.btn_feedback).performClick();
        started(MyFeedbackActivity.class);
    }

    /** A strategy opens its article page. */
    @Test
    public void strategyOpensItsArticle() {
        GameDetailsActivity activity = openGame("xjqy");
        row(page(activity, GdtStrategiesFragment.class), R.id.rv, "仙境奇缘新手入门攻略").performClick();
        Intent intent = started(StrategyDetailActivity.class);
        // The row passes the strategy's id in the intent, and the article screen is then launched
        // with that same intent.
        assertEquals("501", intent.getStringExtra("strategyId"));
        StrategyDetailActivity article = launch(StrategyDetailActivity.class, intent);
        assertEquals("文章详情", ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A strategy posted from the game reloads the game's strategies list. */
    @Test
    public void postingAStrategyReloadsTheStrategies() {
        login();
        GameDetailsActivity activity = openGame("xjqy");
        row(page(activity, GdtStrategiesFragment.class), R.id.rv, "仙境奇缘新手入门攻略");
        // Called directly on the activity rather than through a click, it starts the strategy
        // editor.
        activity.submitStrategy();
        Intent open = started(SubmitCircleOrStrategyActivity.class);
        SubmitCircleOrStrategyActivity submit = launch(SubmitCircleOrStrategyActivity.class, open);
        ((EditText) submit.findViewById(R.id.et_content)).setText("新手先做主线任务再刷秘境");
        submit.findViewById(R.id.btn_submit).performClick();
        waitForToast(submit.getString(R.string.gb_send_strategy_successful));
        // The editor's result code is handed back to the detail screen with the same intent it was
        // opened with.
        shadowOf(activity).receiveResult(open, shadowOf(submit).getResultCode(), null);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Receiving that result starts a fresh load of the strategies list, which the
            // fragment's listIsLoading flag shows.
            if (f instanceof GdtStrategiesFragment) assertTrue(((GdtStrategiesFragment) f).listIsLoading);
        }
    }

    /** An activity page opened by its link shares that link. */
    @Test
    public void activityPageSharesItsLink() {
        // The host comes from the "dkwgames.host" system property, so the expected link matches
        // the server the tests use.
        String link = System.getProperty("dkwgames.host") + "/h5/index.php?m=birthday&a=index";
        StrategyDetailActivity article = launch(StrategyDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                StrategyDetailActivity.class).putExtra("articleUrl", link).putExtra("strategyTitle", "仙境奇缘新手入门攻略"));
        // This image opens the share sheet, from which the copy-link entry is picked.
        article.findViewById(R.id.img_img).performClick();
        clickInLatestDialog(R.id.ll_share_copy_link);
        assertEquals(link, clipboard());
    }

    /** A review is liked once; a second vote is refused by the server. */
    @Test
    public void likeAReviewOnce() {
        login();
        View review = row(page(openGame("xjqy"), GdtDiscussionFragment.class), R.id.rv, "画面很美");
        review.findViewById(R.id.img_give_good).performClick();
        TextView likes = review.findViewById(R.id.tv_good_num);
        waitUntil("the like", () -> "1".equals(likes.getText().toString()));
        // After the like, a dislike on the same review is refused by the server, so one user gets
        // only one vote per review.
        review.findViewById(R.id.img_give_bad).performClick();
        waitForToast("已经点赞或踩过了");
    }

    @Test
    public void likingNeedsALogin() {
        row(page(openGame("xjqy"), GdtDiscussionFragment.class), R.id.rv, "画面很美").findViewById(R.id.img_give_good).performClick();
        // The toast is read at once, as the check for a login comes before any request.
        assertEquals("未登录，请先登录", latestToast());
    }

    private static void installGame(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers the package with Robolectric's package manager shadow, so the app sees that
        // the game is installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void publish(GameDetailsActivity activity, int choice) {
        // The comment button opens a choice dialog; the given view id picks review or community
        // post.
        activity.findViewById(R.id.img_comment).performClick();
        clickInLatestDialog(choice);
    }

    /** A review with stars needs the game installed, posts once, and then is refused. */
    @Test
    public void writeAReviewWithStars() {
        login();
        GameDetailsActivity activity = openGame("xjqy");
        publish(activity, R.id.ll_comment);
        // Without the game's package installed, the review choice is refused at once and no editor
        // opens.
        assertEquals("您还没有安装游戏哦，请先安装游戏再评论吧。", latestToast());

        installGame("com.standin.game.xjqy");
        publish(activity, R.id.ll_comment);
        SubmitCommentActivity submit = launch(SubmitCommentActivity.class, started(SubmitCommentActivity.class));
        EditText content = submit.findViewById(R.id.et_content);
        content.setText("太好");
        submit.findViewById(R.id.btn_send_comment).performClick();
        // "太好" has only 2 characters, so the length check refuses it before sending.
        assertEquals(submit.getString(R.string.gb_reply_must_more_than_five), latestToast());
        ((RatingBar) submit.findViewById(R.id.rb_game_score)).setRating(4);
        // 9 characters together with a 4-star rating pass both checks, and the review is sent.
        content.setText("秘境设计得很有意思");
        submit.findViewById(R.id.btn_send_comment).performClick();
        waitForToast(submit.getString(R.string.gb_comment_succeed));
        assertTrue(submit.isFinishing());

        GameDetailsActivity again = openGame("xjqy");
        View review = row(page(again, GdtDiscussionFragment.class), R.id.rv, "秘境设计得很有意思");
        // The new review shows the 4 stars it was sent with; the 0.01 tolerance covers float
        // rounding.
        assertEquals(4f, ((RatingBar) review.findViewById(R.id.rb_user_score)).getRating(), 0.01);
        publish(again, R.id.ll_comment);
        // A second review by the same user is refused, now that the server holds one.
        assertEquals(again.getString(R.string.gb_already_comment), latestToast());
    }

    /** A view of the review itself on the reply screen, beside (not in) the reply rows that hold the same ids. */
    private static View reviewView(ReplyToCommentsActivity reply, int id) {
        // Only the direct children of the reply list's parent are searched, so views with the same
        // ids inside the reply rows are never matched.
        ViewGroup page = (ViewGroup) reply.findViewById(R.id.rv_reply).getParent();
        for (int i = 0; i < page.getChildCount(); i++) if (page.getChildAt(i).getId() == id) return page.getChildAt(i);
        // Fails the test when no direct child has the id.
        throw new AssertionError("no view " + id);
    }

    /** A reply to a review shows under it; the review is liked from there. */
    @Test
    public void replyToAReview() {
        login();
        GameDetailsActivity activity = openGame("xjqy");
        row(page(activity, GdtDiscussionFragment.class), R.id.rv, "画面很美").performClick();
        Intent open = started(ReplyToCommentsActivity.class);
        ReplyToCommentsActivity reply = launch(ReplyToCommentsActivity.class, open);
        row(reply, R.id.rv_reply, "同意，剧情很棒");
        EditText content = reply.findViewById(R.id.et_reply_content);
        // One character, so the reply is refused on length before sending.
        content.setText("短");
        reply.findViewById(R.id.btn_reply).performClick();
        assertEquals(reply.getString(R.string.gb_reply_must_more_than_five), latestToast());
        content.setText("说得对，剧情确实好");
        reply.findViewById(R.id.btn_reply).performClick();
        waitForToast(reply.getString(R.string.gb_reply_succeed));
        row(reply, R.id.rv_reply, "说得对，剧情确实好");

        // The list's last (empty) page has come, so no late page rewrites the review's counts.
        BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) ((RecyclerView) reply.findViewById(R.id.rv_reply)).getAdapter()).getLoadMoreModule();
        // Waits for the load-more state End, which comes after the list's last, empty page has
        // arrived.
        waitUntil("the list's end", () -> more.getLoadMoreStatus() == LoadMoreStatus.End);
        // The count is the review's one earlier reply plus the new one.
        assertEquals("共2条回复", ((TextView) reply.findViewById(R.id.tv_all_reply_num)).getText().toString());
        reviewView(reply, R.id.img_give_good).performClick();
        TextView likes = (TextView) reviewView(reply, R.id.tv_good_num);
        waitUntil("the like", () -> "1".equals(likes.getText().toString()));
    }

    /** The replies of a review come a page at a time to their end: its one reply, not the review over and over. */
    @Test
    public void reviewRepliesReachTheirEnd() {
        Bundle info = new Bundle();
        // The review's details are packed as string pairs into the "commentInfo" bundle, with
        // replyNum "1" to match the one reply on the server.
        for (String[] kv : new String[][]{{"alias", "xjqy"}, {"parentId", "601"}, {"goodNum", "0"}, {"badNum", "0"}, {"replyNum", "1"}}) info.putString(kv[0], kv[1]);
        ReplysToCommentActivity replies = launch(ReplysToCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReplysToCommentActivity.class).putExtra("commentInfo", info));
        row(replies, R.id.rv_reply, "同意，剧情很棒");
        // A fixed 1.5 s gives a next-page request time to answer, since no view change marks that
        // nothing more came.
        long until = System.currentTimeMillis() + 1500;
        waitUntil("the next page's answer", () -> System.currentTimeMillis() > until);
        // After that wait the list must still hold one row, showing that later pages did not
        // append the review again.
        assertEquals(1, ((RecyclerView) replies.findViewById(R.id.rv_reply)).getAdapter().getItemCount());
    }

    /** Back from replying to a review below the first, that review's row counts the new reply. */
    @Test
    public void theRepliedReviewCountsTheReply() {
        login();
        GameDetailsActivity activity = openGame("xjqy");
        row(page(activity, GdtDiscussionFragment.class), R.id.rv, "画面很美").performClick();
        Intent open = started(ReplyToCommentsActivity.class);
        ReplyToCommentsActivity reply = launch(ReplyToCommentsActivity.class, open);
        ((EditText) reply.findViewById(R.id.et_reply_content)).setText("说得对，剧情确实好");
        reply.findViewById(R.id.btn_reply).performClick();
        waitForToast(reply.getString(R.string.gb_reply_succeed));
        // The reply screen's result code is handed back, as on return from that screen, which
        // makes the detail screen update the review's row.
        shadowOf(activity).receiveResult(open, shadowOf(reply).getResultCode(), null);
        // The row is looked up again on each check, since the list may rebuild it; "2" is the
        // review's earlier reply count plus this one.
        waitUntil("the reply count", () -> "2".equals(((TextView) row(page(activity, GdtDiscussionFragment.class), R.id.rv, "画面很美")
                .findViewById(R.id.tv_reply_num)).getText().toString()));
    }

    @Test
    public void replyingNeedsALogin() {
        row(page(openGame("xjqy"), GdtDiscussionFragment.class), R.id.rv, "画面很美").performClick();
        // The reply screen opens without a login; the check comes only when the reply is sent.
        ReplyToCommentsActivity reply = launch(ReplyToCommentsActivity.class, started(ReplyToCommentsActivity.class));
        ((EditText) reply.findViewById(R.id.et_reply_content)).setText("说得对，剧情确实好");
        reply.findViewById(R.id.btn_reply).performClick();
        assertEquals(reply.getString(R.string.gb_not_login), latestToast());
        started(LoginActivity.class);
    }

    /** A creator goes on to the post editor; others are offered the creator check. */
    @Test
    public void postToTheCommunity() {
        login();
        publish(openGame("xjqy"), R.id.ll_community);
        started(SubmitPostsInfoMainActivity.class);
        // The login singleton is cleared before the second account logs in, so its state does not
        // carry over from the first account.
        com.dranoren.dkwgames.info.UserLoginInfo.getInstance().clearState();
        login("13800000002", "abc123");
        publish(openGame("xjqy"), R.id.ll_community);
        // The second account is not a creator, so a dialog is offered; accepting it starts the
        // creator check.
        clickInLatestDialog(R.id.tv_yes);
        started(CreatorCheckActivity.class);
    }

    /** The share sheet copies the game's link. */
    @Test
    public void shareCopiesTheLink() {
        openGame("xjqy").findViewById(R.id.img_share).performClick();
        clickInLatestDialog(R.id.ll_share_copy_link);
        assertEquals("复制成功，快去分享吧。", latestToast());
        // The copied link is built from the server's base URL plus the game's alias.
        assertEquals(server.baseUrl() + "/h5/index.php?m=share&a=game&alias=xjqy", clipboard());
    }

    /** The iOS button copies the iOS download link. */
    @Test
    public void iosLinkIsCopied() {
        GameDetailsActivity activity = openGame("xjqy");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_ios_download).getVisibility());
        activity.findViewById(R.id.btn_ios_download).performClick();
        // The iOS button shows a confirm dialog first; the link is copied only once it is
        // confirmed.
        clickInLatestDialog(R.id.tv_confirm);
        assertEquals("已复制到剪贴板", latestToast());
        assertEquals(server.baseUrl() + "/download/xjqy.ipa", clipboard());
        // The dialog closes itself after the copy.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** The transaction tab lists the game's accounts on sale and opens one. */
    @Test
    public void transactionTabOpensAnAccount() {
        GameDetailsActivity activity = openGame("xjqy");
        row(page(activity, GdtTransactionFragment.class), R.id.rv, "仙境奇缘高战小号出售").performClick();
        // The account row passes its listing id to the buying screen under "shelvesId".
        assertEquals("1101", started(TransactionBuyAccountDetailActivity.class).getStringExtra("shelvesId"));
    }
}
