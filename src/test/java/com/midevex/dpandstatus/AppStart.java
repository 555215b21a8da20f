package com.midevex.dpandstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: runs the app in its host here, as Android does. It launches the manifest's launcher
 * activity, starts each activity that the one on screen asks for, and writes a PNG of each screen
 * to target/screens. Once on the main screen it does what a user would: opens the More Apps tab
 * and presses Back. The feed server stand-in serves the feeds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = FeedServer.start(new File("stubs/feeds"));
        try {
            Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = null;
            while (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                next = Screens.waitForNextActivity(10000);
                screenshot(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
            }
            ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2, false);
            Screens.idleUntil(() -> false, 3000);
            screenshot(activity.getWindow().getDecorView(), "MainActivity-MoreApps");
            activity.onBackPressed();
            Screens.idleUntil(() -> false, 3000);
            screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "MainActivity-Back");
        } finally {
            server.stop(0);
        }
    }

    private static void screenshot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
