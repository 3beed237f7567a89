/*
 * Reaches the poster-share screen the way a user does: it opens post 801's detail, then the share
 * sheet's picture entry, and launches the started intent. It then checks that saving the poster or
 * sending it to a WeChat friend ends in its success toast once generation has had time to run.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.PostsDetailActivity;
import com.dranoren.dkwgames.activity.PostsDetailPosterShareActivity;

import org.junit.Test;

/** Sharing a post as a poster picture, from the post's share sheet. */
public class PosterShareTest extends CommunityTestCase {

    /**
     * Checks that the share entry really started the poster screen, then returns it once the
     * post's title is shown.
     */
    private static PostsDetailPosterShareActivity poster() {
        PostsDetailActivity detail = launch(PostsDetailActivity.class, intentFor(PostsDetailActivity.class).putExtra("jump_page_flag", "801"));
        waitForText(detail, "我的仙侣终于满级了");
        detail.findViewById(R.id.cl_share_area).performClick();
        clickInDialog(R.id.ll_share_poster); // 分享图片
        Intent next = nextStarted();
        assertEquals(PostsDetailPosterShareActivity.class.getName(), next.getComponent().getClassName());
        PostsDetailPosterShareActivity activity = launch(PostsDetailPosterShareActivity.class, next);
        waitForText(activity, "我的仙侣终于满级了");
        return activity;
    }

    @Test
    public void saveThePosterToTheAlbum() {
        login();
        PostsDetailPosterShareActivity activity = poster();
        activity.findViewById(R.id.ll_share_save).performClick();
        // The first toast reports that generation has started; the outcome comes later.
        assertEquals("正在生成海报...", latestToast());
        // Two seconds of clock pass before polling for the final toast; the wait's label holds the
        // toast shown at the moment it was built.
        advance(2000);
        waitUntil("the poster, toast " + latestToast(), () -> "海报已保存至相册".equals(latestToast()));
    }

    @Test
    public void sendThePosterToAWeChatFriend() {
        login();
        PostsDetailPosterShareActivity activity = poster();
        activity.findViewById(R.id.ll_share_wx_friend).performClick();
        // Sending also generates the poster first, so the check is for the generation toast.
        advance(2000);
        waitUntil("the poster", () -> "海报生成成功".equals(latestToast()));
    }
}
