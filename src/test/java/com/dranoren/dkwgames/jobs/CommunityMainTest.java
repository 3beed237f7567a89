package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.CommunitySearchActivity;
import com.dranoren.dkwgames.activity.ExploreGameActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 74: the community tab of the main screen. */
public class CommunityMainTest extends CommunityTestCase {

    private MainActivity openCommunityTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SharedPerferenceModul.saveFirstOpenGuideState(); // the newbie guide was seen on an earlier start
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.view_click_03).performClick();
        waitForText(main, "随便看看");
        forgetStarts();
        return main;
    }

    @Test
    public void tabsSwitchPagesAndOpenExploreProfileAndSearch() {
        login();
        MainActivity main = openCommunityTab();
        ViewPager2 pager = main.communityMainFragment.getView().findViewById(R.id.viewPager);
        clickText(main, "福利");
        waitUntil("the welfare page", () -> pager.getCurrentItem() == 1);
        clickText(main, "热榜");
        waitUntil("the ranking page", () -> pager.getCurrentItem() == 3);

        clickText(main, "随便看看");
        assertEquals(ExploreGameActivity.class.getName(), nextStartedName());
        assertEquals(3, pager.getCurrentItem());

        main.communityMainFragment.getView().findViewById(R.id.iv_user_icon).performClick();
        Intent profile = nextStarted();
        assertEquals(CommunityMainMyActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10001", profile.getStringExtra("jumpUserId"));

        main.communityMainFragment.getView().findViewById(R.id.ll_search).performClick();
        assertEquals(CommunitySearchActivity.class.getName(), nextStartedName());
    }

    @Test
    public void loggedOutAvatarAndExploreAskForLogin() {
        MainActivity main = openCommunityTab();
        main.communityMainFragment.getView().findViewById(R.id.iv_user_icon).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        clickText(main, "随便看看");
        assertEquals("请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }
}
