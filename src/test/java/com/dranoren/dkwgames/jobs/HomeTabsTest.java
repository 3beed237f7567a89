/*
 * Drives the home screen's tabs and checks which activity each click starts and with what extra.
 * Each test gets a page through tab(), which clicks a tab by its label, takes the view of the
 * ViewPager's current page from its VPFAdapter and waits for a known text on it. The test then
 * clicks inside that page, and assertStarted, shared with HomeJobsTest, reads the activity that
 * started. The Robolectric qualifiers in @Config give the device a screen 400dp wide and 2400dp
 * tall.
 */
package com.dranoren.dkwgames.jobs;

import static com.dranoren.dkwgames.jobs.HomeJobsTest.assertStarted;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.clickText;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.findText;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.root;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.DictShowActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.PostsDetailActivity;
import com.dranoren.dkwgames.activity.WebviewH5GameActivity;
import com.dranoren.dkwgames.adapter.VPFAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen's server-configured tabs: hot list, new games and servers, reservations,
 * mini games, top list and elite tests.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class HomeTabsTest extends AppTestCase {

    @Test
    public void hotListOpensGamesAndPosts() {
        // tab returns only once the post title is on the page, so the clicks below find a row that
        // has been laid out.
        View page = tab("热门", "我的仙侣终于满级了");
        clickText(page, "我的仙侣终于满级了");
        // A post opens PostsDetailActivity with jump_page_flag "801", while a game below opens
        // GameDetailsActivity with its alias as gameAlias.
        assertEquals("801", assertStarted(PostsDetailActivity.class).getStringExtra("jump_page_flag"));
        clickText(page, "仙境奇缘");
        assertEquals("xjqy", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));
    }

    @Test
    public void newGamesAndTodaysAndTomorrowsServers() {
        View page = tab("新游", "冒险风暴-开放世界");
        clickText(page, "冒险风暴-开放世界");
        assertEquals("mxfb", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));

        clickText(page, "今日新服");
        // The new-games page holds its own vp_category pager, and its current item changes with
        // each sub-tab click. page() is therefore called again after each click, so today and
        // tomorrow are different page views.
        View today = page(page.findViewById(R.id.vp_category));
        waitUntil("today's servers", () -> textOf(today).contains("群雄逐鹿"));
        clickText(page, "明日新服");
        View tomorrow = page(page.findViewById(R.id.vp_category));
        waitUntil("tomorrow's servers", () -> textOf(tomorrow).contains("乱斗S8"));
        // The click is made inside tomorrow's page, so it hits the row on that list and not a row
        // with the same name elsewhere.
        clickText(tomorrow, "乱斗之战-爽快乱斗");
        assertEquals("ldzz", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));
    }

    @Test
    public void reservingAnUpcomingGameNeedsALogin() {
        View page = tab("预约", "奇迹大陆-魔幻新作");
        // No one is signed in here, so the reserve button only shows the not-logged-in toast.
        page.findViewById(R.id.btn_subscribe_game).performClick();
        assertEquals(page.getContext().getString(R.string.gb_not_login), latestToast());
        // The login screen starts after the toast rather than within the click, so the test waits
        // for a started activity before asserting its class.
        waitUntil("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertStarted(LoginActivity.class);
    }

    @Test
    public void reservedGameCannotBeReservedAgainFromTheEliteTab() {
        // The user signs in before the tabs open, so the reservation is made for a user.
        signIn();
        View elite = tab("测试服", "奇迹大陆-魔幻新作");
        // The elite row is captured now, before the reservation, and clicked again later while it
        // still shows the state it had then.
        View eliteRow = row(elite, "奇迹大陆-魔幻新作");

        // This overload reuses the MainActivity that holds the elite tab instead of launching a
        // new one.
        View page = tab((MainActivity) elite.getContext(), "预约", "奇迹大陆-魔幻新作");
        Button header = page.findViewById(R.id.btn_subscribe_game);
        header.performClick();
        // The header button's text changes to 已预约 only after the server answers.
        waitUntil("the reservation", () -> "已预约".contentEquals(header.getText()));
        clickInLatestDialog(R.id.tv_ui_confirm); // the success dialog
        assertFalse(header.isEnabled());

        // The elite tab still shows the game unreserved: the server refuses a second reservation.
        clickText(root((MainActivity) elite.getContext()), "测试服");
        // The server answers a second reservation for the same game with the refusal toast.
        eliteRow.findViewById(R.id.btn_subscribe_game).performClick();
        waitUntil("the refusal", () -> "您已预约过该游戏".equals(latestToast()));
    }

    @Test
    public void miniGamePlaysInItsOwnPageForALoggedInUser() {
        View page = tab("小游戏", "坦克战记-怀旧射击");
        // Logged out, the play button gives the toast and then the login screen, the same as the
        // reserve button.
        row(page, "坦克战记-怀旧射击").findViewById(R.id.btn_h5_game).performClick();
        assertEquals(page.getContext().getString(R.string.gb_not_login), latestToast());
        waitUntil("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertStarted(LoginActivity.class);

        signIn();
        // The button is looked up again on the same page. Once signed in, the same click starts
        // WebviewH5GameActivity without a toast.
        row(page, "坦克战记-怀旧射击").findViewById(R.id.btn_h5_game).performClick();
        assertStarted(WebviewH5GameActivity.class);
        clickText(page, "坦克战记-怀旧射击");
        assertEquals("tkzj", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));
    }

    @Test
    public void topListLeadsWithTheBestSellers() {
        View page = tab("排行", "乱斗之战");
        // The top list shows its leader in separate first-place views (tv_name_first, v_first)
        // rather than as a list row.
        assertEquals("乱斗之战", ((TextView) page.findViewById(R.id.tv_name_first)).getText().toString());
        page.findViewById(R.id.v_first).performClick();
        assertEquals("ldzz", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));
    }

    @Test
    public void eliteTestRulesOpenTheirPage() {
        View page = tab("测试服", "奇迹大陆-魔幻新作");
        page.findViewById(R.id.cl_explain).performClick();
        // The rules link passes "elite" as jump_page_string_data to DictShowActivity.
        assertEquals("elite", assertStarted(DictShowActivity.class).getStringExtra("jump_page_string_data"));
    }

    // ---- helpers ----

    /** Opens the home screen, selects the tab and waits for the text on its page; returns the page. */
    private View tab(String name, String text) {
        // Each call launches a fresh MainActivity.
        MainActivity main = launch(MainActivity.class);
        // The tab labels are not there at launch, so the test waits for the label before clicking
        // it.
        waitUntil("the home tabs", () -> findText(root(main), name) != null);
        return tab(main, name, text);
    }

    /**
     * Switches tabs on an already open MainActivity and returns the new current page.
     */
    private View tab(MainActivity main, String name, String text) {
        clickText(main, name);
        View page = page(main.findViewById(R.id.vp_category));
        // The wait's description joins the text and the tab name, for example "奇迹大陆-魔幻新作 on 预约".
        waitUntil(text + " on " + name, () -> findText(page, text) != null);
        return page;
    }

    /** The view of the pager's current page. */
    static View page(View pager) {
        PagerAdapter adapter = ((ViewPager) pager).getAdapter();
        // The pager must be a ViewPager with a VPFAdapter, or the casts throw ClassCastException.
        // The view is taken from the adapter's item at the current index.
        return ((VPFAdapter) adapter).getItem(((ViewPager) pager).getCurrentItem()).getView();
    }

    /** The list row that shows the text. */
    static View row(View scope, String text) {
        // findText gives the view that shows the text, which is often nested several levels inside
        // the row.
        View view = findText(scope, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
