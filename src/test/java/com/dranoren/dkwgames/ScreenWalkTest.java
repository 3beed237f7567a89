package com.dranoren.dkwgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.activity.GameSearchActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The walk from the start on a 360x740dp phone, by touch alone: the launcher's privacy and permission dialogs,
 * the launch ad, the five tabs, the login screen from the My tab, and the home tab's game search. A touch lands in
 * the middle of its control and fails when the control is 0 px, off the screen or under a view that takes the
 * touch; each screen's listened controls that nothing scrolls to must have a size and lie on the screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest extends AppTestCase {

    @Test
    public void walkFromTheStartByTouch() {
        Application app = RuntimeEnvironment.getApplication();
        bindEmulatorCheck();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        advance(2000);
        tapInLatestDialog(R.id.tv_ui_confirm); // 用户协议及隐私政策: agree
        Activity main = start(nextStarted(splash));
        advance(800);
        tapInLatestDialog(R.id.tv_ui_confirm); // 温馨提示: 一键开启
        Dialog permission = ShadowDialog.getLatestDialog();
        waitUntil("the launch ad", () -> {
            advance(200);
            return ShadowDialog.getLatestDialog() != permission && ShadowDialog.getLatestDialog().isShowing();
        });
        tapInLatestDialog(R.id.img_close_advertisement);
        waitUntil("the home tab's entries", () -> textOf(main.findViewById(R.id.rc_recom_game)).contains("活动专区"));
        passGuide(main);
        for (int tab : new int[]{R.id.view_click_02, R.id.view_click_03, R.id.view_click_04, R.id.view_click_05}) {
            tap(main.findViewById(tab));
            advance(1000);
            passGuide(main);
            checkScreen(main.getWindow().getDecorView());
        }
        tap(shownView(main.getWindow().getDecorView(), R.id.tv_user_name)); // 未登录
        Activity login = start(nextStarted(main));
        checkScreen(login.getWindow().getDecorView());
        type(login.findViewById(R.id.et_login_user_name), "13800000001");
        type(login.findViewById(R.id.et_login_user_password), "abc123");
        tap(login.findViewById(R.id.v_check)); // the agreement box: v_check lies over cb_read and ticks it
        tap(login.findViewById(R.id.btn_login));
        waitUntil("the login", () -> UserLoginInfo.getInstance().isLoginState());

        tap(main.findViewById(R.id.view_click_01));
        tap(main.findViewById(R.id.ll_search));
        Intent search = nextStarted(main);
        assertEquals(GameSearchActivity.class.getName(), search.getComponent().getClassName());
        Activity searching = start(search);
        advance(1000);
        checkScreen(searching.getWindow().getDecorView());
    }

    private static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent nextStarted(Activity from) {
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static void tapInLatestDialog(int id) {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** The first start's guide over a tab: 下一步 (or 跳过, 开始) until it is gone. */
    private static void passGuide(Activity activity) {
        for (int page = 0; page < 10; page++) {
            advance(500);
            View button = null;
            for (int id : new int[]{R.id.img_btn_next, R.id.img_btn_start, R.id.img_btn_pass}) {
                View found = shownView(activity.getWindow().getDecorView(), id);
                if (button == null && found != null && found.hasOnClickListeners()) button = found;
            }
            if (button == null) return;
            tap(button);
        }
    }

    private static void type(EditText field, String text) {
        tap(field);
        field.setText(text);
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return view.toString();
        }
    }

    /** The shown view with this id: the tabs keep their hidden pages, where the same ids stand. */
    private static View shownView(View view, int id) {
        View found = view.getId() == id ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).isShown()) found = shownView(((ViewGroup) view).getChildAt(i), id);
        }
        return found;
    }

    /** The part of the view that shows in its window, after it is checked to have a size and to lie on the screen. */
    private static Rect shown(View view) {
        assertTrue(name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        Rect shown = new Rect();
        View root = view.getRootView();
        assertTrue(name(view) + " is off the screen", view.getGlobalVisibleRect(shown)
                && shown.intersect(0, 0, root.getWidth(), root.getHeight()));
        return shown;
    }

    /** A finger's tap in the middle of the view, scrolled to first: the view must be the one that the touch presses. */
    private static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        advance(100);
        Rect shown = shown(view);
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        advance(150); // a view in a scrolling list shows its press after the tap timeout
        assertTrue(name(view) + " is not reached by a touch", view.isPressed());
        MotionEvent up = MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        advance(100);
    }

    /** Each shown control with a listener, outside what scrolls, has a size and lies on the screen. */
    private static void checkScreen(View view) {
        if (view.getVisibility() != View.VISIBLE || view instanceof RecyclerView || view.canScrollVertically(1)
                || view.canScrollHorizontally(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(-1)) return;
        if (view.hasOnClickListeners()) shown(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) checkScreen(group.getChildAt(i));
        }
    }
}
