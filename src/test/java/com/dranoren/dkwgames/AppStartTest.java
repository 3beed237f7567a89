package com.dranoren.dkwgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dranoren.dkwgames.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start: the launcher activity of the manifest, its privacy dialog agreed, on to MainActivity and
 * the home tab from the stand-in server. `mvn test -Pstart` runs it alone and it then prints the
 * screen's text and saves a PNG of the window (-Ddkwgames.start.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStartTest extends AppTestCase {

    @Test
    public void launcherReachesTheHomeTab() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        bindEmulatorCheck();
        // The user grants the phone permission MainActivity asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);

        advance(2000);
        clickInLatestDialog(R.id.tv_ui_confirm); // 用户协议及隐私政策: agree
        waitUntil("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = start(next);

        advance(800);
        clickInLatestDialog(R.id.tv_ui_confirm); // 温馨提示: 一键开启
        waitUntil("the home tab's games", () -> textOf(main.getWindow().getDecorView()).contains("仙境奇缘"));
        String screen = textOf(main.getWindow().getDecorView());
        assertTrue(screen, screen.contains("推荐"));
        advance(3000); // the first start's launch ad comes up over the home tab

        String png = System.getProperty("dkwgames.start.png", "");
        if (!png.isEmpty()) {
            System.out.println("==== " + main.getClass().getSimpleName() + " ====\n" + screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("==== dialog on top ====\n" + textOf(dialog.getWindow().getDecorView()));
            }
            View root = main.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("==== saved " + png + " ====");
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
