/*
 * Exercises the post cards on a user's profile page against the test server: like, collect, copy
 * share link, delete, and the guards for posts under review and for logged-out users. Each action
 * taps a view inside the card found by its title, then waits for the server's answer to show as a
 * toast or in the card. The card is looked up again after each change rather than reusing an
 * earlier view. collectLabel reads the collect state by opening and cancelling the more sheet, so
 * a test can poll it without leaving a sheet open.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.PostsDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Like, collect, share and delete a post from a post list (a profile's posts). */
public class PostListActionsTest extends CommunityTestCase {

    /**
     * Opens the profile page of userId; its post list holds that user's posts.
     */
    private static CommunityMainMyActivity profile(String userId) {
        Intent intent = intentFor(CommunityMainMyActivity.class).putExtra("jumpUserId", userId);
        return launch(CommunityMainMyActivity.class, intent);
    }

    /** The collect entry of the post's more sheet, opened and closed at once (a collect's answer closes the open sheet). */
    private static String collectLabel(CommunityMainMyActivity activity, String post) {
        item(activity, post).findViewById(R.id.iv_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Cancelling before reading leaves no sheet open for the next tap; the label is still
        // readable on the dismissed sheet's views.
        sheet.findViewById(R.id.tv_cancel).performClick();
        return ((TextView) sheet.findViewById(R.id.tv_collect)).getText().toString();
    }

    @Test
    public void likeCollectAndShareAPost() {
        login();
        CommunityMainMyActivity activity = profile("10001");
        View post = item(activity, "我的仙侣终于满级了");
        // The expected count is the shown one plus one: a card showing 5 should show 6 after the
        // like.
        String likes = String.valueOf(Integer.parseInt(((TextView) post.findViewById(R.id.tv_like)).getText().toString()) + 1);
        post.findViewById(R.id.cl_like).performClick();
        // The card is fetched again on each poll, so the check reads whatever view the list
        // currently holds.
        waitUntil("the like count", () -> likes.equals(((TextView) item(activity, "我的仙侣终于满级了").findViewById(R.id.tv_like)).getText().toString()));

        item(activity, "我的仙侣终于满级了").findViewById(R.id.iv_more).performClick();
        clickInDialog(R.id.ll_collect);
        // The collection tab reloads as it opens, so it is opened once the collect has landed: the sheet then offers to undo it.
        waitUntil("the collect", () -> "取消收藏".equals(collectLabel(activity, "我的仙侣终于满级了")));
        clickText(activity, "收  藏");
        // The collection tab is taken as the profile's second fragment, index 1.
        View collected = activity.getSupportFragmentManager().getFragments().get(1).getView();
        waitForText(collected, "我的仙侣终于满级了");

        item(collected, "我的仙侣终于满级了").findViewById(R.id.cl_share).performClick();
        clickInDialog(R.id.ll_share_copy_link);
        assertEquals("复制成功，快去分享吧。", latestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link carries post 801's id in its query.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("a=posts&id=801"));
    }

    /**
     * A post still under review refuses a like with a toast.
     */
    @Test
    public void ownPostUnderReviewCannotBeLiked() {
        login();
        CommunityMainMyActivity activity = profile("10001");
        item(activity, "审核中的帖子").findViewById(R.id.cl_like).performClick();
        assertEquals("审核中，暂不可操作", latestToast());
    }

    /** An own post opened from its author's name takes its detail page's comment count; the post opened before keeps its own. */
    @Test
    public void ownPostOpenedFromItsNameLeavesThePostBeforeAlone() {
        login();
        CommunityMainMyActivity activity = profile("10001");
        item(activity, "我的仙侣终于满级了").performClick(); // 2 comments
        // The detail started by the first tap is taken off the queue unlaunched, so the next
        // nextStarted() returns the detail opened from the author's name.
        nextStarted();
        item(activity, "三国攻城战实战视频").findViewById(R.id.tv_user_name).performClick();
        PostsDetailActivity detail = launch(PostsDetailActivity.class, nextStarted());
        waitForText(detail, "全部评论  0");
        // Letting the clock run gives any late update time to reach the list; the first post must
        // still show its own 2, not the 0 of the page just opened.
        advance(100);
        assertEquals("2", ((TextView) item(activity, "我的仙侣终于满级了").findViewById(R.id.tv_comment)).getText().toString());
    }

    @Test
    public void deleteOwnPostAfterConfirming() {
        // 13800000002 logs in as account 10002, the author of the posts on that profile.
        login("13800000002", "abc123");
        CommunityMainMyActivity activity = profile("10002");
        item(activity, "新版本秘境怎么打？").findViewById(R.id.iv_more).performClick();
        clickInDialog(R.id.ll_delete);
        clickInDialog(R.id.tv_ui_confirm); // 确定删除这条帖子吗？
        waitUntil("the delete", () -> "删除成功".equals(latestToast()));
        // The deleted card is gone from the screen.
        assertFalse(shown(activity.getWindow().getDecorView()).contains("新版本秘境怎么打？"));
    }

    @Test
    public void likeAsksForLoginFirst() {
        // No login here, so the like is refused and the login screen is opened.
        CommunityMainMyActivity activity = profile("10001");
        item(activity, "我的仙侣终于满级了").findViewById(R.id.cl_like).performClick();
        assertEquals("请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        // No dialog is left showing after the refusal.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
