/*
 * Drives the phone-change, phone-binding and WeChat bind or unbind screens under Robolectric
 * against the test server. Each test checks what the screen shows (toasts, started activities,
 * dialog text) and what the server stores for the account afterwards. Tests start from a login and
 * launch each screen with the intent the previous screen started. Robolectric only records started
 * activities, so the tests launch them and hand back step results themselves with receiveResult.
 * sendAndTypeCode taps the code button, reads back the code the server recorded for that phone and
 * types it, so each successful step needs an SMS to have gone out first.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BindingPhoneActivity;
import com.dranoren.dkwgames.activity.ChangeBindPhoneActivity;
import com.dranoren.dkwgames.activity.ChangeBindPhoneThreeActivity;
import com.dranoren.dkwgames.activity.ChangeBindPhoneTwoActivity;
import com.dranoren.dkwgames.activity.CodeLoginActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.SettingActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.view.dialog.BindingPhoneDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Changing or binding the account's phone (settings and the blind-box dialog)
 * and binding or unbinding WeChat.
 */
public class PhoneBindingJobsTest extends AccountJobsBase {

    /**
     * Opens settings and taps the list row with the given text; the caller picks the started
     * activity or the shown dialog off the returned screen.
     */
    private static SettingActivity settingsRow(String row) {
        SettingActivity settings = launch(SettingActivity.class);
        clickRow(settings.findViewById(R.id.rv), row);
        return settings;
    }

    /** Sends a code from the screen's code button and types it in. */
    private void sendAndTypeCode(Activity activity, String phone) {
        // The code goes to the phone the screen has in hand: the bound number on step two and the
        // binding screen, the typed one on step three.
        activity.findViewById(R.id.btn_verification_code).performClick();
        // The test never knows the code in advance; it waits until the server has recorded one for
        // this phone.
        waitUntil("the code", () -> server.lastSmsCode(phone) != null);
        // A code that went out keeps the button counting down.
        assertFalse(activity.findViewById(R.id.btn_verification_code).isEnabled());
        // The code is read again here, after the wait, so it is the one the server just sent.
        type(activity, R.id.et_verification_code, server.lastSmsCode(phone));
    }

    /** 换绑手机 checks a code sent to the old phone, then moves the account to the new one. */
    @Test
    public void boundPhoneIsChanged() {
        login();
        SettingActivity settings = settingsRow("换绑手机");
        // The row only records an intent; launching it explicitly gives step one the same extras
        // that settings put in.
        Intent first = shadowOf(settings).getNextStartedActivity();
        ChangeBindPhoneActivity change = launch(ChangeBindPhoneActivity.class, first);
        // The account from login() has a phone, so step one shows the bound number and its confirm
        // leads to the old-phone check.
        assertTrue(textOf(change.getWindow().getDecorView()).contains("当前已绑定手机号码："));
        change.findViewById(R.id.btn_confirm).performClick();
        Intent second = shadowOf(change).getNextStartedActivity();
        assertEquals(ChangeBindPhoneTwoActivity.class.getName(), second.getComponent().getClassName());

        ChangeBindPhoneTwoActivity two = launch(ChangeBindPhoneTwoActivity.class, second);
        // Step two proves ownership of the old phone, so the code goes to the account's current
        // number.
        sendAndTypeCode(two, "13800000001");
        two.findViewById(R.id.btn_confirm).performClick();
        // Confirming sends the code to the server, so step three is started only once that answer
        // arrives.
        waitUntil("step three", () -> shadowOf(two).peekNextStartedActivity() != null);
        Intent third = shadowOf(two).getNextStartedActivity();
        assertEquals(ChangeBindPhoneThreeActivity.class.getName(), third.getComponent().getClassName());

        ChangeBindPhoneThreeActivity three = launch(ChangeBindPhoneThreeActivity.class, third);
        // The new number is typed before the code is requested, because step three sends its code
        // to the number in et_phone.
        type(three, R.id.et_phone, "13800000006");
        sendAndTypeCode(three, "13800000006");
        three.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the change", three::isFinishing);
        // The server record now holds the new number, before any result reaches the earlier steps.
        assertEquals("13800000006", server.userField("10001", "callNumber"));

        // Results are handed back innermost first: step three's result closes step two, then step
        // two's result makes step one show the success toast, log out and open the login screen.
        shadowOf(two).receiveResult(third, shadowOf(three).getResultCode(), null);
        assertTrue(two.isFinishing());
        shadowOf(change).receiveResult(second, shadowOf(two).getResultCode(), null);
        assertEquals("换绑手机成功，请重新登录", latestToast());
        assertFalse(UserLoginInfo.getInstance().isLoginState());
        assertEquals(LoginActivity.class.getName(), nextStarted(change));
    }

