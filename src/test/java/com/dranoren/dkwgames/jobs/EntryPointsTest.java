package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.AbiActivity;
import com.dranoren.dkwgames.activity.BlindBoxDetailActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GiftDetailActivity;
import com.dranoren.dkwgames.activity.KabiActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.NewsActivity;
import com.dranoren.dkwgames.activity.SplashActivity;
import com.dranoren.dkwgames.activity.UmengPushActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.fragment.CommunityMainFragment;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.mvp.modul.db.DownloadDBModul;
import com.dranoren.dkwgames.service.CloseAppService;
import com.dranoren.dkwgames.fragment.CommunityTopFragment;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * How the app is entered from outside and routed inside: dkwbox:// links, push
 * notification clicks, the server's page jumps, the retries' error logs and the close of the app.
 */
public class EntryPointsTest extends TallScreenTestCase {

    private ActivityController<MainActivity> main;

    @Before
    public void startedBefore() {
        SharedPerferenceModul.setAgreePrivacyAgreement(true);
        SharedPerferenceModul.saveFirstOpenGuideState();
        SharedPerferenceModul.setAgreePermission(true);
        SharedPerferenceModul.setHideAdvertisement(true);
    }

    @After
    public void closeMain() {
        if (main != null) main.pause().stop().destroy();
    }

    private static Intent linkIntent(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    /**
     * A link tapped while the app runs: the splash screen keeps it and the home screen, coming back
     * to the front, follows it.
     */
    private void follow(String link) {
        bindEmulatorCheck();
        launch(SplashActivity.class, linkIntent(link));
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup();
        } else {
            main.pause().resume();
        }
    }

