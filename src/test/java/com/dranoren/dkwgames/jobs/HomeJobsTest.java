/*
 * Tests of the home screen in MainActivity: the server-fed tabs and search hint, the recommend
 * feed and its pull-to-refresh, the banners, the marquee, the activity bubble, the entrances,
 * sharing and the bell. Each test calls home(), which launches the screen and waits until the feed
 * has stopped refreshing. The test then clicks and checks the next started Intent with
 * assertStarted, which consumes it. Some tests call signIn first so the screen loads for a
 * logged-in user. The static helpers at the end (root, findText, clickText, assertStarted, signIn)
 * are shared with GameListsTest.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.DiscountAreaActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GameList648Activity;
import com.dranoren.dkwgames.activity.GameSearchActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.NewUserWelfareActivity;
import com.dranoren.dkwgames.activity.NewsActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.info.GameBoxShareInfo;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * The home screen's own jobs: server tabs and search hint, the recommend feed, banner, marquee and
 * activity bubble, entrances, welfare banner, share and the bell.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class HomeJobsTest extends AppTestCase {

    @Test
    public void tabsAndSearchHintComeFromTheServer() {
        MainActivity main = home();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        StringBuilder titles = new StringBuilder();
        // Each tab title is followed by a space, so the expected string for the eight tabs ends
        // with a space.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(tabs.getTabAt(i).getText()).append(' ');
        assertEquals("推荐 热门 新游 预约 小游戏 排行 测试服 福利 ", titles.toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_news).getVisibility()); // no unread count logged out

        // The hint is the server's top game and the search page gets it.
        TextView hint = main.findViewById(R.id.tv_search_hint);
        // getText returns a CharSequence, so contentEquals compares its characters rather than
        // using String.equals on a possibly non-String value.
        waitUntil("the search hint", () -> "仙境奇缘".contentEquals(hint.getText()));
        main.findViewById(R.id.ll_search).performClick();
        // The hint text is handed to the search screen as its gameAlias extra.
        assertEquals("仙境奇缘", assertStarted(GameSearchActivity.class).getStringExtra("gameAlias"));
    }

    @Test
    public void recommendFeedShowsItsSectionsAndIgnoresQuickPulls() throws ReflectiveOperationException {
        MainActivity main = home();
        SwipeRefreshLayout pull = main.findViewById(R.id.src_recom);
        RecyclerView feed = main.findViewById(R.id.rc_recom_game);
        // The first screen's text is collected before the loop scrolls 1500 px at a time. Each
        // scroll is followed by 100 ms of clock so new rows bind. Rows seen twice do no harm,
        // because only contains is checked.
        StringBuilder seen = new StringBuilder(textOf(feed));
        while (feed.canScrollVertically(1)) {
            feed.scrollBy(0, 1500);
            advance(100);
            seen.append(textOf(feed));
        }
        // These are one expected text from each game section of the feed.
        for (String section : new String[]{"三国争霸 0.1折开服", "乱斗之战-爽快乱斗", "咖币限免 50", "冒险风暴-开放世界"}) {
            assertTrue(section + " in\n" + seen, seen.toString().contains(section));
        }

        // A pull reloads the feed; another within 5 s is ignored.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // SwipeRefreshLayout keeps its listener in the private mListener field with no getter, so
        // reflection is used to fire a pull without a touch gesture.
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener onPull = (SwipeRefreshLayout.OnRefreshListener) listener.get(pull);
        // Calling the listener directly does not show the spinner, so the test sets it the way a
        // real pull would.
        pull.setRefreshing(true);
        onPull.onRefresh();
        // Right after the first pull the spinner is still on, because the reload is in flight.
        assertTrue(pull.isRefreshing());
        waitUntil("the reload", () -> !pull.isRefreshing());
        pull.setRefreshing(true);
        onPull.onRefresh();
        // The second pull inside the window is dropped, and the spinner is turned off at once
        // without a reload.
        assertFalse(pull.isRefreshing());
    }

    /** The recommend banner's game tags keep each their own colour while two games show at once. */
    @Test
    public void recommendBannerTagsKeepTheirOwnColours() {
        MainActivity main = home();
        // Both tags must be on screen together, because the check is about two games shown at the
        // same time.
        waitUntil("two games' tags", () -> findText(main.findViewById(R.id.banner_recommend_game), "仙侠") != null
                && findText(main.findViewById(R.id.banner_recommend_game), "动作") != null);
        View banner = main.findViewById(R.id.banner_recommend_game);
        // Each tag's background is a GradientDrawable, and its solid colour is compared as an
        // opaque ARGB value.
        assertEquals(0xFFFFF1E6, ((GradientDrawable) findText(banner, "仙侠").getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFE6F3FF, ((GradientDrawable) findText(banner, "动作").getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void recommendFeedPullWithoutNetworkStopsSpinning() throws ReflectiveOperationException {
        MainActivity main = home();
        SwipeRefreshLayout pull = main.findViewById(R.id.src_recom);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        server.stop(); // the network goes
        // The pull is fired as in the test above; with no server, the spinner must still end.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        waitUntil("the failed reload to end", () -> !pull.isRefreshing());
    }

    @Test
    public void bannerOpensTheGameItAdvertises() {
        MainActivity main = home();
        // Clicking the banner's title is passed up to the nearest clickable view, which is the
        // banner item.
        clickText(main, "仙境奇缘 新版本上线");
        assertEquals("xjqy", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));
    }

    @Test
    public void marqueeOpensTheGameOfItsMessage() {
        // signIn runs before home(), so the screen loads in the logged-in state.
        signIn();
        MainActivity main = home();
        waitUntil("the marquee", () -> findText(root(main), "《三国争霸》新服“群雄逐鹿”今日10点开启") != null);
        clickText(main, "《三国争霸》新服“群雄逐鹿”今日10点开启");
        assertEquals("sgzb", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));
    }

    @Test
    public void activityBubbleAsksALoggedOutUserToLogIn() {
        MainActivity main = home();
        main.findViewById(R.id.ll_flash_gift).performClick();
        assertEquals(main.getString(R.string.gb_not_login), latestToast());
        // peekNextStartedActivity waits for the start without consuming it, leaving it for
        // assertStarted.
        waitUntil("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertStarted(LoginActivity.class);
    }

    @Test
    public void activityBubbleOpensItsPageAndClosingItSaysWhereItStays() {
        signIn();
        MainActivity main = home();
        View bubble = main.findViewById(R.id.ll_flash_gift);
        waitUntil("the bubble", () -> bubble.getVisibility() == View.VISIBLE);
        // This lets delayed start-up work run. The loop below then drains every recorded start, so
        // assertStarted sees only the bubble's.
        advance(500);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        bubble.performClick();
        // The page address is passed in the request_url extra.
        String url = assertStarted(WebviewActivity.class).getStringExtra("request_url");
        assertTrue(url, url.contains("m=joinWelfare&a=community"));

        main.findViewById(R.id.img_flash_gift_close).performClick();
        assertEquals("关闭后可在《活动专区》查看具体活动详情", latestToast());
        // Closing the bubble hides it with GONE and shows a toast saying where the activity can
        // still be found.
        assertEquals(View.GONE, bubble.getVisibility());
    }

    @Test
    public void activityZoneEntranceListsThePlatformActivities() {
        signIn();
        MainActivity main = home();
        main.findViewById(R.id.cl_new_game).performClick();
        // The cl_new_game entrance opens DiscountAreaActivity, which lists the platform
        // activities.
        DiscountAreaActivity zone = launch(DiscountAreaActivity.class, assertStarted(DiscountAreaActivity.class));
        waitUntil("the activities", () -> findText(root(zone), "周末充值返利") != null);
        clickText(zone, "周末充值返利");
        // An activity_h5 item opens its page signed for the logged-in user.
        String url = assertStarted(WebviewActivity.class).getStringExtra("request_url");
        assertTrue(url, url.contains("m=buyWelfare&a=index") && url.contains("&uid=10001&sign="));
    }

    @Test
    public void entrancesBehindTheLoginGate() {
        MainActivity main = home();
        // The same entrance is clicked twice on one screen. When logged out, it leads to the login
        // screen.
        main.findViewById(R.id.cl_discount).performClick();
        assertEquals(main.getString(R.string.gb_not_login), latestToast());
        waitUntil("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertStarted(LoginActivity.class);

        signIn();
        // After signIn, without relaunching the screen, the same click starts the list instead.
        main.findViewById(R.id.cl_discount).performClick();
        assertStarted(GameList648Activity.class);
    }

    @Test
    public void newUserWelfareBannerOpensTheWelfarePage() {
        signIn();
        MainActivity main = home();
        main.findViewById(R.id.iv_new_welfare).performClick();
        assertStarted(NewUserWelfareActivity.class);
    }

    @Test
    public void shareSheetCopiesTheAppLinkOrRefusesWithoutWeChat() {
        // The permission agreement and the phone-state grant are set before the screen launches.
        SharedPerferenceModul.setAgreePermission(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = home();
        // The share sheet needs the share URL from the run-time settings, so the test waits until
        // it has loaded.
        waitUntil("the run-time settings", () -> GameBoxShareInfo.getInstance().getIndex_app_share_url() != null);
        main.findViewById(R.id.img_box_share).performClick();
        clickInLatestDialog(R.id.ll_share_copy_link);
        assertEquals("复制成功，快去分享吧。", latestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the server base followed by the app share path.
        assertEquals(server.baseUrl() + "/h5/index.php?m=share&a=app", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        main.findViewById(R.id.img_box_share).performClick();
        // Sharing to a friend is refused with a toast, because the messaging client is not
        // installed on the test device.
        clickInLatestDialog(R.id.ll_share_wx_friend);
        assertEquals("您还未安装微信客户端", latestToast());
    }

    @Test
    public void bellOpensTheMessageCenterForALoggedInUser() {
        signIn();
        MainActivity main = home();
        // The unread count becomes visible only for a logged-in user once it has loaded.
        waitUntil("the unread count", () -> main.findViewById(R.id.ll_news).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.img_news).performClick();
        assertStarted(NewsActivity.class);
    }

    /** The home screen once its whole feed is in (the bubble and game sections come second). */
    private MainActivity home() {
        MainActivity main = launch(MainActivity.class);
        // The banner title shows first, and the rest of the feed comes in afterwards, hence the
        // second wait.
        waitUntil("the home feed", () -> textOf(root(main)).contains("仙境奇缘 新版本上线"));
        SwipeRefreshLayout feed = main.findViewById(R.id.src_recom);
        waitUntil("the whole feed", () -> !feed.isRefreshing());
        return main;
    }

    // ---- helpers ----

    /** Logs in and forgets the screens the login screen started. */
    static void signIn() {
        // Logging in may start screens, and the loop below drains them so the next assertStarted
        // sees only what the test triggers.
        login();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    static View root(android.app.Activity activity) {
        // The decor view is the top of the activity's window, so searches from it cover the whole
        // screen.
        return activity.getWindow().getDecorView();
    }

    /** The shown TextView whose text is exactly this, null when none is. */
    static TextView findText(View view, String text) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden text is never
        // found.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The match is exact, not a substring, and checks the TextView's characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            // The search goes depth-first in child order, and the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the text, or the nearest view around it that takes clicks, as a finger would. */
    static void clickText(android.app.Activity activity, String text) {
        clickText(root(activity), text);
    }

    static void clickText(View scope, String text) {
        View view = findText(scope, text);
        // If the text is missing, the failure message lists the scope's text.
        assertNotNull("no text " + text + " in\n" + textOf(scope), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // The loop before this climbs to the first clickable ancestor, or to the topmost view if
        // none is clickable, and that view is clicked.
        view.performClick();
    }

    static Intent assertStarted(Class<?> type) {
        // getNextStartedActivity consumes the start, so each call checks the next screen in order.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, wanted " + type.getSimpleName(), next);
        // Only the component's class is compared; a different screen started first fails the test.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }
}