    /** Without a bound phone the same entry binds one, straight on the new-phone step. */
    @Test
    public void aMissingPhoneIsBoundDirectly() {
        // Account 10004 has no phone, so step one reports that none is bound.
        login("10004", "abc123");
        ChangeBindPhoneActivity change = launch(ChangeBindPhoneActivity.class);
        assertTrue(textOf(change.getWindow().getDecorView()).contains("当前未绑定手机号码"));
        change.findViewById(R.id.btn_confirm).performClick();
        // With no old phone to send a code to, confirm skips step two and opens the new-phone
        // step.
        assertEquals(ChangeBindPhoneThreeActivity.class.getName(), nextStarted(change));
    }

    /**
     * Each step refuses confirm with a toast, in field order: 1380000000 has ten digits and fails
     * the phone check when a code is asked for, while the eleven-digit number passes it and only
     * then is the empty code reported.
     */
    @Test
    public void changeStepsCheckTheirFields() {
        login();
        ChangeBindPhoneTwoActivity two = launch(ChangeBindPhoneTwoActivity.class);
        two.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入验证码", latestToast());

        ChangeBindPhoneThreeActivity three = launch(ChangeBindPhoneThreeActivity.class);
        three.findViewById(R.id.btn_confirm).performClick();
        assertEquals("手机号不可为空，请输入手机号码", latestToast());
        type(three, R.id.et_phone, "1380000000");
        three.findViewById(R.id.btn_verification_code).performClick();
        assertEquals("请输入正确的手机号码", latestToast());
        type(three, R.id.et_phone, "13800000006");
        three.findViewById(R.id.btn_confirm).performClick();
        assertEquals("验证码不可为空，请输入验证码", latestToast());
        // None of the refusals closes the step.
        assertFalse(three.isFinishing());
    }

    /**
     * One refusal comes from each server check: a wrong code on step two, and on step three a
     * number that another account already holds.
     */
    @Test
    public void aWrongCodeKeepsTheOldPhone() {
        login();
        ChangeBindPhoneTwoActivity two = launch(ChangeBindPhoneTwoActivity.class);
        type(two, R.id.et_verification_code, "000000");
        two.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(latestToast()));
        // After the refusal no step three was started.
        assertEquals(null, shadowOf(two).getNextStartedActivity());

