/*
 * Exercises LoginActivity and the screens it leads to against the test server. The tests cover
 * password login, field checks, a server refusal, a lost network, remembered accounts, WeChat, the
 * one-tap fallback, SMS-code login, skipping, and the help menu's password reset and account
 * appeal. Most tests build the screen with loginScreen, click, and then read the outcome from
 * three places: the latest toast, UserLoginInfo's login state, and the fields the server stores.
 * Helpers such as login, type, clickRow and the server come from the base classes.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CodeLoginActivity;
import com.dranoren.dkwgames.activity.GetbackAccountActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.view.LoadingDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login screen's ways in (password, a used
 * account, WeChat, one-tap, SMS code, skip) and its help menu (forgotten password, lost account).
 */
public class LoginJobsTest extends AccountJobsBase {

    /**
     * Types the account and password straight into the fields.
     */
    private static LoginActivity loginScreen(String account, String password, boolean agreed) {
        LoginActivity activity = launch(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_login_user_name)).setText(account);
        ((EditText) activity.findViewById(R.id.et_login_user_password)).setText(password);
        // v_check is clicked once only when agreed is true, so with false the box is left as the
        // screen opens it.
        if (agreed) activity.findViewById(R.id.v_check).performClick();
        return activity;
    }

    /** Phone + password logs the seed user in and keeps the account for the next time. */
    @Test
    public void passwordLoginLogsInAndKeepsTheAccount() {
        // The seed user's phone and password: the server knows this pair as user 10001.
        LoginActivity activity = loginScreen("13800000001", "abc123", true);
        activity.findViewById(R.id.btn_login).performClick();
        // A successful login finishes the screen, so the wait ends on isFinishing.
        waitUntil("the login", activity::isFinishing);
        assertEquals("登录成功", latestToast());
        assertTrue(UserLoginInfo.getInstance().isLoginState());
        assertEquals("10001", UserLoginInfo.getInstance().getUserId());
        assertEquals("青山", UserLoginInfo.getInstance().getNickName());
        // The login is also kept in the local database: the user's info and the list of account
        // names shown under the arrow.
        assertEquals("10001", UserInfoDBModul.getInstance().getUserInfo().get("userId"));
        assertTrue(UserInfoDBModul.getInstance().getUserNames().contains("13800000001"));
    }

    @Test
    public void loginNeedsTheAgreementBox() {
        // Without the agreement box, the click gives the read_agreement toast and no login.
        loginScreen("13800000001", "abc123", false).findViewById(R.id.btn_login).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.read_agreement), latestToast());
        assertFalse(UserLoginInfo.getInstance().isLoginState());
    }

    @Test
    public void loginChecksTheFieldsBeforeAsking() {
        // An empty password is checked first. The five-character password set next then fails the
        // length check. Both checks are made before any request.
        LoginActivity activity = loginScreen("13800000001", "", true);
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("用户名或密码为空", latestToast());
        ((EditText) activity.findViewById(R.id.et_login_user_password)).setText("abc12");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("密码不能少于6位数", latestToast());
        assertFalse(UserLoginInfo.getInstance().isLoginState());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        // "wrong12" passes the local checks, so the refusal comes from the server, and the screen
        // stays open.
        LoginActivity activity = loginScreen("13800000001", "wrong12", true);
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil("the refusal", () -> "账号或密码错误".equals(latestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserLoginInfo.getInstance().isLoginState());
    }

    @Test
    public void passwordLoginWithoutNetworkEndsTheWaitAndStays() {
        LoginActivity activity = loginScreen("13800000001", "abc123", true);
        // The server is stopped before the click, so the request fails.
        server.stop(); // the network goes
        activity.findViewById(R.id.btn_login).performClick();
        // The loading dialog is already the latest dialog right after the click, and it must close
        // once the failure comes back.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        waitUntil("the wait to end", () -> !loading.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(UserLoginInfo.getInstance().isLoginState());
    }

    /** The accounts used before are listed under the arrow; picking one fills the field. */
    @Test
    public void aUsedAccountIsPickedFromTheList() {
        // Two accounts log in one after the other, clearing the state each time. The database then
        // holds both names, and 13800000001, the last one used, is filled in.
        login("13800000003", "abc123");
        UserLoginInfo.getInstance().clearState();
        login();
        UserLoginInfo.getInstance().clearState();

        LoginActivity activity = launch(LoginActivity.class);
        EditText name = activity.findViewById(R.id.et_login_user_name);
        assertEquals("13800000001", name.getText().toString());
        activity.findViewById(R.id.img_show_user_list).performClick();
        ListView list = activity.findViewById(R.id.lv_users);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The test does not fix the list's order, so it picks the index of the other account: with
        // [13800000001, 13800000003], other is 1.
        int other = list.getAdapter().getItem(0).equals("13800000003") ? 0 : 1;
        assertEquals("13800000003", list.getAdapter().getItem(other));
        // The item click is made with a null view, passing the position as both position and id.
        list.performItemClick(null, other, other);
        assertEquals("13800000003", name.getText().toString());
        // Picking an account fills the field and hides the list again.
        assertEquals(View.GONE, list.getVisibility());
    }

    /** WeChat login asks for the agreement, then for WeChat, which is not installed here. */
    @Test
    public void weChatLoginStopsWithoutTheWeChatApp() {
        // Both fields are empty and the agreement box is unticked, so the first WeChat click stops
        // at the agreement toast.
        LoginActivity activity = loginScreen("", "", false);
        activity.findViewById(R.id.img_other_login_wx).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.read_agreement), latestToast());
        activity.findViewById(R.id.v_check).performClick();
        activity.findViewById(R.id.img_other_login_wx).performClick();
        // After agreeing, no activity starts within the advanced 1000 ms, and the screen stays
        // open.
        advance(1000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(UserLoginInfo.getInstance().isLoginState());
    }

    /** One-tap login is not available here; its row stays hidden and a login-gate opens the login screen. */
    @Test
    public void oneTapLoginFallsBackToTheLoginScreen() {
        LoginActivity activity = launch(LoginActivity.class);
        advance(100);
        // One-tap login is unavailable here, so its row stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.cl_onekey_phone).getVisibility());

        MainActivity main = launch(MainActivity.class);
        // The login gate, called from the main screen, falls back to starting LoginActivity.
        LoginActivity.gotoLoginActivity(main);
        advance(100);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** "验证码登录" opens the code login screen, where the code sent to the phone logs in. */
    @Test
    public void smsCodeLogsIn() {
        // Flag 1 is passed on to the code-login screen, and the login screen finishes when it
        // hands over.
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("jump_page_flag", 1));
        login.findViewById(R.id.tv_code_login).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CodeLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("jump_page_flag", 0));
        assertTrue(login.isFinishing());

        CodeLoginActivity activity = launch(CodeLoginActivity.class, next);
        ((EditText) activity.findViewById(R.id.et_login_user_name)).setText("13800000001");
        activity.findViewById(R.id.tv_get_code).performClick();
        // The server records the code it sent, and the test types that same code below.
        waitUntil("the code", () -> server.lastSmsCode("13800000001") != null);
        // The button waits out its countdown after a code went out.
        assertFalse(activity.findViewById(R.id.tv_get_code).isEnabled());
        ((EditText) activity.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode("13800000001"));
        activity.findViewById(R.id.btn_login).performClick();
        // Code login finishes its screen and logs in the same seed user.
        waitUntil("the login", activity::isFinishing);
        assertTrue(UserLoginInfo.getInstance().isLoginState());
        assertEquals("10001", UserLoginInfo.getInstance().getUserId());
    }

    /** Entered with flag 1 the screen offers "跳过", which opens the main screen. */
    @Test
    public void skipOpensTheMainScreen() {
        // Without the flag, the skip row is hidden.
        assertEquals(View.GONE, launch(LoginActivity.class).findViewById(R.id.ll_skip).getVisibility());
        LoginActivity activity = launch(LoginActivity.class, new Intent().putExtra("jump_page_flag", 1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_skip).getVisibility());
        activity.findViewById(R.id.ll_skip).performClick();
        // This nextStarted overload is compared with a class name, so it yields the started
        // activity's class name.
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
        assertFalse(UserLoginInfo.getInstance().isLoginState());
    }

    /** Opens the help menu of the login screen and picks the entry. */
    private static void pickHelp(LoginActivity activity, String entry) {
        // The help icon opens a dialog whose rv_menu_list rows are picked by their text.
        activity.findViewById(R.id.v_help).performClick();
        waitUntil("the help menu", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list), entry);
    }

    /** 找回密码 sends a code to the typed phone and sets the new password. */
    @Test
    public void forgottenPasswordIsReset() {
        // The phone typed on the login screen is carried into the reset dialog's phone field.
        LoginActivity activity = loginScreen("13800000001", "", false);
        pickHelp(activity, "找回密码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13800000001", ((EditText) dialog.findViewById(R.id.et_call_num)).getText().toString());
        dialog.findViewById(R.id.btn_verification_code).performClick();
        waitUntil("the code", () -> server.lastSmsCode("13800000001") != null);
        type(dialog, R.id.et_verification_code, server.lastSmsCode("13800000001"));
        type(dialog, R.id.et_new_password, "newpw1");
        type(dialog, R.id.et_rep_password, "newpw1");
        dialog.findViewById(R.id.btn_forget_password).performClick();
        waitUntil("the change", () -> !dialog.isShowing());
        assertEquals("修改密码成功", latestToast());
        // The new password is checked where the server stores it, not only through the toast.
        assertEquals("newpw1", server.userField("10001", "password"));
    }

    @Test
    public void forgottenPasswordFormChecksItsFields() {
        // The phone "1380000" has only 7 digits, so it fails the phone check. The form then
        // checks, in order, for a missing code, a password under 6 characters ("new12" has 5), and
        // two passwords that differ. The dialog stays open throughout.
        pickHelp(loginScreen("1380000", "", false), "找回密码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_verification_code).performClick();
        assertEquals("请输入正确手机号码", latestToast());
        dialog.findViewById(R.id.btn_forget_password).performClick();
        assertEquals("请输入手机验证码", latestToast());
        type(dialog, R.id.et_verification_code, "123456");
        type(dialog, R.id.et_new_password, "new12");
        dialog.findViewById(R.id.btn_forget_password).performClick();
        assertEquals("密码长度不可少于6位", latestToast());
        type(dialog, R.id.et_new_password, "newpw1");
        type(dialog, R.id.et_rep_password, "newpw2");
        dialog.findViewById(R.id.btn_forget_password).performClick();
        assertEquals("两次填写的密码不一致", latestToast());
        assertTrue(dialog.isShowing());
    }

    /** A phone of the wrong length asks for no code, so the code button starts no countdown. */
    @Test
    public void forgottenPasswordCodeForAWrongPhoneStartsNoCountdown() throws Exception {
        pickHelp(loginScreen("1380000", "", false), "找回密码");
        Button code = ShadowDialog.getLatestDialog().findViewById(R.id.btn_verification_code);
        code.performClick();
        Thread.sleep(1500); // the countdown's ticks, had one started
        // Main-looper work queued during the sleep runs before the button is checked.
        advance(100);
        assertTrue(code.isEnabled());
        // The button keeps its first label and stays enabled, showing that no countdown ran.
        assertEquals("获取验证码", code.getText().toString());
    }

    @Test
    public void forgottenPasswordWithAWrongCodeIsRefused() {
        pickHelp(loginScreen("13800000001", "", false), "找回密码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The code "000000" passes the local checks but is not the one the server sent, so the
        // refusal comes from the server.
        type(dialog, R.id.et_verification_code, "000000");
        type(dialog, R.id.et_new_password, "newpw1");
        type(dialog, R.id.et_rep_password, "newpw1");
        dialog.findViewById(R.id.btn_forget_password).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        waitUntil("the refusal", () -> "验证码错误".equals(latestToast()));
        assertFalse(loading.isShowing());
        assertTrue(dialog.isShowing());
        // The stored password is still the seed's, so the refused reset changed nothing.
        assertEquals("abc123", server.userField("10001", "password"));
    }

    @Test
    public void forgottenPasswordWithoutNetworkEndsTheWait() {
        pickHelp(loginScreen("13800000001", "", false), "找回密码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The server stops after the dialog opens, so both the code request and the reset fail.
        server.stop(); // the network goes
        Button code = dialog.findViewById(R.id.btn_verification_code);
        code.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        // After the failed request, the code button is enabled again and relabelled 重新获取.
        waitUntil("the countdown to end", () -> !loading.isShowing() && code.isEnabled() && "重新获取".contentEquals(code.getText()));
        type(dialog, R.id.et_verification_code, "123456");
        type(dialog, R.id.et_new_password, "newpw1");
        type(dialog, R.id.et_rep_password, "newpw1");
        dialog.findViewById(R.id.btn_forget_password).performClick();
        // The same LoadingDialog instance shows again for the reset request.
        assertTrue(loading.isShowing());
        waitUntil("the wait to end", () -> !loading.isShowing());
        assertTrue(dialog.isShowing());
    }

    /** 找回账号 opens the appeal form; a filled form is sent and the screen closes. */
    @Test
    public void lostAccountAppealIsSent() {
        LoginActivity login = loginScreen("", "", false);
        pickHelp(login, "找回账号");
        // Unlike 找回密码, this entry starts a screen of its own rather than a dialog.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(GetbackAccountActivity.class.getName(), next.getComponent().getClassName());
        GetbackAccountActivity activity = launch(GetbackAccountActivity.class, next);
        int[] fields = {R.id.et_phone, R.id.et_game, R.id.et_role, R.id.et_area, R.id.et_contact};
        String[] values = {"13800000005", "仙境奇缘", "青云", "仙缘一区", "qq 12345"};
        // The field and value arrays are paired by index.
        for (int i = 0; i < fields.length; i++) ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        activity.findViewById(R.id.btn_submit).performClick();
        waitUntil("the answer", activity::isFinishing);
        assertEquals("申请成功", latestToast());
    }

    @Test
    public void lostAccountAppealNeedsEveryFieldButThePayTime() {
        // Launched directly with every field empty, the form stops at the phone check first.
        GetbackAccountActivity activity = launch(GetbackAccountActivity.class);
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.input_phone), latestToast());
        int[] fields = {R.id.et_phone, R.id.et_game, R.id.et_role, R.id.et_area};
        // Four fields are filled with "x" and the contact field is left empty, so the contact
        // check is the one that fails and the screen stays open.
        for (int id : fields) ((EditText) activity.findViewById(id)).setText("x");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.input_contact), latestToast());
        assertFalse(activity.isFinishing());
    }
}