    private static String started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A game link opens the app and, past the splash, the game's detail. */
    @Test
    public void gameLinkOpensTheGameAfterTheSplash() {
        SharedPerferenceModul.saveFirstOpenIndexState();
        bindEmulatorCheck();
        SplashActivity splash = launch(SplashActivity.class, linkIntent("dkwbox://box/mainactivity?action=gamedetali&game=xjqy"));
        View skip = splash.findViewById(R.id.ll_skip);
        waitUntil("the splash ad", () -> skip.getVisibility() == View.VISIBLE);
        skip.performClick();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        clearStarted();
        main = Robolectric.buildActivity(MainActivity.class, home).setup();
        Intent game = nextStarted();
        assertEquals(GameDetailsActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("xjqy", game.getStringExtra("gameAlias"));
        // Followed once: coming back to the home screen opens nothing more.
        main.pause().resume();
        assertNull(started());
    }

    /** The K-coin link is for its own user; anyone else is asked to log in. */
    @Test
    public void kabiLinkOpensOnlyForItsUser() {
        login();
        clearStarted();
        follow("dkwbox://box/mainactivity?action=kabi_activity&userId=10002");
        assertEquals(main.get().getString(R.string.gb_not_login), latestToast());
        assertFalse(KabiActivity.class.getName().equals(started()));
        clearStarted();
        follow("dkwbox://box/mainactivity?action=kabi_activity&userId=10001");
        assertEquals(KabiActivity.class.getName(), started());
    }

    /** An activity page is signed for the user only when it is on the app's own host. */
    @Test
    public void pageLinkIsSignedOnlyOnTheAppsHost() {
        login();
        clearStarted();
        String own = server.baseUrl() + "/h5/index.php?m=buyWelfare&a=index";
        follow("dkwbox://box/mainactivity?action=activity_h5&url=" + Uri.encode(own));
        Intent page = nextStarted();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        String signed = page.getStringExtra("request_url");
        assertTrue(signed, signed.startsWith(own + "&time=") && signed.contains("&uid=10001&sign="));

        String other = "https://elsewhere.example/h5/index.php?m=buyWelfare&a=index";
        follow("dkwbox://box/mainactivity?action=activity_h5&url=" + Uri.encode(other));
        assertEquals(other, nextStarted().getStringExtra("request_url"));
    }

    /** Any other action names the screen to open; a link short of its values opens nothing. */
    @Test
    public void otherActionsNameTheScreen() {
        follow("dkwbox://box/mainactivity?action=AbiActivity");
        assertEquals(AbiActivity.class.getName(), started());
        follow("dkwbox://box/mainactivity?action=NoSuchActivity");
        assertNull(started());
        follow("dkwbox://box/mainactivity?action=gamedetali");
        assertNull(started());
        follow("dkwbox://box/mainactivity?action=gift&cardid=g101");
        assertEquals(GiftDetailActivity.class.getName(), started());
    }

    /** A push click hands its box link to the splash screen, which starts the app with it. */
    @Test
    public void pushClickStartsTheAppWithItsLink() {
        UmengPushActivity push = Robolectric.buildActivity(UmengPushActivity.class).get();
        clearStarted();
        push.onMessage(new Intent().putExtra("body",
                "{\"body\":{\"title\":\"新服开启\",\"custom\":\"dkwbox://box/mainactivity?action=gamedetali&game=sgzb\"}}"));
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("dkwbox://box/mainactivity?action=gamedetali&game=sgzb", splash.getDataString());
        assertTrue(push.isFinishing());

        push = Robolectric.buildActivity(UmengPushActivity.class).get();
        push.onMessage(new Intent().putExtra("body", "{\"body\":{\"title\":\"活动\",\"custom\":\"https://elsewhere.example/\"}}"));
        assertNull(nextStarted().getData());
    }

    /** A message's tap follows the server's jump: a gift's detail, a game's detail. */
    @Test
    public void messagesOpenWhatTheServerNames() {
        login();
        NewsActivity news = launch(NewsActivity.class);
        View root = news.getWindow().getDecorView();
        clearStarted();
        clickText(root, "欢迎来到游戏盒子");
        Intent gift = nextStarted();
        assertEquals(GiftDetailActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals("g101", gift.getStringExtra("cardId"));
    }

    /** The server's jump to the community's 打卡宫 opens the community tab on its ranking. */
    @Test
    public void rankingJumpOpensTheCommunityRanking() {
        WebviewActivity web = launch(WebviewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("request_url", server.baseUrl() + "/h5/index.php?m=research&a=index").putExtra("page_title", "活动"));
        clearStarted();
        web.jumpBoxPage("fragment.CommunityMainFragment", "{\"position\":\"dakaPalace\"}");
        Intent jump = nextStarted();
        assertEquals(MainActivity.class.getName(), jump.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.newIntent(jump);
        CommunityMainFragment community = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityMainFragment) community = (CommunityMainFragment) f;
        }
        assertTrue("no community tab", community != null && community.isVisible());
        ViewPager2 pager = community.getView().findViewById(R.id.viewPager);
        waitUntil("the community pages", () -> pager.getAdapter() != null);
        advance(600);
        assertTrue(community.getFragment(pager.getCurrentItem()) instanceof CommunityTopFragment);
    }

    /**
     * Closing the home screen has Android run the close job, which pauses the downloads and
     * keeps them in the database for the next start.
     */
    @Test
    public void closingTheAppKeepsTheDownloads() throws Exception {
        login();
        // JobIntentService keeps the job scheduler of the first test's application; this test's own takes the job.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop().destroy();
        main = null;
        JobScheduler jobs = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        boolean closeJob = false;
        for (JobInfo job : jobs.getAllPendingJobs()) closeJob |= job.getService().getClassName().equals(CloseAppService.class.getName());
        assertTrue("no close job", closeJob);

        // The job runs while a game is still downloading.
        GameDetailsActivity game = GameDetailTestCase.openGame("xjqy");
        CloseAppService close = Robolectric.buildService(CloseAppService.class).create().get();
        Method work = CloseAppService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        game.findViewById(R.id.btn_download_game).performClick();
        assertEquals(GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING, DownloadManage.getInstance().getDownloadInfoByAlias("xjqy").getState());
        work.invoke(close, new Intent());
        GameDownloadInfo kept = DownloadDBModul.getInstance().getDBDownloadInfo().get("xjqy");
        assertEquals(GameDownloadInfo.DOWNLOAD_STATE_PAUSE, kept.getState());
    }

    /** A draw the server is still making (202) is asked again, and each retry is logged to the server. */
    @Test
    public void retriedRequestsAreLogged() {
        login();
        BlindBoxDetailActivity box = launch(BlindBoxDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlindBoxDetailActivity.class).putExtra("blindBoxId", "1001"));
        waitForText(box.getWindow().getDecorView(), "仙侣周边盲盒");
        Dialog before = ShadowDialog.getLatestDialog();
        server.answerLater("blindBoxDrawCheck", 2);
        box.findViewById(R.id.ml_btn_left).performClick();
        waitUntil("the draw check's answer", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        waitUntil("the two logs", () -> server.errorLogs().size() == 2);
        assertEquals("blindBoxDrawCheck: [httpCode:202, httpMessage:正在进行第1次重连]", server.errorLogs().get(0));
        assertEquals("blindBoxDrawCheck: [httpCode:202, httpMessage:正在进行第2次重连]", server.errorLogs().get(1));
    }
}
