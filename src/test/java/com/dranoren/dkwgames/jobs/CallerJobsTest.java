package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameAuthorizeActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * What other apps start: a game's quick sign-in through the box's login, and
 * the login row shared through the content provider.
 */
public class CallerJobsTest extends AccountJobsBase {

    private static final Uri USER_INFO = Uri.parse("content://com.dranoren.dkwgames.DkwUserInfoProvider/dkwBoxUserInfo");
    private static final String GAME = "com.example.standin.game";

    /**
     * The provider opens the database file of each test's own data folder, while the app keeps the
     * one it opened first in a static; a new process (as on a phone) opens the same file for both.
     */
    @Before
    public void freshDatabase() throws ReflectiveOperationException {
        Field instance = UserInfoDBModul.class.getDeclaredField("userInfoDBModul");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The game that asks for the sign-in: installed, and starting the screen with its package name. */
    private static GameAuthorizeActivity authorizeForGame() {
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = GAME;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameAuthorizeActivity.class).putExtra("packageName", GAME);
        return launch(GameAuthorizeActivity.class, intent);
    }

    private static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    /** The box's stored login is renewed and handed to the game with the phone (result 12031). */
    @Test
    public void gameGetsTheBoxLogin() {
        login();
        GameAuthorizeActivity activity = authorizeForGame();
        assertEquals("138*****001", ((TextView) activity.findViewById(R.id.tv_user_phone)).getText().toString());
        waitUntil("the renewed login", () -> !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.btn_box_authorize_game).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(12031, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("13800000001", result.getStringExtra("phone"));
        assertEquals("ts" + server.userField("10001", "utk"), result.getStringExtra("token"));
    }

    /** A stored login the server no longer takes sends the user to log in again. */
    @Test
    public void aStaleLoginIsRefused() {
        ContentValues stale = new ContentValues();
        stale.put("userId", "10001");
        stale.put("callNum", "13800000001");
        stale.put("password", "as-stale-sign");
        resolver().insert(USER_INFO, stale);
        GameAuthorizeActivity activity = authorizeForGame();
        waitUntil("the refusal", () -> "大咖玩盒子用户过时，请重新登录".equals(latestToast()));
        advance(100);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
    }

    /** Other apps read the login row, and may replace it. */
    @Test
    public void providerSharesTheLoginRow() {
        login();
        try (Cursor cursor = resolver().query(USER_INFO, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("10001", cursor.getString(cursor.getColumnIndexOrThrow("userId")));
            assertEquals("13800000001", cursor.getString(cursor.getColumnIndexOrThrow("callNum")));
            assertEquals(server.userField("10001", "sign"), cursor.getString(cursor.getColumnIndexOrThrow("password")));
        }
        ContentValues other = new ContentValues();
        other.put("userId", "10002");
        other.put("callNum", "13800000002");
        resolver().insert(USER_INFO, other);
        try (Cursor cursor = resolver().query(USER_INFO, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("10002", cursor.getString(cursor.getColumnIndexOrThrow("userId")));
        }
    }
}
