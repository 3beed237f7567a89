/*
 * Opens MainActivity, switches to the community tab and one of its inner tabs, and drives the
 * video feed, the ranking board or the welfare page. Each page is found among the community
 * fragment's child fragments. communityPage keeps the controller in the main field so closeMain
 * can tear the screen down after each test. itemShowing climbs from a found text to its
 * RecyclerView row so clicks hit that row's own views. Logged-in tests check that likes and
 * follows update the row; the others check that the same taps toast or start LoginActivity.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityActivitysActivity;
import com.dranoren.dkwgames.activity.CommunityCreatorCenterActivity;
import com.dranoren.dkwgames.activity.CommunityMallActivity;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.DescribeActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.MissionCenterActivity;
import com.dranoren.dkwgames.fragment.CommunityTopFragment;
import com.dranoren.dkwgames.fragment.CommunityVideoFragment;
import com.dranoren.dkwgames.fragment.CommunityWelfareFragment;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The community tab's short-video feed, its ranking board and its welfare page. */
public class CommunityTabsTest extends CommunityTestCase {

    /**
     * Set by communityPage and read by closeMain; it stays null when a test never reached
     * communityPage.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        if (main != null) main.pause().stop().destroy(); // it takes its floating ball away
    }

    /** The community tab's page of the given tab title, shown on the main screen. */
    private View communityPage(String tab, Class<? extends Fragment> page) {
        // Granted on the shadow application before the activity is built, so MainActivity already
        // has the permission at setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SharedPerferenceModul.saveFirstOpenGuideState(); // the newbie guide was seen on an earlier start
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Clicking view_click_03 shows the community tab, whose inner tabs are then picked by
        // title.
        main.get().findViewById(R.id.view_click_03).performClick();
        clickText(main.get(), tab);
        // Starts recorded while the main screen set up are dropped, so a test's nextStartedName
        // sees only the start its own click caused.
        forgetStarts();
        // Looks through communityMainFragment's child fragments for the first of the requested
        // class and returns that fragment's root view.
        for (Fragment fragment : main.get().communityMainFragment.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) return fragment.getView();
        }
        // Reached when the tab click left no fragment of that class.
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The list item (a page of a pager, a row) under root that shows text. */
    private static View itemShowing(View root, String text) {
        // Waits instead of searching once, because the list fills only after its data arrives.
        waitUntil("\"" + text + "\" shown", () -> findText(root, text) != null);
        View view = findText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Reads the text of the view with this id under root; used inside waits so each check reads
     * the current text.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void likeAndFollowFromTheVideoFeed() {
        // Logs in with phone 13800000002 before the page opens, so the feed is loaded for that
        // user.
        login("13800000002", "abc123");
        View page = communityPage("视频", CommunityVideoFragment.class);
        View video = itemShowing(page, "三国攻城战实战视频");
        assertEquals("@青山", text(video, R.id.tv_username));
        assertTrue(video.findViewById(R.id.cl_like_area).isShown() && video.findViewById(R.id.iv_focus).isShown());
        // The expected count is worked out before the click: a row showing 12 likes makes the test
        // wait for "13".
        String likes = String.valueOf(Integer.parseInt(text(video, R.id.tv_like_num)) + 1);
        video.findViewById(R.id.cl_like_area).performClick();
        // The row is found afresh on each check, as the feed may rebind it after the like.
        waitUntil("the like", () -> likes.equals(text(itemShowing(page, "三国攻城战实战视频"), R.id.tv_like_num)));

        itemShowing(page, "三国攻城战实战视频").findViewById(R.id.iv_focus).performClick();
        // The follow icon has no text, so its state is read from the drawable it was created from;
        // icon_tick_red marks a follow.
        waitUntil("the follow", () -> shadowOf(((ImageView) itemShowing(page, "三国攻城战实战视频").findViewById(R.id.iv_focus)).getDrawable())
                .getCreatedFromResId() == R.drawable.icon_tick_red);

        itemShowing(page, "三国攻城战实战视频").findViewById(R.id.cl_avatar_area).performClick();
        // Tapping the author's avatar starts CommunityMainMyActivity.
        assertEquals(CommunityMainMyActivity.class.getName(), nextStartedName());
    }

    @Test
    public void loggedOutVideoLikeAndShareAskForLogin() {
        // Logged out, the like tap only toasts, while the share tap starts the login screen.
        View video = itemShowing(communityPage("视频", CommunityVideoFragment.class), "三国攻城战实战视频");
        video.findViewById(R.id.cl_like_area).performClick();
        assertEquals("未登录，请先登录", latestToast());
        video.findViewById(R.id.cl_share_area).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }

    @Test
    public void rankingBoardFollowsARankedUserAndShowsItsRules() {
        login("13800000002", "abc123");
        View page = communityPage("热榜", CommunityTopFragment.class);
        // The first ranking row holds the top three; it is found by the name 铁骑, whose place among
        // first, second and third is not fixed.
        View top3 = itemShowing(page, "铁骑");
        int[][] places = {{R.id.tv_name_first, R.id.tv_focus_first}, {R.id.tv_name_second, R.id.tv_focus_second}, {R.id.tv_name_third, R.id.tv_focus_third}};
        int focus = 0;
        // Picks the follow button id paired with the place whose name is 铁骑; focus stays 0 when no
        // place matches.
        for (int[] place : places) if ("铁骑".equals(text(top3, place[0]))) focus = place[1];
        // Copied into an effectively final local so the waiting lambda can read it.
        int focusId = focus;
        assertEquals("关注", text(top3, focusId));
        top3.findViewById(focusId).performClick();
        waitUntil("the follow", () -> "已关注".equals(text(itemShowing(page, "铁骑"), focusId)));

        // tv_rule in the same top-three row starts DescribeActivity.
        itemShowing(page, "铁骑").findViewById(R.id.tv_rule).performClick();
        assertEquals(DescribeActivity.class.getName(), nextStartedName());
    }

    @Test
    public void rankingFollowAsksForLogin() {
        // Logged out, the first place's follow button both toasts and starts the login screen;
        // both are checked.
        itemShowing(communityPage("热榜", CommunityTopFragment.class), "青山").findViewById(R.id.tv_focus_first).performClick();
        assertEquals("未登录，请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }

    @Test
    public void welfarePageShowsActivitiesAndOpensItsEntries() {
        login();
        View page = communityPage("福利", CommunityWelfareFragment.class);
        // listText creates and binds every adapter item, so the activity is found even when it is
        // scrolled off screen.
        waitUntil("the activities", () -> listText(page.findViewById(R.id.rv_activitys)).contains("晒出你的仙侣"));
        // Each click's start is consumed by the nextStartedName right after it, so every assertion
        // sees only its own entry's activity.
        page.findViewById(R.id.cl_creator).performClick();
        assertEquals(CommunityCreatorCenterActivity.class.getName(), nextStartedName());
        page.findViewById(R.id.cl_mission).performClick();
        assertEquals(MissionCenterActivity.class.getName(), nextStartedName());
        page.findViewById(R.id.iv_store).performClick();
        assertEquals(CommunityMallActivity.class.getName(), nextStartedName());
        page.findViewById(R.id.tv_more_activities).performClick();
        assertEquals(CommunityActivitysActivity.class.getName(), nextStartedName());
    }

    @Test
    public void welfareCountdownAndCreatorCenterAskForLogin() {
        View page = communityPage("福利", CommunityWelfareFragment.class);
        // The countdown's toast reads 请先登录, while the creator entry's below reads 未登录，请先登录.
        page.findViewById(R.id.cl_count_down).performClick();
        assertEquals("请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        page.findViewById(R.id.cl_creator).performClick();
        assertEquals("未登录，请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }
}
