/*
 * Checks community profiles: the own profile's counts and posts, following back a fan and the
 * follow count that results, another user's profile and following them, the avatar viewer, and the
 * login prompt. profile() launches the page for a user id and waits for the user name. Calling it
 * again builds a fresh page, so its counts show what the server kept after earlier clicks.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityFansFollowActivity;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.LoginActivity;

import org.junit.Test;

/** A community profile with its posts, collections, fans and follows, and following its owner. */
public class CommunityProfileTest extends CommunityTestCase {

    private static CommunityMainMyActivity profile(String userId) {
        CommunityMainMyActivity activity = launch(CommunityMainMyActivity.class, intentFor(CommunityMainMyActivity.class).putExtra("jumpUserId", userId));
        waitUntil("the profile", () -> ((TextView) activity.findViewById(R.id.tv_user_name)).getText().length() > 0);
        return activity;
    }

    private static String text(CommunityMainMyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ownProfileShowsCountsPostsAndFans() {
        login();
        CommunityMainMyActivity activity = profile("10001");
        assertEquals("我的主页", text(activity, R.id.tv_title));
        assertEquals("青山", text(activity, R.id.tv_user_name));
        assertEquals("喜欢仙侠和策略游戏", text(activity, R.id.tv_status));
        // Counts come from the fixture data for 10001: two fans, no follows and two likes.
        assertEquals("2", text(activity, R.id.tv_fans));
        assertEquals("0", text(activity, R.id.tv_follow));
        assertEquals("2", text(activity, R.id.tv_likes));
        waitForText(activity, "三国攻城战实战视频");

        activity.findViewById(R.id.v_fans).performClick();
        Intent next = nextStarted();
        assertEquals(CommunityFansFollowActivity.class.getName(), next.getComponent().getClassName());
        CommunityFansFollowActivity fans = launch(CommunityFansFollowActivity.class, next);
        assertEquals("我的粉丝", ((TextView) fans.findViewById(R.id.tv_title)).getText().toString());
        // The fan's button reads "关注" until the fan is followed back, then "互相关注"; the row is
        // looked up again after the click.
        TextView followBack = item(fans, "小鹿").findViewById(R.id.btn_follow);
        assertEquals("关注", followBack.getText().toString());
        followBack.performClick();
        waitUntil("the follow back", () -> "互相关注".equals(((TextView) item(fans, "小鹿").findViewById(R.id.btn_follow)).getText().toString()));

        CommunityMainMyActivity again = profile("10001");
        // The follow count rises from 0 to 1 after the follow back.
        assertEquals("1", text(again, R.id.tv_follow));
        again.findViewById(R.id.v_follow).performClick();
        CommunityFansFollowActivity follows = launch(CommunityFansFollowActivity.class, nextStarted());
        assertEquals("我的关注", ((TextView) follows.findViewById(R.id.tv_title)).getText().toString());
        waitForText(follows, "小鹿");
        // The follows list holds only the user just followed back, not the other fan.
        assertTrue(!listText(follows.getWindow().getDecorView()).contains("铁骑"));
    }

    @Test
    public void anotherUsersProfileAndFollowingThem() {
        login();
        CommunityMainMyActivity activity = profile("10002");
        assertEquals("小鹿的社区", text(activity, R.id.tv_title));
        waitForText(activity, "新版本秘境怎么打？");
        // On another user's profile, tv_text is the follow button; it reads "未关注" before
        // following.
        assertEquals("未关注", text(activity, R.id.tv_text));
        activity.findViewById(R.id.tv_text).performClick();
        waitUntil("the follow", () -> "关注成功".equals(latestToast()));
        assertEquals("已关注", text(activity, R.id.tv_text));
        // A fresh page of 10002 shows one fan.
        assertEquals("1", text(profile("10002"), R.id.tv_fans));

        activity.findViewById(R.id.v_follow).performClick(); // 10002's follows, as 10001 sees them
        CommunityFansFollowActivity follows = launch(CommunityFansFollowActivity.class, nextStarted());
        assertEquals("小鹿的关注", ((TextView) follows.findViewById(R.id.tv_title)).getText().toString());
        // The list shows 10001's display name, so 10002 follows 10001 in the fixture.
        waitForText(follows, "青山");
    }

    @Test
    public void avatarOpensThePictureViewer() {
        CommunityMainMyActivity activity = profile("10001");
        activity.findViewById(R.id.iv_portrait).performClick();
        // Only part of the started activity's class name is checked.
        assertTrue(nextStartedName().contains("ImagePreview"));
    }

    @Test
    public void followingAsksForLogin() {
        CommunityMainMyActivity activity = profile("10002");
        activity.findViewById(R.id.tv_text).performClick();
        // This page's login toast reads "未登录，请先登录", unlike the "请先登录" toast the other pages show.
        assertEquals("未登录，请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }
}
