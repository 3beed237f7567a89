/*
 * Exercises the post report screen for post 802. Each test opens it through report(), clicks
 * reason labels and the submit button, then checks the latest toast and whether the activity
 * finished. The cases cover a valid report, the three-reason cap, submitting with nothing chosen,
 * and reporting while logged out.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.ReportActivity;

import org.junit.Test;

/** Reporting a post, with its reasons' rules. */
public class ReportTest extends CommunityTestCase {

    private static ReportActivity report() {
        // Waits for one reason label, so that later clicks land on a loaded list rather than an
        // empty screen.
        ReportActivity activity = launch(ReportActivity.class, intentFor(ReportActivity.class).putExtra("jump_page_posts_id", "802"));
        waitForText(activity, "虚假信息");
        return activity;
    }

    @Test
    public void reportAPostForTwoReasons() {
        login();
        ReportActivity activity = report();
        clickText(activity, "广告营销");
        clickText(activity, "虚假信息");
        activity.findViewById(R.id.btn_submit).performClick();
        // A successful report shows as the activity finishing, so the toast is read only after
        // that.
        waitUntil("the report", activity::isFinishing);
        assertEquals("举报成功！", latestToast());
    }

    @Test
    public void atMostThreeReasons() {
        login();
        ReportActivity activity = report();
        // The fourth click is refused with the cap toast, which leaves three reasons selected.
        for (String reason : new String[]{"广告营销", "色情低俗", "人身攻击", "虚假信息"}) clickText(activity, reason);
        assertEquals("最多选择3种情况", latestToast());
        clickText(activity, "人身攻击"); // unselects one, so the fourth can be picked
        clickText(activity, "虚假信息");
        activity.findViewById(R.id.btn_submit).performClick();
        waitUntil("the report", activity::isFinishing);
    }

    @Test
    public void atLeastOneReason() {
        login();
        ReportActivity activity = report();
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("请至少选择一种情况", latestToast());
        // With no reason chosen, the screen stays open after the warning.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reportNeedsLogin() {
        ReportActivity activity = report();
        clickText(activity, "广告营销");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("未登录，请先登录", latestToast());
        assertTrue(!activity.isFinishing());
    }
}
