/*
 * Claims coupons through GameCouponsListActivity, GameList648Activity and MyCouponsListActivity
 * and checks the toasts, dialogs and server fields that result. coupons launches the coupon list
 * for a game alias. tap presses a row's collect button only after more than a second has passed
 * since the last tap, tracked in the static lastTap. Tests that call login() first expect a claim
 * to succeed; the rest expect the gb_not_login toast or a start of LoginActivity.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameCouponsListActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GameList648Activity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MyCouponsListActivity;
import com.dranoren.dkwgames.fragment.GameList648Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Game coupons, 648 coupons and my coupons against the stand-in server.
 */
public class CouponJobsTest extends GameDetailTestCase {
    /**
     * Static, so it carries across tests run in the same JVM; it starts at 0, so the very first
     * tap never waits.
     */
    private static long lastTap;

    private static GameCouponsListActivity coupons(String alias) {
        return launch(GameCouponsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameCouponsListActivity.class).putExtra("gameAlias", alias));
    }

    /** Taps a coupon's button once the list's own one-second guard against double taps has passed. */
    private static void tap(GameCouponsListActivity list, String coupon) {
        // The button is found before the wait, so a missing row fails without waiting.
        View button = row(list, R.id.rv_common, coupon).findViewById(R.id.iv_click_collect);
        // Waits on the real clock against lastTap: a tap at time t lets the next one go only after
        // t plus 1000 ms has passed.
        waitUntil("the tap interval", () -> System.currentTimeMillis() - lastTap > 1000);
        button.performClick();
        // Recorded after the click, so the next tap waits from this one.
        lastTap = System.currentTimeMillis();
    }

    /** From the game detail to its coupons; a free coupon is claimed once. */
    @Test
    public void claimACouponFromTheGameDetail() {
        login();
        GameDetailsActivity game = openGame("xjqy");
        game.findViewById(R.id.ll_game_coupons).performClick();
        // started returns the intent of the start the click recorded, and that intent is launched
        // as the coupon list for this game.
        GameCouponsListActivity list = launch(GameCouponsListActivity.class, started(GameCouponsListActivity.class));
        tap(list, "满100减10");
        waitForToast("领取成功，可以在我的卡券页面查看");
        // The second tap on the same coupon, past the guard, must be refused with the
        // already-claimed toast.
        tap(list, "满100减10");
        waitForToast("您已领取过该代金券");
    }

    @Test
    public void couponsNeedALogin() {
        openGame("xjqy").findViewById(R.id.ll_game_coupons).performClick();
        // Logged out, the tap toasts gb_not_login and starts LoginActivity.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gb_not_login), latestToast());
        started(LoginActivity.class);
    }

    /** A K-coin coupon asks once (a quick second tap is ignored), then the server takes the coins. */
    @Test
    public void kcoinCouponAsksFirst() {
        login();
        GameCouponsListActivity list = coupons("xjqy");
        tap(list, "满300减50");
        // This click skips tap's wait, so it lands within the list's guard and must not open a
        // second dialog.
        row(list, R.id.rv_common, "满300减50").findViewById(R.id.iv_click_collect).performClick();
        // Counts the dialogs still showing: exactly one confirmation is expected.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()).count());
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitForToast("领取成功，可以在我的卡券页面查看");
        // After the confirm, the server's amount field for user 10001 must read "480".
        assertEquals("480", server.userField("10001", "amount"));
    }

    /** A 648 coupon shows the guide that leads to downloading the game. */
    @Test
    public void coupon648GuidesToTheGame() {
        login();
        tap(coupons("xjqy"), "648元无门槛券");
        waitUntil("the guide", () -> ShadowDialog.getLatestDialog() != null
                && textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("领取成功"));
        // The guide's download button must show the coupon_goto_download text and open the detail
        // of xjqy with isStartDownload set to true.
        TextView go = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dl_game);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.coupon_goto_download), go.getText().toString());
        go.performClick();
        Intent game = started(GameDetailsActivity.class);
        assertEquals("xjqy", game.getStringExtra("gameAlias"));
        assertTrue(game.getBooleanExtra("isStartDownload", false));
    }

    /** The 648 list claims a game's coupon, which then shows under "my received". */
    @Test
    public void free648Coupons() {
        login();
        GameList648Activity activity = launch(GameList648Activity.class);
        // In the 648 list the claim button of 三国争霸 is btn_download_game, reading 领取 before the
        // claim.
        TextView claim = row(activity, R.id.rv, "三国争霸").findViewById(R.id.btn_download_game);
        assertEquals("领取", claim.getText().toString());
        claim.performClick();
        waitUntil("the guide", () -> ShadowDialog.getLatestDialog() != null
                && textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("领取成功"));
        // The same button reads 已领取 after the guide appears, without reloading the list.
        assertEquals("已领取", claim.getText().toString());

        // A fresh launch loads the lists again; the fragment whose jump_page_flag is "2" holds the
        // received coupons.
        GameList648Activity again = launch(GameList648Activity.class);
        View received = null;
        for (androidx.fragment.app.Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameList648Fragment && "2".equals(f.getArguments().getString("jump_page_flag"))) received = f.getView();
        }
        // Finding the row is itself the check; no assertion follows.
        row(received, R.id.rv, "三国争霸");
    }

    @Test
    public void free648NeedsALogin() {
        launch(GameList648Activity.class);
        // The toast is waited for rather than read at once.
        waitForToast(RuntimeEnvironment.getApplication().getString(R.string.gb_not_login));
    }

    /** My coupons list the claimed coupon and show its details. */
    @Test
    public void myCouponsShowTheClaimed() {
        login();
        // Claims 满50减5 of sgzb first so My coupons has that coupon to list.
        tap(coupons("sgzb"), "满50减5");
        waitForToast("领取成功，可以在我的卡券页面查看");
        MyCouponsListActivity mine = launch(MyCouponsListActivity.class);
        row(mine, R.id.rv_common, "满50减5").performClick();
        // Clicking the row opens a details dialog that names the game the coupon is limited to.
        waitUntil("the details", () -> ShadowDialog.getLatestDialog() != null
                && textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("仅限《三国争霸》使用"));
    }

    @Test
    public void myCouponsNeedALogin() {
        launch(MyCouponsListActivity.class);
        // Here the toast is read at once, so it must already be shown when launch returns.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gb_not_login), latestToast());
    }
}
