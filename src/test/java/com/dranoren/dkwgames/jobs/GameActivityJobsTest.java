package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameActivityDetailsActivity;
import com.dranoren.dkwgames.activity.GameActivitysActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GameOpenServerActivity;
import com.dranoren.dkwgames.activity.GameTaskActivity;
import com.dranoren.dkwgames.activity.GameTaskRecordActivity;
import com.dranoren.dkwgames.activity.MyApplyActivitysActivity;
import com.dranoren.dkwgames.activity.SubmitActivityApplyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A game's activities, applications, open servers and trial tasks (jobs.md C, 57-61) against the
 * stand-in server.
 */
public class GameActivityJobsTest extends JobsCTestCase {

    private static GameActivityDetailsActivity activityDetail(String id, String alias) {
        Bundle info = new Bundle();
        info.putString("activityId", id);
        info.putString("gameAlias", alias);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivityDetailsActivity.class).putExtra("activityInfo", info);
        return launch(GameActivityDetailsActivity.class, intent);
    }

    /** Job 57: the detail's "more activities" lists them; one opens its page. */
    @Test
    public void browseTheGamesActivities() {
        GameDetailsActivity game = openGame("xjqy");
        TextView first = game.findViewById(R.id.tv_game_activity_name);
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
        assertEquals("没有更多活动了", latestToast());
    }

    @Test
    public void activityListWithoutAGameCloses() {
        GameActivitysActivity list = launch(GameActivitysActivity.class);
        assertEquals("游戏别名为空，无法获取活动列表", latestToast());
        assertTrue(list.isFinishing());
    }

    @Test
    public void activityGoneOffline() {
        GameActivityDetailsActivity detail = activityDetail("999", "xjqy");
        waitForToast("该活动已下线");
        assertTrue(detail.isFinishing());
    }

    /** Job 58 and 59: applying for the reward once, then finding and deleting it in my applications. */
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

        GameActivityDetailsActivity again = activityDetail("301", "xjqy");
        TextView shown = again.findViewById(R.id.tv_activity_name);
        waitUntil("the activity", () -> shown.getText().length() > 0);
        again.findViewById(R.id.btn_submit_activity_apply).performClick();
        assertEquals("您已经申请过该活动了", latestToast());
        MyApplyActivitysActivity mine = launch(MyApplyActivitysActivity.class, started(MyApplyActivitysActivity.class));
        row(mine, R.id.rv_activity_applys, "仙境奇缘充值返利").performClick();
        row(mine, R.id.rv_activity_applys, "青山剑客").findViewById(R.id.tv_delete_record).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        RecyclerView list = mine.findViewById(R.id.rv_activity_applys);
        waitUntil("the application gone", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void applyingNeedsASubAccount() {
        login();
        Bundle info = new Bundle();
        info.putString("activityId", "301");
        info.putString("alias", "mxfb");
        SubmitActivityApplyActivity apply = launch(SubmitActivityApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitActivityApplyActivity.class).putExtra("activityInfo", info));
        waitForToast("您在该游戏下没有小号，请确认活动的游戏名");
        assertTrue(apply.isFinishing());
    }

    /** Job 60: the open-server row lists the game's servers; a game with none says so. */
    @Test
    public void openServerList() {
        GameDetailsActivity game = openGame("xjqy");
        waitUntil("the servers", () -> textOf(game.getWindow().getDecorView()).contains("仙缘一区"));
        game.findViewById(R.id.ll_open_server).performClick();
        GameOpenServerActivity servers = launch(GameOpenServerActivity.class, started(GameOpenServerActivity.class));
        row(servers, R.id.rv_game_open_server, "仙缘二区");

        openGame("xxlm").findViewById(R.id.ll_open_server).performClick();
        assertEquals("动态开服", latestToast());
    }

    /** Job 61: a trial task is taken, its reward claimed (the game was played), and the record deleted. */
    @Test
    public void trialTaskTakenAndRewarded() {
        login();
        GameTaskActivity tasks = launch(GameTaskActivity.class);
        TextView take = row(tasks, R.id.rv, "试玩仙境奇缘").findViewById(R.id.tv_get);
        assertEquals("领任务", take.getText().toString());
        take.performClick();
        waitForToast("领取成功");
        assertEquals("xjqy", started(GameDetailsActivity.class).getStringExtra("gameAlias"));

        TextView reward = row(launch(GameTaskActivity.class), R.id.rv, "试玩仙境奇缘").findViewById(R.id.tv_get);
        assertEquals("领奖励", reward.getText().toString());
        reward.performClick();
        waitUntil("the reward", () -> "520".equals(server.userField("10001", "amount")));

        tasks.findViewById(R.id.tv_to_record).performClick();
        GameTaskRecordActivity records = launch(GameTaskRecordActivity.class, started(GameTaskRecordActivity.class));
        row(records, R.id.rv, "仙境奇缘").performClick();
        row(records, R.id.rv, "20咖币").findViewById(R.id.tv_delete_record).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitForToast("删除成功");
    }

    /** A task taken since the list loaded: the server's refusal is shown. */
    @Test
    public void taskTakenElsewhereShowsTheRefusal() {
        login();
        TextView stale = row(launch(GameTaskActivity.class), R.id.rv, "试玩三国争霸").findViewById(R.id.tv_get);
        row(launch(GameTaskActivity.class), R.id.rv, "试玩三国争霸").findViewById(R.id.tv_get).performClick();
        waitForToast("领取成功");
        stale.performClick();
        waitForToast("您已领取过该任务");
    }
}