        ChangeBindPhoneThreeActivity three = launch(ChangeBindPhoneThreeActivity.class);
        type(three, R.id.et_phone, "13800000002");
        sendAndTypeCode(three, "13800000002");
        three.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the refusal", () -> "该手机号已被其他账号绑定".equals(latestToast()));
        assertFalse(three.isFinishing());
        // Both refusals leave the account on its original number.
        assertEquals("13800000001", server.userField("10001", "callNumber"));
    }

    /**
     * Shows the blind-box binding dialog over host; the latest dialog is this one because show()
     * has just run.
     */
    private static Dialog bindingDialog(Activity host) {
        new BindingPhoneDialog.Builder(host).show();
        return ShadowDialog.getLatestDialog();
    }

    /** The blind-box pages' dialog binds a phone to an account that has none. */
    @Test
    public void blindBoxDialogBindsAPhone() {
        login("10004", "abc123");
        // Settings only serves as the window that hosts the dialog.
        Dialog dialog = bindingDialog(launch(SettingActivity.class));
        type(dialog, R.id.et_call_num, "13800000005");
        dialog.findViewById(R.id.btn_verification_code).performClick();
        waitUntil("the code", () -> server.lastSmsCode("13800000005") != null);
        type(dialog, R.id.et_verification_code, server.lastSmsCode("13800000005"));
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The dialog dismisses itself once the binding succeeds.
        waitUntil("the binding", () -> !dialog.isShowing());
        assertEquals("绑定成功", latestToast());
        assertEquals("13800000005", server.userField("10004", "callNumber"));
        // The local user is updated after the server, through a refreshed user, so it gets its own
        // wait.
        waitUntil("the refreshed user", () -> "13800000005".equals(UserLoginInfo.getInstance().getCallNum()));
    }

    /**
     * Form checks run in order (empty phone, ten-digit phone, empty code), and a wrong code is
     * then refused by the server while the dialog stays open.
     */
    @Test
    public void blindBoxDialogChecksTheFormAndShowsRefusals() {
        login("10004", "abc123");
        Dialog dialog = bindingDialog(launch(SettingActivity.class));
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("手机号不可为空，请输入手机号码", latestToast());
        type(dialog, R.id.et_call_num, "1380000000");
        dialog.findViewById(R.id.btn_verification_code).performClick();
        assertEquals("请输入正确的手机号码", latestToast());
        type(dialog, R.id.et_call_num, "13800000002");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("验证码不可为空，请输入验证码", latestToast());
        type(dialog, R.id.et_verification_code, "000000");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(latestToast()));
        assertTrue(dialog.isShowing());
    }

    /**
     * Builds the intent the binding screen reads: the WeChat openid and a type, where these tests
     * use 1 to bind and 0 to unbind.
     */
    private static BindingPhoneActivity weChatScreen(String openid, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingPhoneActivity.class)
                .putExtra("openid", openid).putExtra("type", type);
        return launch(BindingPhoneActivity.class, intent);
    }

    /**
     * 绑定/解绑微信 asks to open WeChat, which is not installed here; with the WeChat id WeChat
     * would give, the binding screen binds it after a code to the bound phone.
     */
    @Test
    public void weChatIsBoundToTheAccount() {
        login();
        SettingActivity settings = settingsRow("绑定/解绑微信");
        // Account 10001 has no WeChat bound, so the row asks whether to open WeChat's
        // authorisation.
        waitUntil("the question", () -> textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("打开微信授权界面？"));
        clickInLatestDialog(R.id.tv_ui_confirm);
        // Advancing the clock lets any delayed launch run; nothing starts, since WeChat is not
        // installed here.
        advance(500);
        assertEquals(null, shadowOf(settings).getNextStartedActivity());

        // The openid is supplied as WeChat would hand it back after authorisation.
        BindingPhoneActivity activity = weChatScreen("wx-openid-10001", 1);
        // The phone input is hidden because the account already has a phone: 13800000001 is shown
        // as 138****0001, keeping the first three and last four digits.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_call_num).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.tv_number)).getText().toString().contains("138****0001"));
        sendAndTypeCode(activity, "13800000001");
        activity.findViewById(R.id.btn_binding_phone).performClick();
        waitUntil("the binding", activity::isFinishing);
        assertEquals("绑定成功", latestToast());
        // The binding is recorded both in the local user and in the server's wechatId field.
        assertTrue(UserLoginInfo.getInstance().isBindingWX());
        assertEquals("wx-openid-10001", server.userField("10001", "wechatId"));
    }

    /** With WeChat bound the same entry unbinds it, logs out and offers the code login. */
    @Test
    public void weChatIsUnbound() {
        // 13800000002 logs in as account 10002, which already has a WeChat id bound.
        login("13800000002", "abc123");
        SettingActivity settings = settingsRow("绑定/解绑微信");
        waitUntil("the question", () -> textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否解绑微信？"));
        clickInLatestDialog(R.id.tv_ui_confirm);
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Settings opens the same binding screen with type 0 and the account's bound openid.
        assertEquals(0, next.getIntExtra("type", -1));
        assertEquals("wx-openid-10002", next.getStringExtra("openid"));

        BindingPhoneActivity activity = launch(BindingPhoneActivity.class, next);
        sendAndTypeCode(activity, "13800000002");
        activity.findViewById(R.id.btn_binding_phone).performClick();
        waitUntil("the unbinding", activity::isFinishing);
        assertEquals("解绑成功,请重新登录", latestToast());
        assertFalse(UserLoginInfo.getInstance().isLoginState());
        // After unbinding, the user is logged out and sent to the code login.
        assertEquals(CodeLoginActivity.class.getName(), nextStarted(activity));
        // The server clears the WeChat id to an empty string rather than keeping the old one.
        assertEquals("", server.userField("10002", "wechatId"));
    }

    /**
     * A wrong code on unbinding shows the generic bind/unbind failure and changes nothing: the
     * user stays logged in and the WeChat id stays bound.
     */
    @Test
    public void weChatUnbindingWithAWrongCodeFails() {
        login("13800000002", "abc123");
        BindingPhoneActivity activity = weChatScreen("wx-openid-10002", 0);
        type(activity, R.id.et_verification_code, "000000");
        activity.findViewById(R.id.btn_binding_phone).performClick();
        waitUntil("the refusal", () -> "绑定/解绑失败".equals(latestToast()));
        assertTrue(UserLoginInfo.getInstance().isLoginState());
        assertEquals("wx-openid-10002", server.userField("10002", "wechatId"));
    }
}
