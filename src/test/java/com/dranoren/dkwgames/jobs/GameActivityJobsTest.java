/*
 * Drives a game's activity, application, open-server and trial-task screens through their real
 * flows and checks what each screen shows or starts. Most tests click a control, then either read
 * the latest toast at once for checks made on the device or wait for a toast or view change that
 * comes back from the server. Screens launched by a click are picked up from the last started
 * intent and launched again by hand, so each multi-screen test goes step by step. Login state, the
 * server's stored records and the default time zone are shared with later steps, so the order of
 * steps inside a test matters.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameActivityDetailsActivity;
import com.dranoren.dkwgames.activity.GameActivitysActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GameOpenServerActivity;
import com.dranoren.dkwgames.activity.GameTaskActivity;
import com.dranoren.dkwgames.activity.GameTaskRecordActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MyApplyActivitysActivity;
import com.dranoren.dkwgames.activity.SubmitActivityApplyActivity;
import com.dranoren.dkwgames.bean.node.ActivityRootNode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A game's activities, applications, open servers and trial tasks against the
 * stand-in server.
 */
public class GameActivityJobsTest extends GameDetailTestCase {

    /**
     * Builds the screen's launch intent, with the id and alias packed in a bundle under
     * "activityInfo" rather than as top-level extras; the key here is "gameAlias", while the apply
     * form below reads "alias".
     */
    private static GameActivityDetailsActivity activityDetail(String id, String alias) {
        Bundle info = new Bundle();
        info.putString("activityId", id);
        info.putString("gameAlias", alias);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivityDetailsActivity.class).putExtra("activityInfo", info);
        return launch(GameActivityDetailsActivity.class, intent);
    }

    /** The detail's "more activities" lists them; one opens its page. */
    @Test
    public void browseTheGamesActivities() {
        GameDetailsActivity game = openGame("xjqy");
        TextView first = game.findViewById(R.id.tv_game_activity_name);
        // Waits for the first activity's name to appear, so the "more" click below runs after the
        // detail data has arrived.
        waitUntil("the first activity", () -> first.getText().length() > 0);
        game.findViewById(R.id.tv_more_activities).performClick();
        GameActivitysActivity list = launch(GameActivitysActivity.class, started(GameActivitysActivity.class));
        row(list, R.id.rv, "仙境奇缘冲级赛").performClick();
        GameActivityDetailsActivity detail = launch(GameActivityDetailsActivity.class, started(GameActivityDetailsActivity.class));
        TextView title = detail.findViewById(R.id.tv_activity_name);
        waitUntil("the activity", () -> "仙境奇缘冲级赛".equals(title.getText().toString()));
    }

    @Test
    public void gameWithoutActivitiesHasNoMore() {
        GameDetailsActivity game = openGame("ldzz");
        game.findViewById(R.id.tv_more_activities).performClick();
        // Read at once, with no wait, so this refusal is expected from data already on the screen
        // rather than from a new request.
        assertEquals("没有更多活动了", latestToast());
    }

    @Test
    public void activityListWithoutAGameCloses() {
        GameActivitysActivity list = launch(GameActivitysActivity.class);
        // Launching with no intent extras leaves the alias empty; the screen shows the toast and
        // finishes itself at once.
        assertEquals("游戏别名为空，无法获取活动列表", latestToast());
        assertTrue(list.isFinishing());
    }

    @Test
    public void activityGoneOffline() {
        // Id "999" is one the server answers as offline, so the toast comes back from a request
        // and the test waits for it before checking that the screen closed.
        GameActivityDetailsActivity detail = activityDetail("999", "xjqy");
        waitForToast("该活动已下线");
        assertTrue(detail.isFinishing());
    }

    /** Applying for the reward once, then finding and deleting it in my applications. */
    @Test
    public void applyForAnActivityReward() {
        login();
        GameActivityDetailsActivity detail = activityDetail("301", "xjqy");
        TextView title = detail.findViewById(R.id.tv_activity_name);
        waitUntil("the activity", () -> title.getText().length() > 0);
        detail.findViewById(R.id.btn_submit_activity_apply).performClick();
        SubmitActivityApplyActivity apply = launch(SubmitActivityApplyActivity.class, started(SubmitActivityApplyActivity.class));
        TextView account = apply.findViewById(R.id.tv_sub_name);
        waitUntil("the sub-account", () -> "仙缘小号1".equals(account.getText().toString()));
        ((EditText) apply.findViewById(R.id.et_role_name)).setText("青山剑客");
        apply.findViewById(R.id.btn_submit_activity_apply).performClick();
        assertEquals("区服不可为空", latestToast());
        ((EditText) apply.findViewById(R.id.et_role_system_info)).setText("仙缘一区");
        apply.findViewById(R.id.btn_submit_activity_apply).performClick();
        waitForToast("申请成功");
        assertTrue(apply.isFinishing());

        // A fresh detail screen for the same activity, opened after the successful apply; the
        // server now counts the application, so the second apply is refused.
        GameActivityDetailsActivity again = activityDetail("301", "xjqy");
        TextView shown = again.findViewById(R.id.tv_activity_name);
        waitUntil("the activity", () -> shown.getText().length() > 0);
        again.findViewById(R.id.btn_submit_activity_apply).performClick();
        assertEquals("您已经申请过该活动了", latestToast());
        // The refusal also starts my-applications, which is launched here to find the new record.
        MyApplyActivitysActivity mine = launch(MyApplyActivitysActivity.class, started(MyApplyActivitysActivity.class));
        // Clicking the group row expands it, which brings up the child row with the role name and
        // its delete button.
        row(mine, R.id.rv_activity_applys, "仙境奇缘充值返利").performClick();
        row(mine, R.id.rv_activity_applys, "青山剑客").findViewById(R.id.tv_delete_record).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        RecyclerView list = mine.findViewById(R.id.rv_activity_applys);
        // The list is empty only once the deleted application was the user's one record for this
        // account.
        waitUntil("the application gone", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void applyingNeedsALogin() {
        GameActivityDetailsActivity detail = activityDetail("301", "xjqy");
        TextView title = detail.findViewById(R.id.tv_activity_name);
        waitUntil("the activity", () -> title.getText().length() > 0);
        detail.findViewById(R.id.btn_submit_activity_apply).performClick();
        // With no login, the apply button gives the not-logged-in toast right away and starts the
        // login screen instead of the form.
        assertEquals(detail.getString(R.string.gb_not_login), latestToast());
        started(LoginActivity.class);
    }

    /** Logged in, the apply form of an activity whose recharge day the user picks (fre_apply 3). */
    private static SubmitActivityApplyActivity openRechargeDayForm() {
        login();
        Bundle info = new Bundle();
        info.putString("activityId", "301");
        info.putString("alias", "xjqy");
        // Launched directly with fre_apply "3", the form shows the recharge-day picker; the key is
        // "alias" here, unlike the detail screen's "gameAlias".
        info.putString("fre_apply", "3");
        return launch(SubmitActivityApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitActivityApplyActivity.class).putExtra("activityInfo", info));
    }

    /** Picks the day in the apply screen's date window, moved by the given days from today. */
    private static void pickDay(SubmitActivityApplyActivity apply, int days) {
        apply.findViewById(R.id.img_selete_date).performClick();
        // The date window is a popup, so it is fetched through the application's shadow as the
        // most recent popup rather than by view id.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Calendar day = Calendar.getInstance();
        // Calendar carries the shift across month and year ends, for example the 1st of a month
        // moved by -2 lands on the second-last day of the previous month.
        day.add(Calendar.DAY_OF_MONTH, days);
        ((DatePicker) window.getContentView().findViewById(R.id.date_picker))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The chosen date only reaches the form when this confirm button is clicked, and the form
        // checks it against today at that point.
        window.getContentView().findViewById(R.id.btn_click).performClick();
    }

    /** An activity whose recharge day the user picks (fre_apply 3) takes today or earlier, never a later day. */
    @Test
    public void rechargeDayCannotBeLaterThanToday() {
        SubmitActivityApplyActivity apply = openRechargeDayForm();
        TextView shown = apply.findViewById(R.id.tv_recharge_time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        // The form opens on today's date in the "yyyy-MM-dd" form, using the default time zone.
        assertEquals(format.format(day.getTime()), shown.getText().toString());
        pickDay(apply, 1);
        assertEquals("不可选择大于今天的日期", latestToast());
        // After the refused later day, the shown date is still today's.
        assertEquals(format.format(day.getTime()), shown.getText().toString());
        pickDay(apply, -2);
        // The same calendar is moved back 2 days only now, after it was used for the today checks
        // above, to match the accepted earlier day.
        day.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(format.format(day.getTime()), shown.getText().toString());
    }

    /** Today, and not tomorrow, is the latest recharge day also where the local date is not UTC's. */
    @Test
    public void rechargeDayFollowsTheLocalDate() {
        // The default zone is changed for this test only and put back in the finally block, so
        // later tests see the usual zone.
        TimeZone saved = TimeZone.getDefault();
        // Far east the local date is ahead of UTC's from 10:00 UTC on; far west it is behind before 11:00 UTC.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // For example at 15:00 UTC, Kiritimati (UTC+14) is already at 05:00 the next day, and at
        // 03:00 UTC, Pago Pago (UTC-11) is still at 16:00 the day before; either way the local
        // date is not UTC's.
        TimeZone.setDefault(TimeZone.getTimeZone(utcHour >= 10 ? "Pacific/Kiritimati" : "Pacific/Pago_Pago"));
        try {
            SubmitActivityApplyActivity apply = openRechargeDayForm();
            TextView shown = apply.findViewById(R.id.tv_recharge_time);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Today is taken in the zone just set, which is the date the form must accept as its
            // latest.
            String today = format.format(Calendar.getInstance().getTime());
            pickDay(apply, -1);
            // Moving back one day and then returning to the offset 0 shows that the local today is
            // accepted, not only kept from when the form opened.
            pickDay(apply, 0);
            assertEquals(today, shown.getText().toString());
            pickDay(apply, 1);
            assertEquals("不可选择大于今天的日期", latestToast());
            assertEquals(today, shown.getText().toString());
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    /** The view of my applications' page with the given flag (all, review, give_out, fail). */
    private static View applications(MyApplyActivitysActivity mine, String flag) {
        // A one-slot array lets the lambda store the found view, because a lambda can only capture
        // effectively final locals.
        View[] found = new View[1];
        waitUntil("the page " + flag, () -> {
            for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
                // Fragments without arguments are skipped; the page is matched by the
                // "jump_page_flag" argument and its view is kept once the fragment has one.
                if (f.getArguments() != null && flag.equals(f.getArguments().getString("jump_page_flag"))) found[0] = f.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The applications the page lists (each a group row, with its footer). */
    private static long count(View page) {
        // Only ActivityRootNode entries are counted, so other node types in the adapter's data do
        // not raise the count.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_activity_applys)).getAdapter()).getData()
                .stream().filter(node -> node instanceof ActivityRootNode).count();
    }

    /** Each tab of my applications holds the applications in its state. */
    @Test
    public void myApplicationsByState() {
        login("13800000003", "abc123");
        MyApplyActivitysActivity mine = launch(MyApplyActivitysActivity.class);
        // All four tabs are looked up before any check, each lookup waiting until its fragment has
        // a view.
        View all = applications(mine, "activity_all"), given = applications(mine, "activity_give_out");
        View failed = applications(mine, "activity_fail"), review = applications(mine, "activity_review");
        // A known row is found in three of the lists before their counts are read, so those counts
        // come from lists that already hold that row.
        row(all, R.id.rv_activity_applys, "三国争霸首充双倍");
        row(given, R.id.rv_activity_applys, "仙境奇缘冲级赛");
        row(failed, R.id.rv_activity_applys, "三国争霸首充双倍");
        assertEquals(2L, count(all));
        assertEquals(1L, count(given));
        assertEquals(1L, count(failed));
        assertEquals(0L, count(review));
        // Clicking the failed application expands it, which shows the child row with the refusal
        // reason found on the next line.
        row(failed, R.id.rv_activity_applys, "三国争霸首充双倍").performClick();
        row(failed, R.id.rv_activity_applys, "未通过：角色名与区服不符");
    }

    @Test
    public void applyingNeedsASubAccount() {
        login();
        Bundle info = new Bundle();
        info.putString("activityId", "301");
        // Alias "mxfb" is a game in which the logged-in user has no sub-account, so the form shows
        // the toast and closes once its sub-account request answers.
        info.putString("alias", "mxfb");
        SubmitActivityApplyActivity apply = launch(SubmitActivityApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitActivityApplyActivity.class).putExtra("activityInfo", info));
        waitForToast("您在该游戏下没有小号，请确认活动的游戏名");
        assertTrue(apply.isFinishing());
    }

    /** The open-server row lists the game's servers; a game with none says so. */
    @Test
    public void openServerList() {
        GameDetailsActivity game = openGame("xjqy");
        // Waits until a server name appears on the game page, so the open-server row has its data
        // before it is clicked.
        waitUntil("the servers", () -> textOf(game.getWindow().getDecorView()).contains("仙缘一区"));
        game.findViewById(R.id.ll_open_server).performClick();
        GameOpenServerActivity servers = launch(GameOpenServerActivity.class, started(GameOpenServerActivity.class));
        row(servers, R.id.rv_game_open_server, "仙缘二区");

        // Game "xxlm" has no servers listed, so its open-server row gives a toast instead of
        // opening the list.
        openGame("xxlm").findViewById(R.id.ll_open_server).performClick();
        assertEquals("动态开服", latestToast());
    }

    /** A trial task is taken, its reward claimed (the game was played), and the record deleted. */
    @Test
    public void trialTaskTakenAndRewarded() {
        login();
        GameTaskActivity tasks = launch(GameTaskActivity.class);
        TextView take = row(tasks, R.id.rv, "试玩仙境奇缘").findViewById(R.id.tv_get);
        // The button shows the take-task label while the task has not been taken.
        assertEquals("领任务", take.getText().toString());
        take.performClick();
        waitForToast("领取成功");
        // Taking the task sends the user to the game's detail page, and the intent carries the
        // game's alias.
        assertEquals("xjqy", started(GameDetailsActivity.class).getStringExtra("gameAlias"));

        // A new task screen reloads the list, and the same row's button now shows the reward
        // label.
        TextView reward = row(launch(GameTaskActivity.class), R.id.rv, "试玩仙境奇缘").findViewById(R.id.tv_get);
        assertEquals("领奖励", reward.getText().toString());
        reward.performClick();
        // The reward is checked on the server: the amount field of user 10001 must reach "520".
        waitUntil("the reward", () -> "520".equals(server.userField("10001", "amount")));

        tasks.findViewById(R.id.tv_to_record).performClick();
        GameTaskRecordActivity records = launch(GameTaskRecordActivity.class, started(GameTaskRecordActivity.class));
        // The record group is expanded first, so its reward child row and delete button can be
        // found.
        row(records, R.id.rv, "仙境奇缘").performClick();
        row(records, R.id.rv, "20咖币").findViewById(R.id.tv_delete_record).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitForToast("删除成功");
    }

    /** A task taken since the list loaded: the server's refusal is shown. */
    @Test
    public void taskTakenElsewhereShowsTheRefusal() {
        login();
        // This first screen's button is kept while the list still shows the task as not taken.
        TextView stale = row(launch(GameTaskActivity.class), R.id.rv, "试玩三国争霸").findViewById(R.id.tv_get);
        // A second, separate screen takes the same task, so the button kept above is out of date.
        row(launch(GameTaskActivity.class), R.id.rv, "试玩三国争霸").findViewById(R.id.tv_get).performClick();
        waitForToast("领取成功");
        stale.performClick();
        // The out-of-date click is still sent, and the server's refusal is shown as a toast.
        waitForToast("您已领取过该任务");
    }
}
