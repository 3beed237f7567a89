/*
 * Walks through the creator flows: the application form in CreatorCheckActivity with its
 * agreement, real-name and field checks, the creator center's entries, and the withdrawal from
 * CreatorEarningsManageActivity into CreatorEarningGainActivity. Every test logs in first, either
 * with login() or as 13800000002, and the two accounts behave differently. After login() the
 * center reads 已认证 and the earnings show 60. With 13800000002 the earnings show 0 and the gain tap
 * asks the user to join. State saved by one step, such as a submitted application, is checked by
 * launching the same activity again.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityCreatorCenterActivity;
import com.dranoren.dkwgames.activity.CommunityCreatorPickActivity;
import com.dranoren.dkwgames.activity.CommunityMyContributionActivity;
import com.dranoren.dkwgames.activity.CreatorCheckActivity;
import com.dranoren.dkwgames.activity.CreatorEarningGainActivity;
import com.dranoren.dkwgames.activity.CreatorEarningsManageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Applying to become a creator, the creator center, and the creator's earnings and their withdrawal. */
public class CreatorTest extends CommunityTestCase {

    /**
     * Reads a TextView on the activity by id; used inside waits so each check sees the latest
     * text.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The balance beside the amounts (their cells have a count view of the same id). */
    private static String balance(CreatorEarningGainActivity gain) {
        // Starts from rv_amount's parent so only the page's direct children are checked, not the
        // amount cells inside the list.
        ViewGroup page = (ViewGroup) gain.findViewById(R.id.rv_amount).getParent();
        // Takes the first direct child with id tv_count; its text is the balance, for example "60"
        // before the withdrawal and "50" after.
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == R.id.tv_count) return ((TextView) page.getChildAt(i)).getText().toString();
        }
        throw new AssertionError("no balance");
    }

    @Test
    public void applyToBecomeACreatorAfterTheRealNameCheck() {
        login("13800000002", "abc123");
        CreatorCheckActivity check = launch(CreatorCheckActivity.class);
        ((EditText) check.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) check.findViewById(R.id.et_tencent_number)).setText("xiaolu_qq");
        // Submit is checked step by step: with the agreement unchecked it toasts 请先阅读《创作者协议》, and
        // once checked but without a real name it toasts 请先完成实名认证.
        check.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先阅读《创作者协议》", latestToast());
        ((CheckBox) check.findViewById(R.id.cb_read)).setChecked(true);
        check.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先完成实名认证", latestToast());

        // tv_real_name opens a dialog; its fields are filled in the latest dialog and confirmed,
        // after which the label must read 已实名.
        check.findViewById(R.id.tv_real_name).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_user_real_name)).setText("李小鹿");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_user_card_id)).setText("110101199202021234");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil("the real name", () -> "已实名".equals(text(check, R.id.tv_real_name)));

        // Submitting now asks for confirmation; the 提交成功 toast and the finishing activity show
        // that the application went through.
        check.findViewById(R.id.btn_submit).performClick();
        clickInDialog(R.id.tv_ui_confirm); // 是否进行申请
        waitUntil("the application", () -> "提交成功".equals(latestToast()));
        assertEquals(true, check.isFinishing());

        // A second launch loads the pending application: the button reads 审核中 and is disabled, and
        // the contact field shows the submitted xiaolu_qq.
        CreatorCheckActivity again = launch(CreatorCheckActivity.class);
        waitUntil("the pending state", () -> "审核中".equals(text(again, R.id.btn_submit)));
        assertEquals("xiaolu_qq", text(again, R.id.et_tencent_number));
        assertFalse(again.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void applyingNeedsAnElevenDigitPhoneAndAContact() {
        login();
        CreatorCheckActivity check = launch(CreatorCheckActivity.class);
        ((CheckBox) check.findViewById(R.id.cb_read)).setChecked(true);
        check.findViewById(R.id.btn_submit).performClick();
        assertEquals("手机号码或微信/QQ为空", latestToast());
        ((EditText) check.findViewById(R.id.et_phone)).setText("1380000");
        ((EditText) check.findViewById(R.id.et_tencent_number)).setText("qingshan");
        // A seven-digit phone with a contact filled in is then refused with the hint_phone text.
        check.findViewById(R.id.btn_submit).performClick();
        assertEquals(check.getString(R.string.hint_phone), latestToast());
    }

    @Test
    public void creatorCenterShowsTheCreatorAndOpensItsParts() {
        login();
        CommunityCreatorCenterActivity center = launch(CommunityCreatorCenterActivity.class);
        // tv_become_creator reads 已认证 only once the creator data has loaded.
        waitUntil("the creator", () -> "已认证".equals(text(center, R.id.tv_become_creator)));
        assertEquals("青山", text(center, R.id.tv_user_name));
        // Tapping the card of a certified creator only toasts.
        center.findViewById(R.id.cv_become_creator).performClick();
        assertEquals("已成功认证创作者", latestToast());
        // Clears earlier starts so each tab click's start is the next one read.
        forgetStarts();
        center.findViewById(R.id.ll_tab_pick).performClick();
        assertEquals(CommunityCreatorPickActivity.class.getName(), nextStartedName());
        center.findViewById(R.id.ll_tab_contribution).performClick();
        assertEquals(CommunityMyContributionActivity.class.getName(), nextStartedName());
        center.findViewById(R.id.ll_tab_earnings).performClick();
        assertEquals(CreatorEarningsManageActivity.class.getName(), nextStartedName());
    }

    @Test
    public void withdrawCreatorEarningsAsPlatformCoin() {
        login();
        CreatorEarningsManageActivity earnings = launch(CreatorEarningsManageActivity.class);
        waitUntil("the earnings", () -> "60".equals(text(earnings, R.id.tv_creator_coin)));
        earnings.findViewById(R.id.btn_gain).performClick();
        // The gain button opens a choice dialog; img_coin picks platform coin and starts
        // CreatorEarningGainActivity, whose intent is then launched.
        clickInDialog(R.id.img_coin);
        CreatorEarningGainActivity gain = launch(CreatorEarningGainActivity.class, nextStarted());
        assertEquals("提取平台币", text(gain, R.id.tv_title));
        // Also waits for the gain button to be enabled, not only for the balance to load.
        waitUntil("the balance", () -> "60".equals(balance(gain)) && gain.findViewById(R.id.btn_gain).isEnabled());
        gain.findViewById(R.id.btn_gain).performClick();
        clickInDialog(R.id.tv_ui_confirm);
        // After the confirm the balance drops from "60" to "50", and the server's coin field for
        // user 10001 must read "310".
        waitUntil("the withdrawal", () -> "50".equals(balance(gain)));
        assertEquals("310", server.userField("10001", "coin"));
    }

    @Test
    public void aNonCreatorIsAskedToJoinBeforeWithdrawing() {
        login("13800000002", "abc123");
        CreatorEarningsManageActivity earnings = launch(CreatorEarningsManageActivity.class);
        waitUntil("the earnings", () -> "0".equals(text(earnings, R.id.tv_creator_coin)));
        earnings.findViewById(R.id.btn_gain).performClick();
        // This account's earnings read "0", and the gain tap only toasts an invitation to join the
        // creator plan.
        assertEquals("加入创作者计划，获取收益", latestToast());
    }
}
