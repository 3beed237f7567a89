/*
 * Walks the app's start-up paths through SplashActivity, InitAppService and MainActivity. Each
 * test sets the stored preferences that choose a path (privacy agreed, guide or first index
 * already seen, permission agreed, ads hidden) before launching anything. It then moves the clock
 * with advance() or polls with waitUntil() until a dialog, a view or a stored state appears.
 * Launch-ad tests tell dialogs apart through ShadowDialog.getLatestDialog(), which is why several
 * tests note the permission dialog or hide ads first.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.SplashActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.AdvertisementPopupWindowInfoManage;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.service.InitAppService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The start of the app: privacy agreement, auto-login, splash ad, runtime config, popups, tabs. */
public class StartJobsTest extends AppTestCase {

    /** Refusing the privacy agreement leaves the app. */
    @Test
    public void refusingThePrivacyAgreementCloses() {
        SplashActivity splash = launch(SplashActivity.class);
        // After 2000 ms the privacy dialog is showing, as the cancel click in it needs.
        advance(2000);
        clickInLatestDialog(R.id.tv_ui_cancel);
        assertTrue(splash.isFinishing());
        assertFalse(SharedPerferenceModul.getAgreePrivacyAgreement());
    }

    /** A login kept in the database is renewed at the next start, without the user. */
    @Test
    public void storedLoginLogsInAgainAtStart() throws Exception {
        login();
        // A new process: the login in memory is gone, the database keeps it.
        Field instance = UserLoginInfo.class.getDeclaredField("userLoginInfo");
        instance.setAccessible(true);
        // Clears the private static singleton by reflection, so getInstance() no longer returns
        // the logged-in object and only the stored login remains.
        instance.set(null, null);
        assertFalse(UserLoginInfo.getInstance().isLoginState());

        InitAppService service = Robolectric.buildService(InitAppService.class).create().get();
        Method work = InitAppService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        // Runs the service's start-up work directly, called reflectively with an empty intent; the
        // auto-login it starts is then awaited.
        work.invoke(service, new Intent());
        waitUntil("the auto-login", () -> UserLoginInfo.getInstance().isLoginState());
        // The renewed login must carry user 10001, the same id the login step stored.
        assertEquals("10001", UserLoginInfo.getInstance().getUserId());
    }

