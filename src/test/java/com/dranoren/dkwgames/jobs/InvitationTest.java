/*
 * Checks the invite pages: the invite code, copying and sharing it, the list of invited friends
 * and the rewards claimed for each friend. Most tests log in, open InvitationActivity through
 * openInvitation, and follow each started intent with next(), which asserts the target class and
 * launches it with that same intent. Screen text is read from the activity window, and rows are
 * found by text among a RecyclerView's attached children. Rewards are checked against the fields
 * the test server stores for the user.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.AllInviteFriendsActivity;
import com.dranoren.dkwgames.activity.InvitationActivity;
import com.dranoren.dkwgames.activity.InviteFriendsWelfareActivity;
import com.dranoren.dkwgames.activity.WelfareCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Invites: the invite code, copying and sharing it, the invited friends and the rewards claimed
 * for them.
 */
public class InvitationTest extends AppTestCase {

    private static String screen(Activity activity) {
        // Only the activity's own window is read, so text shown in a dialog's window is not
        // included.
        return textOf(activity.getWindow().getDecorView());
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's queue. If nothing started, it
        // is null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The new activity is launched with the started intent itself, so its extras reach the new
        // screen.
        return launch(type, intent);
    }

    /** The row of the list that holds this text. */
    static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textOf(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // A null result lets the waits below treat a missing row as not there yet.
        return null;
    }

    /** Without a welfare card, a claim first offers one for a double reward. */
    private static void waitForTheOfferOfACard() {
        // The dialog must be showing and must contain the offer's text, so an older dialog that is
        // still the latest does not match.
        waitUntil("the offer of a card", () -> ShadowDialog.getLatestDialog().isShowing()
                && textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否开通投资卡领取双倍奖励"));
    }

    private static InvitationActivity openInvitation() {
        InvitationActivity invitation = launch(InvitationActivity.class);
        // Both friend names must be present so that later row lookups can find either one.
        waitUntil("the friends", () -> screen(invitation).contains("小鹿") && screen(invitation).contains("铁骑"));
        return invitation;
    }

    /** The code is copied; sharing it goes to WeChat, which is not installed here. */
    @Test
    public void copyAndShareTheInviteCode() {
        login();
        InvitationActivity invitation = openInvitation();
        assertTrue(screen(invitation).contains("QS10001"));
        invitation.findViewById(R.id.btn_copy_invitation_code).performClick();
        assertEquals("邀请码已复制到粘贴板", latestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read straight from the system clipboard's first clip item.
        assertEquals("QS10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        invitation.findViewById(R.id.btn_goto_invitation).performClick();
        // The share dialog's WeChat-friend entry ends in a toast, because WeChat is not installed
        // on the test device.
        clickInLatestDialog(R.id.ll_share_wx_friend);
        assertEquals("您还未安装微信客户端", latestToast());
    }

    /** Logged out, the page asks for a login instead of listing friends or sharing. */
    @Test
    public void loggedOutThePageAsksForALogin() {
        InvitationActivity invitation = launch(InvitationActivity.class);
        // Without a login, the friend list is replaced by the login prompt text.
        assertTrue(screen(invitation).contains("未登录，请登录查看"));
        invitation.findViewById(R.id.btn_goto_invitation).performClick();
        assertEquals("请先登录", latestToast());
        // The share dialog must not be open: either no dialog was ever made, or the latest one is
        // hidden.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** All invited friends are listed on their own page. */
    @Test
    public void allInvitedFriends() {
        login();
        InvitationActivity invitation = openInvitation();
        invitation.findViewById(R.id.tv_more_friends).performClick();
        // The more-friends link must start AllInviteFriendsActivity, which then loads the same two
        // friends.
        AllInviteFriendsActivity all = next(invitation, AllInviteFriendsActivity.class);
        waitUntil("the friends", () -> screen(all).contains("小鹿") && screen(all).contains("铁骑"));
    }

    /** A reward for a friend, claimed without a welfare card, or leading to the cards. */
    @Test
    public void claimARewardForAFriend() {
        login();
        InvitationActivity invitation = openInvitation();
        // Clicking a friend's row opens that friend's rewards screen.
        row(invitation.findViewById(R.id.rv_friends), "小鹿").performClick();
        InviteFriendsWelfareActivity rewards = next(invitation, InviteFriendsWelfareActivity.class);
        RecyclerView list = rewards.findViewById(R.id.rv_welfare);
        waitUntil("the rewards", () -> row(list, "好友完成注册") != null && row(list, "好友完成首次下载") != null);

        // Accepting the card offer starts WelfareCardActivity instead of claiming the reward.
        row(list, "好友完成首次下载").findViewById(R.id.btn_state).performClick();
        waitForTheOfferOfACard();
        clickInLatestDialog(R.id.tv_ui_confirm);
        assertEquals(WelfareCardActivity.class.getName(), shadowOf(rewards).getNextStartedActivity().getComponent().getClassName());

        // Declining the offer claims the plain reward.
        row(list, "好友完成注册").findViewById(R.id.btn_state).performClick();
        waitForTheOfferOfACard();
        clickInLatestDialog(R.id.tv_ui_cancel);
        waitUntil("the reward", () -> "领取成功".equals(latestToast()));
        // After the claim, the user's stored amount on the server must read 510.
        assertEquals("510", server.userField("10001", "amount"));
        waitUntil("the claimed reward", () -> textOf(row(list, "好友完成注册")).contains("已领取"));
    }

    /** Left while a claim is on its way, the closed screen shows no late answer. */
    @Test
    public void leavingDuringAClaimShowsNoLateAnswer() {
        login();
        InvitationActivity invitation = openInvitation();
        row(invitation.findViewById(R.id.rv_friends), "小鹿").performClick();
        // The screen is built with a controller rather than launch, so the test can drive its
        // pause, stop and destroy itself.
        ActivityController<InviteFriendsWelfareActivity> rewards =
                Robolectric.buildActivity(InviteFriendsWelfareActivity.class, shadowOf(invitation).getNextStartedActivity()).setup();
        RecyclerView list = rewards.get().findViewById(R.id.rv_welfare);
        waitUntil("the rewards", () -> row(list, "好友完成注册") != null);
        row(list, "好友完成注册").findViewById(R.id.btn_state).performClick();
        waitForTheOfferOfACard();
        clickInLatestDialog(R.id.tv_ui_cancel);
        // The screen is destroyed while the claim is still on its way.
        rewards.pause().stop().destroy();
        // The condition turns true only once 1500 ms of wall time have passed, so the wait lasts
        // at least that long and gives the answer time to arrive.
        long until = System.currentTimeMillis() + 1500;
        waitUntil("the claim's answer", () -> System.currentTimeMillis() > until);
        // The late answer must not show the success toast on the destroyed screen.
        assertNotEquals("领取成功", latestToast());
    }
}
