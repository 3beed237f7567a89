/*
 * Covers the post detail page against the test server. It tests reading a post and its comments,
 * sending comments with text and a picture, and refusals for empty, short, repeated and logged-out
 * comments. It also tests comment likes and deletes, replies, the more menu and following the
 * author. detail(pid) opens a page by post id. Counts are checked through the "全部评论  n" header,
 * and some tests open a fresh detail page to see what the server kept. Picked pictures are real
 * PNG files in the cache directory, handed back through the picker's result intent.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.CommunityMoreCommentActivity;
import com.dranoren.dkwgames.activity.ReportActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.PostsDetailActivity;
import com.dranoren.dkwgames.activity.SettingActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Reading a post, commenting, comment likes and deletes, the post's more menu, following its author. */
public class PostsDetailTest extends CommunityTestCase {

    /**
     * The post id travels in the jump_page_flag extra.
     */
    private static PostsDetailActivity detail(String pid) {
        return launch(PostsDetailActivity.class, intentFor(PostsDetailActivity.class).putExtra("jump_page_flag", pid));
    }

    @Test
    public void readAPostFromAList() {
        // Reading needs no login; the post is reached by tapping it in its author's profile list.
        CommunityMainMyActivity profile = launch(CommunityMainMyActivity.class,
                intentFor(CommunityMainMyActivity.class).putExtra("jumpUserId", "10001"));
        item(profile, "我的仙侣终于满级了").performClick();
        Intent next = nextStarted();
        assertEquals(PostsDetailActivity.class.getName(), next.getComponent().getClassName());
        PostsDetailActivity activity = launch(PostsDetailActivity.class, next);
        waitForText(activity, "经过一个月的努力，仙侣终于满级，晒一下！");
        waitForText(activity, "好羡慕，我的才30级");
        String screen = shown(activity.getWindow().getDecorView());
        assertTrue(screen, screen.contains("仙境奇缘"));
        // Post 801 has two comments.
        assertTrue(screen, screen.contains("全部评论  2"));
    }

