/*
 * Covers new accounts: registering a phone with an SMS code, finishing a sign-up that starts from
 * an openid by binding a phone, replacing the default password that binding leaves, and the
 * welcome page's buttons. Each form test steps through its validation toasts in the order the
 * screen checks them, and then checks the server's stored user fields and UserLoginInfo.
 * bindNewPhoneToWeChat sets up a bound, logged-in account whose password must be changed. The
 * password tests build on it and reach the My tab through myTab, which waits for the home tab to
 * settle before sending the tab flag. Results are fed back to the starting activities with
 * receiveResult to check that they close or move on.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BindingPhoneActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.RegistActivity;
import com.dranoren.dkwgames.activity.WelcomeActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Signing up with a phone and SMS code, finishing a WeChat sign-up
 * by binding a phone, replacing the default password it hands out, and the welcome page.
 */
public class RegisterJobsTest extends AccountJobsBase {

    private RegistActivity registerScreen(String phone) {
        RegistActivity activity = launch(RegistActivity.class);
        type(activity, R.id.et_regist_call_num, phone);
        // The agreement box is ticked so that the checks under test are not stopped by the
        // agreement toast first.
        activity.findViewById(R.id.v_check).performClick();
        return activity;
    }

    /** "注册" on the login screen; a new phone gets a code, registers, and is logged in. */
    @Test
    public void newPhoneRegistersAndLogsIn() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        // The next started intent is kept whole, so the registration result can later be delivered
        // to the login screen against it.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegistActivity.class.getName(), next.getComponent().getClassName());

        RegistActivity activity = launch(RegistActivity.class, next);
        type(activity, R.id.et_regist_call_num, "13800000009");
        activity.findViewById(R.id.btn_verification_code).performClick();
        waitUntil("the code", () -> server.lastSmsCode("13800000009") != null);
        type(activity, R.id.et_verification_code, server.lastSmsCode("13800000009"));
        type(activity, R.id.et_regist_user_password, "pass99");
        type(activity, R.id.et_rep_user_password, "pass99");
        // The invite code is expected to record user 10001 as the new account's inviter.
        type(activity, R.id.et_invite_code, "QS10001");
        activity.findViewById(R.id.v_check).performClick();
        activity.findViewById(R.id.btn_regist).performClick();
        waitUntil("the login", activity::isFinishing);
        assertEquals("登录成功", latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("13800000009", UserLoginInfo.getInstance().getCallNum());
        assertEquals("pass99", server.userField("13800000009", "password"));
        assertEquals("10001", server.userField("13800000009", "inviter"));

        // A successful result from registration must make the login screen finish as well.
        shadowOf(login).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void registrationChecksTheFormBeforeAsking() {
        RegistActivity activity = launch(RegistActivity.class);
        activity.findViewById(R.id.btn_regist).performClick();
        // With the agreement unticked, registering fails on that check before any field is looked
        // at.
        assertEquals(activity.getString(R.string.read_agreement), latestToast());
        activity.findViewById(R.id.v_check).performClick();
        type(activity, R.id.et_regist_call_num, "1380000000");
        activity.findViewById(R.id.btn_verification_code).performClick();
        // Ten digits is refused when asking for a code. The same bad number is not reached on
        // register until the password and code are present, as the steps below show.
        assertEquals("请输入正确手机号码", latestToast());
        activity.findViewById(R.id.btn_regist).performClick();
        assertEquals("用户名或密码为空", latestToast());
        type(activity, R.id.et_regist_user_password, "pass9");
        activity.findViewById(R.id.btn_regist).performClick();
        assertEquals("请输入验证码", latestToast());
        type(activity, R.id.et_verification_code, "123456");
        activity.findViewById(R.id.btn_regist).performClick();
        assertEquals(activity.getString(R.string.hint_phone), latestToast());
        type(activity, R.id.et_regist_call_num, "13800000009");
        activity.findViewById(R.id.btn_regist).performClick();
        // pass9 has five characters, one short of the six required.
        assertEquals("密码不能少于6位数", latestToast());
        type(activity, R.id.et_regist_user_password, "pass99");
        type(activity, R.id.et_rep_user_password, "pass98");
        activity.findViewById(R.id.btn_regist).performClick();
        assertEquals("两次填写的密码不一致", latestToast());
        // An empty userId shows that the server created no account for this phone.
        assertEquals("", server.userField("13800000009", "userId"));
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        RegistActivity activity = registerScreen("13800000001");
        activity.findViewById(R.id.btn_verification_code).performClick();
        waitUntil("the refusal", () -> "该手机号已注册，请直接登录".equals(latestToast()));
        // An already registered phone gets a refusal toast, and the server sends it no code.
        assertEquals(null, server.lastSmsCode("13800000001"));
    }

    @Test
    public void aWrongCodeRegistersNobody() {
        RegistActivity activity = registerScreen("13800000009");
        type(activity, R.id.et_verification_code, "000000");
        type(activity, R.id.et_regist_user_password, "pass99");
        type(activity, R.id.et_rep_user_password, "pass99");
        activity.findViewById(R.id.btn_regist).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(latestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserLoginInfo.getInstance().isLoginState());
    }

    /** The WeChat login screen LoginActivity opens for a WeChat id no account has (reply 1009). */
    private static BindingPhoneActivity weChatBindingScreen(String openid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingPhoneActivity.class)
                .putExtra("openid", openid).putExtra("type", 2);
        return launch(BindingPhoneActivity.class, intent);
    }

