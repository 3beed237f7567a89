/*
 * Checks the main screen's community tab: switching its pages, the entries it opens, the
 * recommend, hot, information and strategy feeds, the first post's layout on a small screen, and
 * the official station. openCommunityTab opens the tab and then clears the intents recorded so
 * far, so each nextStarted in a test sees only the test's own clicks. Fragments are reached
 * through MainActivity's communityMainFragment field and the child fragment manager of its
 * recommend fragment.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.CommunityOfficialActivity;
import com.dranoren.dkwgames.activity.CommunitySearchActivity;
import com.dranoren.dkwgames.activity.ExploreGameActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.adapter.CommunityFindAdapter;
import com.dranoren.dkwgames.fragment.CommunityFindFragment;
import com.dranoren.dkwgames.fragment.CommunityRecommendPostsFragment;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The community tab of the main screen and its feeds. */
public class CommunityMainTest extends CommunityTestCase {

    private MainActivity openCommunityTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SharedPerferenceModul.saveFirstOpenGuideState(); // the newbie guide was seen on an earlier start
        MainActivity main = launch(MainActivity.class);
        // view_click_03 opens the community tab; "随便看看" appearing confirms the tab is shown.
        main.findViewById(R.id.view_click_03).performClick();
        waitForText(main, "随便看看");
        // Launching the main screen records its own started intents, which would otherwise be
        // returned by a test's first nextStarted.
        forgetStarts();
        return main;
    }

    @Test
    public void tabsSwitchPagesAndOpenExploreProfileAndSearch() {
        login();
        MainActivity main = openCommunityTab();
        // Pager indices follow the tab order: "福利" is page 1 and "热榜" is page 3.
        ViewPager2 pager = main.communityMainFragment.getView().findViewById(R.id.viewPager);
        clickText(main, "福利");
        waitUntil("the welfare page", () -> pager.getCurrentItem() == 1);
        clickText(main, "热榜");
        waitUntil("the ranking page", () -> pager.getCurrentItem() == 3);

        clickText(main, "随便看看");
        assertEquals(ExploreGameActivity.class.getName(), nextStartedName());
        // "随便看看" starts another activity without moving the pager, which stays on page 3.
        assertEquals(3, pager.getCurrentItem());

        main.communityMainFragment.getView().findViewById(R.id.iv_user_icon).performClick();
        Intent profile = nextStarted();
        assertEquals(CommunityMainMyActivity.class.getName(), profile.getComponent().getClassName());
        // When logged in, the avatar opens the user's own profile with id 10001.
        assertEquals("10001", profile.getStringExtra("jumpUserId"));

        main.communityMainFragment.getView().findViewById(R.id.ll_search).performClick();
        assertEquals(CommunitySearchActivity.class.getName(), nextStartedName());
    }

    @Test
    public void loggedOutAvatarAndExploreAskForLogin() {
        MainActivity main = openCommunityTab();
        // When logged out, the avatar goes straight to login, while "随便看看" first toasts "请先登录".
        main.communityMainFragment.getView().findViewById(R.id.iv_user_icon).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        clickText(main, "随便看看");
        assertEquals("请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }

    @Test
    public void feedsShowRecommendHotInformationAndTagPosts() {
        MainActivity main = openCommunityTab();
        View page = main.communityMainFragment.getView();
        // The recommend feed is the page first shown; its posts are waited for before any feed tab
        // is clicked.
        waitUntil("the recommended posts", () -> textOf(page).contains("新版本秘境怎么打？"));
        assertTrue(textOf(page).contains("三国攻城战实战视频"));

        clickText(main, "热门");
        waitForText(page, "我的仙侣终于满级了");
        clickText(main, "资讯");
        waitForText(page, "乱斗之战版本公告");
        // tv_more, shown with the information feed, opens the official station.
        page.findViewById(R.id.tv_more).performClick();
        assertEquals(CommunityOfficialActivity.class.getName(), nextStartedName());

        clickText(main, "攻略");
        // The strategy feed is found by type among the recommend fragment's children, so the
        // checks below read only that page's view. It must not show the announcement that the
        // information feed displays.
        View strategy = main.communityMainFragment.communityRecommendFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommunityRecommendPostsFragment).findFirst().get().getView();
        waitForText(strategy, "我的仙侣终于满级了");
        assertFalse(shown(strategy).contains("乱斗之战版本公告"));
    }

    /** On the start's 360x720dp window the 推荐 feed shows its first post's title, without a swipe. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void recommendFeedShowsItsFirstPostTitleOnASmallScreen() {
        MainActivity main = openCommunityTab();
        // The wait covers both the feed fragment being present and its view having been created.
        waitUntil("the 推荐 feed", () -> main.communityMainFragment.communityRecommendFragment.getChildFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof CommunityFindFragment && f.getView() != null));
        RecyclerView feed = main.communityMainFragment.communityRecommendFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommunityFindFragment).findFirst().get().getView().findViewById(R.id.rv);
        CommunityFindAdapter posts = (CommunityFindAdapter) feed.getAdapter();
        // A height above zero means the first row has been measured and placed, not only bound.
        waitUntil("the first post laid out", () -> !posts.getData().isEmpty() && feed.findViewHolderForAdapterPosition(0) != null
                && feed.findViewHolderForAdapterPosition(0).itemView.getHeight() > 0);
        TextView title = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_desc);
        assertEquals(posts.getData().get(0).getTitle(), String.valueOf(title.getText()));
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false for a view entirely out of sight. A visible height
        // equal to the view's full height means no part of the title is clipped, so it fits the
        // 720dp window without a swipe.
        assertTrue(title.getText() + " is not wholly in the window", title.getGlobalVisibleRect(shown) && shown.height() == title.getHeight());
    }

    @Test
    public void officialStationListsEachKind() {
        // The official station opens without a login, and the "获奖资讯" kind also lists the
        // announcement in the fixture.
        CommunityOfficialActivity activity = launch(CommunityOfficialActivity.class);
        waitForText(activity, "乱斗之战版本公告");
        clickText(activity, "获奖资讯");
        waitForText(activity, "乱斗之战版本公告");
    }
}