    /** Opens the comment box, types the text and taps send. */
    private static void send(PostsDetailActivity activity, String text) {
        // The comment box is opened before typing, then submit is tapped.
        activity.findViewById(R.id.cl_edit_area).performClick();
        ((EditText) activity.findViewById(R.id.et_input)).setText(text);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void commentWithTextAndAPicture() throws IOException {
        login();
        PostsDetailActivity activity = detail("802");
        waitForText(activity, "先把装备强化到+10再去");
        openPicker(activity.findViewById(R.id.img_btn_img));
        // The picker is started for a result; answering it with one picture mimics
        // PictureSelector's own result intent.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(pictures(1)));
        // The picked picture shows in the preview row before sending.
        assertTrue(activity.findViewById(R.id.rv_img).isShown());

        send(activity, "打掉小怪[微笑]再开BOSS");
        waitUntil("the comment", () -> "发送成功".equals(latestToast()));
        View comment = item(activity, "打掉小怪");
        // The new comment carries exactly the one picture.
        assertEquals(1, ((RecyclerView) comment.findViewById(R.id.rv_small_pic)).getAdapter().getItemCount());
        // Post 802 goes from 1 comment to 2.
        waitForText(activity, "全部评论  2");
        // The preview row is cleared after sending.
        assertFalse(activity.findViewById(R.id.rv_img).isShown());

        // Hottest first (both unliked, the older on top); 最新 puts the new comment on top.
        View root = activity.getWindow().getDecorView();
        assertTrue(listText(root).indexOf("先把装备强化到") < listText(root).indexOf("打掉小怪"));
        activity.findViewById(R.id.rb_newest).performClick();
        waitUntil("the newest first", () -> listText(root).indexOf("打掉小怪") < listText(root).indexOf("先把装备强化到"));
    }

    @Test
    public void emptyCommentIsRefused() {
        login();
        PostsDetailActivity activity = detail("802");
        waitForText(activity, "先把装备强化到");
        // Text of only spaces is refused as empty, not as too short.
        send(activity, "  ");
        assertEquals("请输入评论内容", latestToast());
    }

    /** Two typed characters are refused and not sent, however long their encoding is. */
    @Test
    public void commentNeedsThreeCharacters() {
        login();
        PostsDetailActivity activity = detail("802");
        waitForText(activity, "全部评论  1");
        send(activity, "嗯嗯");
        assertEquals("回复最少3个字哦", latestToast());
        // After the clock runs, a fresh page still shows 1 comment, so nothing reached the server.
        advance(1000);
        waitForText(detail("802"), "全部评论  1");
    }

    @Test
    public void doubleTapSendsOnce() {
        login();
        PostsDetailActivity activity = detail("802");
        waitForText(activity, "全部评论  1");
        send(activity, "同问，第三关太难了");
        // A second tap right after the first; a fresh page shows 2 comments (1 before plus 1
        // sent), not 3.
        activity.findViewById(R.id.btn_submit).performClick();
        waitUntil("the comment", () -> "发送成功".equals(latestToast()));
        advance(1000);
        waitForText(detail("802"), "全部评论  2");
    }

    @Test
    public void commentWithoutRealNameOffersVerification() {
        // 13800000002 has no real-name verification, so sending a comment offers to verify.
        login("13800000002", "abc123");
        PostsDetailActivity activity = detail("802");
        waitForText(activity, "先把装备强化到");
        send(activity, "有没有大佬带一下");
        clickInDialog(R.id.tv_yes); // 未实名认证: 是
        // Answering yes opens settings.
        Intent next = nextStarted();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void commentAsksForLoginFirst() {
        PostsDetailActivity activity = detail("802");
        waitForText(activity, "先把装备强化到");
        send(activity, "有没有大佬带一下");
        assertEquals("未登录，请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }

    @Test
    public void likeAndDeleteOwnComment() {
        // 13800000003 logs in as the author of the comment on post 802.
        login("13800000003", "abc123");
        PostsDetailActivity activity = detail("802");
        item(activity, "先把装备强化到").findViewById(R.id.cl_like).performClick();
        // The comment's like count goes from 0 to 1.
        waitUntil("the like", () -> "1".equals(((TextView) item(activity, "先把装备强化到").findViewById(R.id.tv_like)).getText().toString()));

        item(activity, "先把装备强化到").findViewById(R.id.iv_more).performClick();
        clickInDialog(R.id.ll_delete);
        clickInDialog(R.id.tv_ui_confirm); // 确定删除这条评论吗？
        waitUntil("the delete", () -> "删除评论成功".equals(latestToast()));
        waitForText(activity, "全部评论  0");
        // A fresh page agrees with the current one, so the delete reached the server.
        waitForText(detail("802"), "全部评论  0");
    }

    @Test
    public void seeAllRepliesAndReply() {
        login();
        PostsDetailActivity activity = detail("801");
        // The view_click area of a comment opens all its replies.
        item(activity, "好羡慕，我的才30级").findViewById(R.id.view_click).performClick();
        Intent next = nextStarted();
        assertEquals(CommunityMoreCommentActivity.class.getName(), next.getComponent().getClassName());
        CommunityMoreCommentActivity replies = launch(CommunityMoreCommentActivity.class, next);
        waitForText(replies, "加油，多做日常就好");
        // The comment has one reply before this one is sent and two after.
        waitForText(replies, "全部评论  1");
        ((EditText) replies.findViewById(R.id.et_input)).setText("谢谢指点");
        replies.findViewById(R.id.btn_submit).performClick();
        waitUntil("the reply", () -> "发送成功".equals(latestToast()));
        waitForText(replies, "谢谢指点");
        waitForText(replies, "全部评论  2");
    }

    @Test
    public void collectReportAndShareFromTheMoreMenu() {
        login();
        PostsDetailActivity activity = detail("802");
        waitForText(activity, "新出的秘境第三关一直过不去");
        // The menu is opened again before each choice, because each choice closes it.
        activity.findViewById(R.id.cl_more_inside).performClick();
        clickInDialog(R.id.ll_collect);
        waitUntil("the collect", () -> "收藏成功！".equals(latestToast()));
        activity.findViewById(R.id.cl_more_inside).performClick();
        // After collecting, the menu offers to cancel the collect.
        assertTrue(textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("取消收藏"));
        clickInDialog(R.id.ll_collect);
        waitUntil("the uncollect", () -> "取消收藏".equals(latestToast()));

        activity.findViewById(R.id.cl_more_inside).performClick();
        clickInDialog(R.id.ll_report);
        Intent report = nextStarted();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets the post id.
        assertEquals("802", report.getStringExtra("jump_page_posts_id"));

        activity.findViewById(R.id.cl_more_inside).performClick();
        clickInDialog(R.id.ll_share);
        clickInDialog(R.id.ll_share_copy_link);
        assertEquals("复制成功，快去分享吧。", latestToast());
    }

    @Test
    public void deleteOwnPostFromTheMoreMenu() {
        login("13800000002", "abc123");
        PostsDetailActivity activity = detail("802");
        waitForText(activity, "新出的秘境第三关一直过不去");
        activity.findViewById(R.id.cl_more_inside).performClick();
        clickInDialog(R.id.ll_delete);
        clickInDialog(R.id.tv_ui_confirm); // 确定删除这条帖子吗？
        // Deleting one's own post closes the detail page.
        waitUntil("the detail to close", activity::isFinishing);
        detail("802");
        // Opening the post again shows the not-found toast.
        waitUntil("the post to be gone", () -> "帖子不存在或已删除".equals(latestToast()));
    }

    @Test
    public void followAndUnfollowTheAuthor() {
        login();
        PostsDetailActivity activity = detail("802");
        item(activity, "新版本秘境怎么打？").findViewById(R.id.btn_subscribe).performClick();
        waitUntil("the follow", () -> "关注成功".equals(latestToast()));
        // The button shows the followed state after following.
        waitForText(activity, "已关注");
        item(activity, "新版本秘境怎么打？").findViewById(R.id.btn_subscribe).performClick();
        waitUntil("the unfollow", () -> "取消关注".equals(latestToast()));
    }

    @Test
    public void followAsksForLoginFirst() {
        // Without a login, following is refused and the login screen is opened.
        PostsDetailActivity activity = detail("802");
        item(activity, "新版本秘境怎么打？").findViewById(R.id.btn_subscribe).performClick();
        assertEquals("未登录，请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }

    /** Picture files as the picture picker hands them back. */
    private static ArrayList<LocalMedia> pictures(int count) throws IOException {
        // Each picture is a real 40 by 30 PNG named picked_0.png, picked_1.png and so on in the
        // app cache. The same names are overwritten on each call, and path and real path both
        // point at the file.
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked_" + i + ".png");
            BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            ImageIO.write(image, "png", file);
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            media.setMimeType("image/png");
            list.add(media);
        }
        return list;
    }
}
