/*
 * Tests for MissionCenterActivity and the screens it opens, run after login, plus
 * ExploreGameActivity while logged out. The long test follows one path in which each step depends
 * on the one before: sign in for the day, then claim the first active reward, which gives user
 * 10001 10 points on the server. It then spends exactly those 10 points in the point mall and
 * finds both the reward and the spend in the records. Screens opened by a click are built with
 * launch(..., nextStarted()) from the intent the click started.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.DescribeActivity;
import com.dranoren.dkwgames.activity.ExperienceRecordsActivity;
import com.dranoren.dkwgames.activity.ExploreGameActivity;
import com.dranoren.dkwgames.activity.ExplorePointActivity;
import com.dranoren.dkwgames.activity.ExplorePointRecordsActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MissionCenterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The mission center's sign-in, tasks and active rewards, its growth log and the exploration-point mall; exploring's login-gates. */
public class MissionExploreTest extends CommunityTestCase {

    /**
     * Returns the latest dialog's text only while it is showing, or an empty string otherwise, so
     * waitUntil can poll it before any dialog exists.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? textOf(dialog.getWindow().getDecorView()) : "";
    }

    @Test
    public void signInThenClaimTheActiveRewardAndSeeTheGrowthLog() {
        login();
        MissionCenterActivity missions = launch(MissionCenterActivity.class);
        waitForText(missions, "发布1篇帖子");
        missions.findViewById(R.id.checkin_block).performClick();
        waitUntil("the sign-in dialog", () -> dialogText().contains("本月已累计签到1天啦"));
        // The sign-in dialog is closed before the reward list behind it is touched.
        ShadowDialog.getLatestDialog().findViewById(R.id.close_block).performClick();

        RecyclerView active = missions.findViewById(R.id.rv_active);
        // The row's view holder must exist as well, because it is clicked next; the text 可领取 alone
        // only shows that the data has arrived.
        waitUntil("the 10-point reward open", () -> listText(active).contains("可领取") && active.findViewHolderForAdapterPosition(0) != null);
        active.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("the reward", () -> listText(active).contains("已领取"));
        // server.userField reads the stored _points, proving the claim reached the server and not
        // just the list.
        assertEquals("10", server.userField("10001", "_points"));

        missions.findViewById(R.id.checkin_block).performClick();
        // A second sign-in on the same day gives the 已签到 toast instead of the dialog.
        waitUntil("the refusal", () -> "已签到".equals(latestToast()));

        missions.findViewById(R.id.tv_grow_rule).performClick();
        // Building the page from the started intent passes its extras through just as the app
        // would.
        ExperienceRecordsActivity log = launch(ExperienceRecordsActivity.class, nextStarted());
        waitForText(log, "每日签到");

        missions.findViewById(R.id.iv_point_mall).performClick();
        ExplorePointActivity mall = launch(ExplorePointActivity.class, nextStarted());
        // The balance must read 10, the points just won, before anything is exchanged.
        waitUntil("the points", () -> "10".equals(((TextView) mall.findViewById(R.id.tv_point_right)).getText().toString())); // the goods' cells have a tv_point too
        waitForText(mall, "探索点兑换代金券");
        RecyclerView goods = mall.findViewById(R.id.rv_gift);
        // The first goods cell's own btn_get opens the pay dialog, and btn_pay in that dialog
        // confirms the exchange.
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_get).performClick();
        clickInLatestDialog(R.id.btn_pay);
        waitUntil("the exchange", () -> "兑换成功".equals(latestToast()));
        // The balance falls from 10 to 0, so the exchange spent exactly the points gained from the
        // reward.
        waitUntil("the points spent", () -> "0".equals(((TextView) mall.findViewById(R.id.tv_point_right)).getText().toString()));
        mall.findViewById(R.id.tv_record).performClick();
        ExplorePointRecordsActivity records = launch(ExplorePointRecordsActivity.class, nextStarted());
        waitForText(records, "活跃奖励");
        // Both sides appear in the records: the 活跃奖励 gain and the 积分-10 spend.
        waitForText(records, "积分-10");
        mall.findViewById(R.id.tv_rule).performClick();
        // The rule page is only checked by class name and is not launched.
        assertEquals(DescribeActivity.class.getName(), nextStartedName());
    }

    @Test
    public void exploreTasksAndPointsAskForLogin() {
        // No login is done here, so both entries of the explore screen meet the login gate.
        ExploreGameActivity explore = launch(ExploreGameActivity.class);
        explore.findViewById(R.id.v_left).performClick();
        // v_left must show the toast and start LoginActivity; v_right below is checked only for
        // the LoginActivity start.
        assertEquals("请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        explore.findViewById(R.id.v_right).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }
}
