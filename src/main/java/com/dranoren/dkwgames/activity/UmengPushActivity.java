/*
 * Handles a tapped push notification by parsing the JSON in the "body" extra. If body.custom
 * starts with the dkwbox main-activity scheme, it becomes SplashActivity's intent data; otherwise,
 * or on a parse failure, SplashActivity starts without data, and this screen then finishes. An
 * empty extra returns without starting anything.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dranoren.dkwgames.utils.LogUtil;
import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengPushActivity extends UmengNotifyClickActivity {

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        if (TextUtils.isEmpty(body)) {
            return;
        }
        LogUtil.d("UmengPushActivity  body = " + body);

        try {
            JSONObject obj = new JSONObject(body);
            // getJSONObject and getString throw when a key is missing, which lands in the catch.
            JSONObject bodyObj = obj.getJSONObject("body");
            String custom = bodyObj.getString("custom");
            LogUtil.d("UmengPushActivity  custom = " + custom);
            Uri actionUri = null;
            if (!TextUtils.isEmpty(custom) && custom.startsWith("dkwbox://box/mainactivity")) {
                actionUri = Uri.parse(custom);
                LogUtil.d("=============UmengPushActivity actionUri================");
            }
            Intent splashIntent = new Intent(this, SplashActivity.class);
            if (actionUri != null) {
                splashIntent.setData(actionUri);
            }
            startActivity(splashIntent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }


    }

}