    /** Binds a new phone to a WeChat id the way a WeChat sign-up does; the account gets a default password. */
    private BindingPhoneActivity bindNewPhoneToWeChat(String phone) {
        // Each call uses the same openid, so each test gets one fresh binding against a newly
        // seeded server.
        BindingPhoneActivity activity = weChatBindingScreen("wx-openid-new");
        type(activity, R.id.et_call_num, phone);
        activity.findViewById(R.id.btn_verification_code).performClick();
        waitUntil("the code", () -> server.lastSmsCode(phone) != null);
        // A code that went out keeps the button in its countdown.
        advance(1000);
        // The button stays disabled during the countdown, so a second code cannot be requested
        // yet.
        assertFalse(activity.findViewById(R.id.btn_verification_code).isEnabled());
        type(activity, R.id.et_verification_code, server.lastSmsCode(phone));
        type(activity, R.id.et_invite_code, "QS10001");
        activity.findViewById(R.id.v_check).performClick();
        activity.findViewById(R.id.btn_binding_phone).performClick();
        waitUntil("the binding", activity::isFinishing);
        return activity;
    }

    /** A WeChat sign-up is finished by binding a phone; the new account is logged in. */
    @Test
    public void weChatSignUpBindsAPhoneAndLogsIn() {
        BindingPhoneActivity activity = bindNewPhoneToWeChat("13800000008");
        assertEquals("绑定成功", latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(UserLoginInfo.getInstance().isLoginState());
        assertEquals("13800000008", UserLoginInfo.getInstance().getCallNum());
        assertEquals("wx-openid-new", server.userField("13800000008", "wechatId"));
        assertEquals("10001", server.userField("13800000008", "inviter"));
        // Binding leaves a generated password on the account, so the client flags that it must be
        // changed and keeps that default locally to show it.
        assertTrue(UserLoginInfo.getInstance().isNeedChangePassword());
        assertEquals(server.userField("13800000008", "password"), UserLoginInfo.getInstance().getDefaultPassword());
    }

    @Test
    public void weChatSignUpChecksTheForm() {
        BindingPhoneActivity activity = weChatBindingScreen("wx-openid-new");
        activity.findViewById(R.id.btn_verification_code).performClick();
        // Here the phone is checked before the agreement, unlike registration, and the agreement
        // toast comes last.
        assertEquals("手机号不可为空，请输入手机号码", latestToast());
        type(activity, R.id.et_call_num, "1380000000");
        activity.findViewById(R.id.btn_binding_phone).performClick();
        assertEquals("请输入正确的手机号码", latestToast());
        type(activity, R.id.et_call_num, "13800000008");
        activity.findViewById(R.id.btn_binding_phone).performClick();
        assertEquals("验证码不可为空，请输入验证码", latestToast());
        type(activity, R.id.et_verification_code, "123456");
        activity.findViewById(R.id.btn_binding_phone).performClick();
        assertEquals(activity.getString(R.string.read_agreement), latestToast());
        assertFalse(activity.isFinishing());
    }

    /** The main screen, once its home tab has loaded, on its My tab as "jump_page_flag" 4 opens it. */
    private static MainActivity myTab() {
        // setup() runs the activity through create, start and resume, so its home tab starts
        // loading at once.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View home = main.get().getWindow().getDecorView();
        // Waiting for the home text and filled pagers lets the home tab finish its loads before
        // the tab switch, so they do not land on the My tab.
        waitUntil("the home tab", () -> textOf(home).contains("仙境奇缘") && pagersFilled(home));
        // newIntent delivers the flag to the running activity, and flag 4 is expected to switch it
        // to the My tab.
        return main.newIntent(new Intent().putExtra("jump_page_flag", 4)).get();
    }

    /** Whether every pager under the view that has pages has laid them out (a hidden one never does). */
    private static boolean pagersFilled(View view) {
        // A pager with pages but no child views has not laid them out yet, so the tree does not
        // count as filled.
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null
                && ((ViewPager) view).getAdapter().getCount() > 0 && ((ViewPager) view).getChildCount() == 0) return false;
        if (view instanceof ViewGroup) {
            // The search recurses through every child, so any unfilled pager at any depth makes
            // the result false.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!pagersFilled(((ViewGroup) view).getChildAt(i))) return false;
            }
        }
        return true;
    }

    private static PopupWindow openPasswordPopup(MainActivity main) {
        TextView banner = main.findViewById(R.id.tv_forget_password_tips);
        // The banner appears only while the account still needs its password changed, and only
        // after the My tab has shown.
        waitUntil("the banner", banner::isShown);
        // The banner text must include the default password that the client stored at binding.
        assertTrue(banner.getText().toString().contains("默认密码：" + UserLoginInfo.getInstance().getDefaultPassword()));
        banner.performClick();
        // The popup is taken from the application shadow as the latest shown, so it must be read
        // right after the click.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void typeIn(PopupWindow popup, int id, String text) {
        ((EditText) popup.getContentView().findViewById(id)).setText(text);
    }

    /** The My tab's banner asks for a new password in place of the default one. */
    @Test
    public void defaultPasswordIsReplacedFromTheMyTab() {
        bindNewPhoneToWeChat("13800000007");
        String defaultPassword = UserLoginInfo.getInstance().getDefaultPassword();
        MainActivity main = myTab();
        PopupWindow popup = openPasswordPopup(main);
        EditText old = popup.getContentView().findViewById(R.id.et_old_password);
        assertEquals(defaultPassword, old.getText().toString());
        // The old password is prefilled with the default and locked, so only the new one is typed.
        assertFalse(old.isEnabled());
        typeIn(popup, R.id.et_new_password, "mine77");
        typeIn(popup, R.id.et_rep_password, "mine77");
        popup.getContentView().findViewById(R.id.btn_define).performClick();
        waitUntil("the change", () -> !popup.isShowing());
        assertEquals("修改密码成功，请重新登录", latestToast());
        // A successful change signs the user out and clears the change-password flag, and the
        // server holds the new password.
        assertFalse(UserLoginInfo.getInstance().isLoginState());
        assertFalse(UserLoginInfo.getInstance().isNeedChangePassword());
        assertEquals("mine77", server.userField("13800000007", "password"));
    }

    @Test
    public void newPasswordPopupChecksItsFields() {
        bindNewPhoneToWeChat("13800000007");
        PopupWindow popup = openPasswordPopup(myTab());
        View ok = popup.getContentView().findViewById(R.id.btn_define);
        ok.performClick();
        assertEquals("请输入新密码", latestToast());
        typeIn(popup, R.id.et_new_password, "mine7");
        ok.performClick();
        // mine7 has five characters and is refused, while mine77 has six and passes.
        assertEquals("密码长度不可少于6位", latestToast());
        typeIn(popup, R.id.et_new_password, "mine77");
        ok.performClick();
        assertEquals("请再次输入新密码", latestToast());
        typeIn(popup, R.id.et_rep_password, "mine78");
        ok.performClick();
        assertEquals("两次填写的密码不一致", latestToast());
        // After every refusal the popup stays open and the user stays signed in.
        assertTrue(popup.isShowing());
        assertTrue(UserLoginInfo.getInstance().isLoginState());
    }

    /** The welcome page leads to login (and on to the main screen), register, one-tap and skip. */
    @Test
    public void welcomePageLeadsIn() {
        WelcomeActivity activity = launch(WelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra("jump_page_flag", 1));
        activity.findViewById(R.id.btn_reg).performClick();
        assertEquals(RegistActivity.class.getName(), nextStarted(activity));

        // One-tap login is not available here: the page says so and opens the login screen.
        activity.findViewById(R.id.cl_onekey_phone).performClick();
        // The clock is moved forward so that the one-tap attempt can report its failure and open
        // the login screen.
        advance(100);
        assertEquals("当前网络环境不支持一键登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));

        activity.findViewById(R.id.btn_login).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Returning success from the login screen sends the welcome page on to the main screen and
        // finishes it.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void welcomePageSkipsToTheMainScreen() {
        WelcomeActivity activity = launch(WelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra("jump_page_flag", 1));
        // Skipping goes straight to the main screen without asking for login.
        activity.findViewById(R.id.ll_skip).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }
}
