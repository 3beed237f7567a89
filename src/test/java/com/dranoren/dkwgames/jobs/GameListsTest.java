/*
 * Tests of the game lists reached from the home and category tabs: a group's "more" list, the
 * K-coin free games, the category tab and the search screen. Each test launches a screen and waits
 * until the server's content is shown. It then clicks a row and checks the Intent that was
 * started, usually its gameAlias extra. The text and start helpers come from HomeJobsTest, and the
 * pager lookup comes from HomeTabsTest. Because assertStarted consumes the next started Intent,
 * the checks must run in the same order as the screens were started.
 */
package com.dranoren.dkwgames.jobs;

import static com.dranoren.dkwgames.jobs.HomeJobsTest.assertStarted;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.clickText;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.findText;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.root;
import static com.dranoren.dkwgames.jobs.HomeTabsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GameSearchActivity;
import com.dranoren.dkwgames.activity.KbLimitedActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.MoreGameActivity;
import com.dranoren.dkwgames.mvp.modul.db.SearchRecordModul;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Game lists reached from the home and category tabs: more games of a group, K-coin free games,
 * categories and search.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class GameListsTest extends AppTestCase {

    @Test
    public void moreOfAGroupListsItsGames() {
        // home() returns only once the feed has stopped refreshing, so the game-group rows exist
        // before the loop below looks for a header.
        View home = home();
        RecyclerView feed = home.findViewById(R.id.rc_recom_game);
        // The loop below fills this by scrolling the feed 500 px at a time. It stops when an
        // attached row shows a group header, or when the feed cannot scroll further.
        View header;
        while ((header = groupHeader(feed)) == null && feed.canScrollVertically(1)) feed.scrollBy(0, 500);
        header.findViewById(R.id.tv_more).performClick();
        // The group's "more" click must be the next start recorded; its jump_page_flag extra names
        // which group the list should load.
        Intent more = assertStarted(MoreGameActivity.class);
        assertEquals("discount0.1", more.getStringExtra("jump_page_flag"));
        // Robolectric records a started activity but does not create it, so the test launches
        // MoreGameActivity itself with the captured Intent to keep its extras.
        MoreGameActivity list = launch(MoreGameActivity.class, more);
        waitUntil("the group's games", () -> findText(root(list), "三国争霸-三国策略") != null);
        // The whole screen text is the failure message. The check needs the group's title to be
        // present and the free-games title to be absent, which proves the list was narrowed to one
        // group.
        assertTrue(textOf(root(list)), textOf(root(list)).contains("0.1折专区") && !textOf(root(list)).contains("仙境奇缘"));
        clickText(list, "三国争霸-三国策略");
        assertEquals("sgzb", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));
    }

    /** The first row of the feed that heads a group of games, null when none is shown. */
    private static View groupHeader(RecyclerView feed) {
        // Only attached children are checked, so a header scrolled out of view is not found; this
        // is why the caller keeps scrolling.
        for (int i = 0; i < feed.getChildCount(); i++) {
            View type = feed.getChildAt(i).findViewById(R.id.ll_game_type);
            // The whole row is returned, not its ll_game_type view, because the caller looks up
            // tv_more inside the row.
            if (type != null && type.getVisibility() == View.VISIBLE) return feed.getChildAt(i);
        }
        return null;
    }

    @Test
    public void kCoinFreeGamesOpenFromTheirHomeSection() {
        View home = home();
        RecyclerView feed = home.findViewById(R.id.rc_recom_game);
        while (home.findViewById(R.id.tv_limited_more) == null && feed.canScrollVertically(1)) feed.scrollBy(0, 500);
        // tv_limited_more is searched under the whole home page and exists only once its section
        // row is bound; the loop before this scrolls until it appears.
        home.findViewById(R.id.tv_limited_more).performClick();
        KbLimitedActivity list = launch(KbLimitedActivity.class, assertStarted(KbLimitedActivity.class));
        waitUntil("the free games", () -> findText(root(list), "仙境奇缘") != null);
        assertTrue(textOf(root(list)).contains("咖币限免"));
        clickText(list, "仙境奇缘");
        assertEquals("xjqy", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));
    }

    @Test
    public void categoryTabListsTheGamesOfTheChosenCategory() {
        SharedPerferenceModul.saveFirstOpenGuideState(); // a returning user: no newbie guide over the tabs
        MainActivity main = launch(MainActivity.class);
        // Clicking before the tab bar has its listeners would do nothing, so the test waits for
        // view_click_02 to be wired.
        waitUntil("the tab bar", () -> main.findViewById(R.id.view_click_02).hasOnClickListeners());
        main.findViewById(R.id.view_click_02).performClick();
        // Waiting for both a category name and a game from the full list means the unfiltered page
        // has loaded before a category is chosen.
        waitUntil("all games", () -> findText(root(main), "动作冒险") != null && findText(root(main), "仙境奇缘") != null);
        clickText(main, "动作冒险");
        advance(300); // the category switch waits out quick taps
        // Both conditions are needed. The new game appearing alone would also match a list that
        // was appended to, and the old game vanishing proves the list was replaced.
        waitUntil("the category's games", () -> findText(root(main), "冒险风暴") != null && findText(root(main), "仙境奇缘") == null);
        clickText(main, "乱斗之战");
        assertEquals("ldzz", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));
    }

    @Test
    public void searchFindsGamesAndKeepsTheKeyword() {
        // An empty hint means that a keyword typed into the box drives the search.
        GameSearchActivity search = search("");
        ((EditText) search.findViewById(R.id.et_search_game)).setText("三国");
        search.findViewById(R.id.tv_search).performClick();
        View results = search.findViewById(R.id.rv_search_result);
        waitUntil("the results", () -> findText(results, "三国争霸") != null);
        clickText(results, "三国争霸");
        assertEquals("sgzb", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));
        // The typed keyword, not the game's name, is kept in the search history.
        assertTrue(SearchRecordModul.getInstance().getSearchGameRecord().contains("三国"));

        // The history shows on the next visit and can be deleted after a confirm.
        GameSearchActivity again = search("");
        // The second launch shows the history saved by the first search.
        assertEquals(View.VISIBLE, again.findViewById(R.id.cl_search_record).getVisibility());
        again.findViewById(R.id.tv_delete_record).performClick();
        // The delete asks first, and the record is cleared only after the dialog's confirm is
        // clicked.
        clickInLatestDialog(R.id.tv_ui_confirm);
        assertEquals(View.GONE, again.findViewById(R.id.cl_search_record).getVisibility());
        assertTrue(SearchRecordModul.getInstance().getSearchGameRecord().isEmpty());
    }

    @Test
    public void theKeyboardSearchKeySearches() {
        GameSearchActivity search = search("");
        EditText box = search.findViewById(R.id.et_search_game);
        box.setText("三国");
        // This calls the box's editor action with the search action, as the keyboard's search key
        // would, without touching tv_search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the results", () -> findText(search.findViewById(R.id.rv_search_result), "三国争霸") != null);
    }

    @Test
    public void aFailedSearchCanBeTriedAgain() {
        GameSearchActivity search = search("");
        ((EditText) search.findViewById(R.id.et_search_game)).setText("三国");
        // This sets up the first games request so that the search ends in the retry toast waited
        // for below.
        server.answerLater("games", 1);
        search.findViewById(R.id.tv_search).performClick();
        waitUntil("the failure", () -> latestToast() != null && latestToast().endsWith("请重试"));
        // The same keyword is searched again, and this time the results must arrive.
        search.findViewById(R.id.tv_search).performClick();
        waitUntil("the results", () -> findText(search.findViewById(R.id.rv_search_result), "三国争霸") != null);
    }

    @Test
    public void emptySearchUsesTheHintOrAsksForAKeyword() {
        GameSearchActivity search = search("");
        search.findViewById(R.id.tv_search).performClick();
        // This is checked at once, without waiting, because an empty box with no hint is refused
        // before any request is sent.
        assertEquals("请输入需要搜索游戏的关键字", latestToast());

        // The hint reaches the screen through the gameAlias extra (see search below).
        GameSearchActivity hinted = search("仙境奇缘");
        hinted.findViewById(R.id.tv_search).performClick();
        // With the box empty, a search copies the hint into the box and searches for it.
        assertEquals("仙境奇缘", ((EditText) hinted.findViewById(R.id.et_search_game)).getText().toString());
        waitUntil("the results", () -> findText(hinted.findViewById(R.id.rv_search_result), "仙境奇缘") != null);
    }

    private View home() {
        MainActivity main = launch(MainActivity.class);
        waitUntil("the home feed", () -> findText(root(main), "仙境奇缘 新版本上线") != null);
        // HomeTabsTest.page returns the page shown in the vp_category pager, which holds the
        // recommend feed.
        View home = page(main.findViewById(R.id.vp_category));
        SwipeRefreshLayout feed = home.findViewById(R.id.src_recom);
        waitUntil("the whole feed", () -> !feed.isRefreshing()); // the game sections come second
        return home;
    }

    private GameSearchActivity search(String hint) {
        // The hint rides in gameAlias, which is the same extra the home screen's search bar fills
        // with its hint.
        return launch(GameSearchActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GameSearchActivity.class)
                .putExtra("jump_page_flag", "search_to_game_detail").putExtra("gameAlias", hint));
    }
}