    /** A later start shows the splash ad with its skip countdown; skipping opens the home. */
    @Test
    public void laterStartShowsTheSplashAdAndSkips() {
        SharedPerferenceModul.setAgreePrivacyAgreement(true);
        // Privacy agreed and the first index marked as seen, so the splash takes its ad path
        // instead of the first-start flow.
        SharedPerferenceModul.saveFirstOpenIndexState();
        bindEmulatorCheck();
        SplashActivity splash = launch(SplashActivity.class);
        View skip = splash.findViewById(R.id.ll_skip);
        waitUntil("the splash ad", () -> skip.getVisibility() == View.VISIBLE);
        TextView countdown = splash.findViewById(R.id.tv_skip);
        // The wait's label includes the current text and visibility, so a timeout shows what the
        // countdown held.
        waitUntil("the countdown " + countdown.getText() + countdown.getVisibility(), () -> countdown.getText().toString().startsWith("跳过"));
        skip.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** With the phone permission the runtime config loads and, after the guide, the launch ad comes up. */
    @Test
    public void permissionLoadsTheConfigAndTheLaunchAd() {
        SharedPerferenceModul.saveFirstOpenGuideState();
        // The phone permission is granted before launch, so confirming the dialog lets the config
        // load.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = launch(MainActivity.class);
        advance(800);
        clickInLatestDialog(R.id.tv_ui_confirm); // 一键开启
        // Keeps the current dialog so the wait can tell a newly shown launch ad apart from it.
        Dialog permission = ShadowDialog.getLatestDialog();
        waitUntil("the launch ad", () -> {
            // Each poll moves the clock 200 ms, so the delayed config load and ad display get to
            // run.
            advance(200);
            return ShadowDialog.getLatestDialog() != permission && ShadowDialog.getLatestDialog().isShowing();
        });
        // Bringing up the launch ad also clears the first-open-index flag.
        assertFalse(SharedPerferenceModul.isFirstOpenIndex());
    }

    /** Leaving the home before its launch ad (a gif here) comes up drops the ad. */
    @Test
    public void leavingTheHomeBeforeItsLaunchAdDropsIt() {
        SharedPerferenceModul.saveFirstOpenGuideState();
        SharedPerferenceModul.setAgreePermission(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The flag clearing marks that the launch ad is due, so the image URL can be swapped
        // before the ad shows.
        waitUntil("the launch ad's turn", () -> !SharedPerferenceModul.isFirstOpenIndex());
        AdvertisementPopupWindowInfoManage.getInstance().getFirstAdvertisementPopupWindowInfo().setAdImageUrl(server.baseUrl() + "/img/popup_first.gif");
        // Drives the home through pause, stop and destroy before the ad has appeared; after 3000
        // ms more no dialog may have been recorded.
        main.pause().stop().destroy();
        advance(3000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Tapping the launch ad, logged in, opens what it advertises (a game's detail). */
    @Test
    public void tappingTheLaunchAdOpensItsPage() {
        login();
        SharedPerferenceModul.saveFirstOpenGuideState();
        SharedPerferenceModul.setAgreePermission(true);
        MainActivity main = launch(MainActivity.class);
        waitUntil("the launch ad", () -> {
            advance(200);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Tapping the ad image starts the game detail with the alias the server's ad data holds.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_advertisement).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("xjqy", next.getStringExtra("gameAlias"));
    }

    /** With ads hidden, a reserved game that is now open is announced once. */
    @Test
    public void reservedGameNowOpenIsAnnounced() {
        login();
        SharedPerferenceModul.saveFirstOpenGuideState();
        SharedPerferenceModul.saveFirstOpenIndexState();
        // Ads are hidden and the guide and index marked as seen, so no launch ad competes and the
        // latest dialog can be the reminder.
        SharedPerferenceModul.setHideAdvertisement(true);
        SharedPerferenceModul.setAgreePermission(true);
        launch(MainActivity.class);
        // The wait accepts only a showing dialog whose text names the reserved game.
        waitUntil("the reminder", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("冒险风暴"));
    }

    /** Refusing the permission leaves the runtime config unloaded. */
    @Test
    public void refusedPermissionLoadsNoConfig() {
        MainActivity main = launch(MainActivity.class);
        advance(800);
        clickInLatestDialog(R.id.tv_ui_confirm);
        shadowOf(main).getLastRequestedPermission();
        // Answers with the activity's own request code and a denial for the phone permission, as
        // the system would.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        advance(3000);
        // After 3000 ms no launch-ad info exists, which shows the runtime config was never loaded.
        assertNull(AdvertisementPopupWindowInfoManage.getInstance().getFirstAdvertisementPopupWindowInfo());
    }

    /** Back once warns, back again within two seconds closes the app. */
    @Test
    public void backTwiceLeaves() {
        SharedPerferenceModul.setAgreePermission(true);
        MainActivity main = launch(MainActivity.class);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再点击一次退出应用", latestToast());
        assertFalse(main.isFinishing());
        // The second press comes at once, well inside the two-second window, so the home finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /** The bottom tabs switch the page. */
    @Test
    public void bottomTabsSwitchPages() {
        SharedPerferenceModul.setAgreePermission(true);
        SharedPerferenceModul.saveFirstOpenGuideState();
        MainActivity main = launch(MainActivity.class);
        waitUntil("the home tab", () -> textOf(main.getWindow().getDecorView()).contains("推荐"));
        advance(1000); // a user looks at the home tab before tapping
        // Taps the fifth bottom tab, which shows the fragment tagged "my".
        main.findViewById(R.id.view_click_05).performClick();
        waitUntil("the my tab", () -> main.getSupportFragmentManager().findFragmentByTag("my") != null
                && main.getSupportFragmentManager().findFragmentByTag("my").isVisible());
        // The home fragment is kept but hidden rather than removed when the tab changes.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("home"));
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("home").isVisible());
    }
}
