/*
 * Tests how the app handles account security, running each flow through its screens and dialogs
 * against the stub server. A test logs in as a seed user, opens the settings or a removal screen,
 * fills in fields and clicks, then checks the toast, the app's login state and the user's fields
 * as the server now holds them. Requests run on their own threads, so a test waits where a server
 * answer decides the result. A failure with no wait comes from a check that runs without a
 * request.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.RemoveAccount01Activity;
import com.dranoren.dkwgames.activity.RemoveAccount02Activity;
import com.dranoren.dkwgames.activity.RemoveAccount03Activity;
import com.dranoren.dkwgames.activity.SettingActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.CancelAccountDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logging out, being logged out from elsewhere, changing the password
 * in the settings, real-name verification and deleting the account.
 */
public class AccountSecurityJobsTest extends AccountJobsBase {

    /**
     * The toast shown when a request is answered with the forced-logout code.
     */
    private static final String ELSEWHERE = "您的账号已在其他设备登录，请重新登录";

    /**
     * Opens a new settings screen and clicks the list row with this text, scrolling the list until
     * the row appears. It returns the screen so that a test can read the rows again later.
     */
    private static SettingActivity settingsRow(String row) {
        SettingActivity settings = launch(SettingActivity.class);
        clickRow(settings.findViewById(R.id.rv), row);
        return settings;
    }

    /** 退出登录 in the settings ends the login and forgets its tokens. */
    @Test
    public void logoutEndsTheLogin() {
        login();
        SettingActivity settings = launch(SettingActivity.class);
        assertEquals("10001", ((TextView) settings.findViewById(R.id.tv_user_account)).getText().toString());
        settings.findViewById(R.id.btn_logout_user).performClick();
        assertEquals("退出登录成功", latestToast());
        assertTrue(settings.isFinishing());
        assertFalse(UserLoginInfo.getInstance().isLoginState());
        // Logging out empties the stored auto-login sign, but the local user record keeps its
        // userId of 10001.
        assertEquals("", UserInfoDBModul.getInstance().getUserInfo().get("autologinsign"));
        assertEquals("10001", UserInfoDBModul.getInstance().getUserInfo().get("userId"));
    }

