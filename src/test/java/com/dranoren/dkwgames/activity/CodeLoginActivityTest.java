package com.dranoren.dkwgames.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.info.UserLoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Logging in with a code sent to the phone, against the stand-in server.
 */
public class CodeLoginActivityTest extends AppTestCase {

    @Test
    public void codeSentToThePhoneLogsIn() {
        ActivityController<CodeLoginActivity> controller = Robolectric.buildActivity(CodeLoginActivity.class).setup();
        CodeLoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_login_user_name)).setText("13800000001");
        activity.findViewById(R.id.tv_get_code).performClick();
        waitUntil("the code", () -> server.lastSmsCode("13800000001") != null);
        // The button waits out its countdown after a code went out.
        assertFalse(activity.findViewById(R.id.tv_get_code).isEnabled());

        String code = server.lastSmsCode("13800000001");
        ((EditText) activity.findViewById(R.id.et_verification_code)).setText(code);
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil("the login", activity::isFinishing);
        assertTrue(UserLoginInfo.getInstance().isLoginState());
        assertEquals("10001", UserLoginInfo.getInstance().getUserId());
    }
}
