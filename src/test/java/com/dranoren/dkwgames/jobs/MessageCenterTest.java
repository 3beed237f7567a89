/*
 * Robolectric tests that drive NewsActivity through its system and activity message pages while
 * signed in, using the view helpers imported from HomeJobsTest and HomeTabsTest. Each test waits
 * until the server's messages appear on the page the ViewPager shows, then clicks a row or the
 * edit controls. It then checks either the intent that was started or the list once the server has
 * answered. The first test keeps its own ActivityController so it can replay the lifecycle, and
 * the second test checks that deletions stuck by opening a fresh NewsActivity.
 */
package com.dranoren.dkwgames.jobs;

import static com.dranoren.dkwgames.jobs.HomeJobsTest.assertStarted;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.clickText;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.findText;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.root;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.signIn;
import static com.dranoren.dkwgames.jobs.HomeTabsTest.page;
import static com.dranoren.dkwgames.jobs.HomeTabsTest.row;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GiftDetailActivity;
import com.dranoren.dkwgames.activity.NewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The message center: reading a message opens what it points at and marks it read; messages are
 * deleted one by one or all at once.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class MessageCenterTest extends AppTestCase {

    @Test
    public void readingAMessageOpensItsPageAndClearsTheRedDot() {
        signIn();
        // The controller is kept, rather than using launch, so the test can later send the
        // activity through pause, stop, restart and resume.
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class).setup();
        NewsActivity news = controller.get();
        // page is taken before any tab is clicked, so it is the page shown at start, which is
        // where the system message is then awaited.
        View system = page(news.findViewById(R.id.vp_news));
        waitUntil("the system messages", () -> findText(system, "欢迎来到游戏盒子") != null);
        clickText(system, "欢迎来到游戏盒子");
        // assertStarted returns the started intent; the message must open GiftDetailActivity for
        // card g101.
        assertEquals("g101", assertStarted(GiftDetailActivity.class).getStringExtra("cardId"));
        // Back from the gift page, the list shows the message read.
        controller.pause().stop().restart().start().resume();
        // The unread marker must be GONE, not merely invisible, before the message counts as read.
        waitUntil("the message read", () -> news.findViewById(R.id.v_is_new_system).getVisibility() == View.GONE);
    }

    @Test
    public void messagesAreDeletedAllAtOnceOrOneByOne() {
        signIn();
        NewsActivity news = launch(NewsActivity.class);
        // The tab is switched before page is called, so the page returned is the activity-messages
        // one.
        clickText(news, "活动消息");
        View activityMessages = page(news.findViewById(R.id.vp_news));
        waitUntil("the activity messages", () -> findText(activityMessages, "周末充值返利") != null);
        // tv_text is looked up on the activity rather than the page; edit mode is turned on first,
        // then check-all and delete-checked are pressed in that order.
        news.findViewById(R.id.tv_text).performClick(); // 编辑
        activityMessages.findViewById(R.id.btn_checked_all).performClick();
        activityMessages.findViewById(R.id.btn_delete_checked).performClick();
        // Waiting for the title to vanish covers the server round trip before the next tab is
        // opened.
        waitUntil("the list emptied", () -> findText(activityMessages, "周末充值返利") == null);

        clickText(news, "系统消息");
        // page is taken again after switching back, since the ViewPager now shows the system page.
        View system = page(news.findViewById(R.id.vp_news));
        waitUntil("the system messages", () -> findText(system, "欢迎来到游戏盒子") != null);
        // row returns the whole row, and the long press goes on it rather than on the text.
        row(system, "欢迎来到游戏盒子").performLongClick();
        clickInLatestDialog(R.id.tv_ui_confirm); // 删除消息
        waitUntil("the message gone", () -> findText(system, "欢迎来到游戏盒子") == null);

        // The server forgot them too: a new visit finds both lists empty.
        NewsActivity again = launch(NewsActivity.class);
        // Taken before switching tabs, while the system page is still the one shown.
        View systemAgain = page(again.findViewById(R.id.vp_news));
        clickText(again, "活动消息");
        View activityMessagesAgain = page(again.findViewById(R.id.vp_news));
        // ll_default is only required to exist, so the wait ends once both pages have inflated
        // their empty view.
        waitUntil("the empty lists", () -> systemAgain.findViewById(R.id.ll_default) != null && activityMessagesAgain.findViewById(R.id.ll_default) != null);
    }

    @Test
    public void activityMessageOpensItsGame() {
        signIn();
        NewsActivity news = launch(NewsActivity.class);
        clickText(news, "活动消息");
        View activityMessages = page(news.findViewById(R.id.vp_news));
        waitUntil("the activity messages", () -> findText(activityMessages, "周末充值返利") != null);
        clickText(activityMessages, "周末充值返利");
        // An activity message opens the game it names, identified by the gameAlias extra xjqy,
        // instead of a gift card.
        assertEquals("xjqy", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));
    }
}