    /** A request answered 40014 logs the user out and says why. */
    @Test
    public void loginElsewhereLogsOut() {
        // Account 13800000002 is seed user 10002, the id the server calls below use.
        login("13800000002", "abc123");
        settingsRow("实名认证");
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.et_user_real_name, "李小鹿");
        type(dialog, R.id.et_user_card_id, "110101199202023456");
        // This is set after the form is filled but before the confirm click, so the verification
        // request itself gets the logout answer.
        server.forceLogout("10002");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the logout", () -> !UserLoginInfo.getInstance().isLoginState());
        assertEquals(ELSEWHERE, latestToast());
        // The ID number is still empty on the server, so the verification was not saved.
        assertEquals("", server.userField("10002", "idCard"));
    }

    /**
     * Logs in as 13800000003 (user 10003) and fills in the old password and the new one twice. It
     * returns the dialog still open, because the change request is still in flight when the method
     * ends.
     */
    private Dialog passwordDialog(String oldPassword, String newPassword) {
        login("13800000003", "abc123");
        settingsRow("修改密码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.et_old_password, oldPassword);
        type(dialog, R.id.et_new_password, newPassword);
        type(dialog, R.id.et_rep_password, newPassword);
        dialog.findViewById(R.id.btn_define).performClick();
        return dialog;
    }

    /** From the settings: 修改密码 takes the old password and a new one, then asks for a new login. */
    @Test
    public void passwordIsChangedInTheSettings() {
        Dialog dialog = passwordDialog("abc123", "pass33");
        waitUntil("the change", () -> !dialog.isShowing());
        assertEquals("修改密码成功，请重新登录", latestToast());
        assertFalse(UserLoginInfo.getInstance().isLoginState());
        // The server now holds the new password for user 10003.
        assertEquals("pass33", server.userField("10003", "password"));
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        // An old password that differs by one character from the real one, abc123.
        Dialog dialog = passwordDialog("abc124", "pass33");
        waitUntil("the refusal", () -> "原密码错误".equals(latestToast()));
        // A refusal keeps the dialog open and the login in place, and the server password stays
        // unchanged.
        assertTrue(dialog.isShowing());
        assertTrue(UserLoginInfo.getInstance().isLoginState());
        assertEquals("abc123", server.userField("10003", "password"));
    }

    /** 实名认证 sends the name and ID number; the account is then verified. */
    @Test
    public void realNameIsVerified() {
        login("13800000002", "abc123");
        SettingActivity settings = settingsRow("实名认证");
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.et_user_real_name, "李小鹿");
        type(dialog, R.id.et_user_card_id, "110101199202023456");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the verification", () -> !dialog.isShowing());
        assertEquals("实名认证成功", latestToast());
        assertTrue(UserLoginInfo.getInstance().isRealName());
        assertEquals("110101199202023456", server.userField("10002", "idCard"));
        // The row's label updates some time after the dialog closes, so the test waits for 已实名 to
        // show.
        waitUntil("the row", () -> findText(settings.findViewById(R.id.rv), "已实名") != null);
    }

    @Test
    public void realNameFormChecksNameAndIdNumber() {
        login("13800000002", "abc123");
        settingsRow("实名认证");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A one-character name is refused. Both toasts are read straight after the click with no
        // wait.
        type(dialog, R.id.et_user_real_name, "李");
        type(dialog, R.id.et_user_card_id, "110101199202023456");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入正确的姓名", latestToast());
        type(dialog, R.id.et_user_real_name, "李小鹿");
        // A 10-digit ID number is refused in the same way.
        type(dialog, R.id.et_user_card_id, "1101011992");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入正确的身份证号码", latestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void realNameIsAskedOnlyOnce() {
        // Seed user 10001 is already verified, so the row gives a toast instead of opening the
        // form.
        login();
        settingsRow("实名认证");
        assertEquals("实名认证成功，无需重复认证", latestToast());
    }

    /** Other screens open the settings straight on 实名认证; logged out, that asks for a login. */
    @Test
    public void realNameNeedsALogin() {
        // The jump_page_flag extra opens the settings straight on the 实名认证 row, with no login
        // first.
        SettingActivity settings = launch(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("jump_page_flag", "实名认证"));
        assertEquals(settings.getString(R.string.gb_not_login), latestToast());
        // The looper is run on before the test checks which activity was started.
        advance(100);
        assertEquals(LoginActivity.class.getName(), nextStarted(settings));
    }

    /** 注销账号: the statement, a code to the bound phone, then the account is gone. */
    @Test
    public void accountIsDeleted() {
        // User 10003 has a bound phone number, so the full three-step removal can go through.
        login("13800000003", "abc123");
        SettingActivity settings = settingsRow("注销账号");
        Intent first = shadowOf(settings).getNextStartedActivity();
        RemoveAccount01Activity statement = launch(RemoveAccount01Activity.class, first);
        TextView content = statement.findViewById(R.id.tv_content);
        // The statement text is loaded, not fixed, so the test waits for it.
        waitUntil("the statement", () -> content.getText().toString().startsWith("注销账号后"));
        statement.findViewById(R.id.btn_next).performClick();
        // Next is refused until ll_accept ticks the agreement.
        assertEquals("请先勾选同意注销声明", latestToast());
        statement.findViewById(R.id.ll_accept).performClick();
        statement.findViewById(R.id.btn_next).performClick();
        assertTrue(statement.isFinishing());
        Intent second = shadowOf(statement).getNextStartedActivity();
        assertEquals(RemoveAccount02Activity.class.getName(), second.getComponent().getClassName());

        RemoveAccount02Activity confirm = launch(RemoveAccount02Activity.class, second);
        confirm.findViewById(R.id.btn_get_code).performClick();
        // The server records each SMS code it sends, and the test reads that code and types it in.
        waitUntil("the code", () -> server.lastSmsCode("13800000003") != null);
        type(confirm, R.id.edt_code, server.lastSmsCode("13800000003"));
        confirm.findViewById(R.id.btn_next).performClick();
        waitUntil("the removal", confirm::isFinishing);
        assertFalse(UserLoginInfo.getInstance().isLoginState());
        // The server's userId field for 10003 is now empty, meaning the account is gone.
        assertEquals("", server.userField("10003", "userId"));
        Intent third = shadowOf(confirm).getNextStartedActivity();
        assertEquals(RemoveAccount03Activity.class.getName(), third.getComponent().getClassName());

        RemoveAccount03Activity done = launch(RemoveAccount03Activity.class, third);
        done.findViewById(R.id.btn_next).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(done));
    }

    /** The account dialog's code request failing ends the wait and the countdown. */
    @Test
    public void deletionDialogCodeFailureEndsTheCountdown() {
        login("13800000003", "abc123");
        SettingActivity settings = launch(SettingActivity.class);
        // The dialog is built directly with the bound phone number and a callback that does
        // nothing.
        new CancelAccountDialog.Builder(settings, "13800000003", bean -> { }).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the server stopped, the code request fails.
        server.stop(); // the network goes
        Button code = dialog.findViewById(R.id.btn_verification_code);
        code.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        // After the failure the loading dialog closes, and the button is enabled again with the
        // text 重新获取.
        waitUntil("the countdown to end", () -> !loading.isShowing() && code.isEnabled() && "重新获取".contentEquals(code.getText()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void anAccountWithoutAPhoneCannotBeDeleted() {
        // Logs in with the account id 10004 itself, a user that has no bound phone.
        login("10004", "abc123");
        RemoveAccount01Activity statement = launch(RemoveAccount01Activity.class);
        statement.findViewById(R.id.ll_accept).performClick();
        statement.findViewById(R.id.btn_next).performClick();
        assertEquals("由于您的账号未绑定手机号等有效身份信息，当前无法直接注销。", latestToast());
        assertFalse(statement.isFinishing());
    }

    @Test
    public void deletionNeedsTheRightCode() {
        login("13800000003", "abc123");
        RemoveAccount02Activity confirm = launch(RemoveAccount02Activity.class);
        // An empty code is refused with no wait.
        confirm.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入验证码", latestToast());
        type(confirm, R.id.edt_code, "000000");
        confirm.findViewById(R.id.btn_next).performClick();
        // A wrong code is refused only after the server answers, and the account stays on the
        // server.
        waitUntil("the refusal", () -> "验证码错误".equals(latestToast()));
        assertFalse(confirm.isFinishing());
        assertTrue(UserLoginInfo.getInstance().isLoginState());
        assertEquals("10003", server.userField("10003", "userId"));
    }
}
