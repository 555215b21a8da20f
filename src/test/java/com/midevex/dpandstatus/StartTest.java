/*
 * Tests how SplashActivity hands over to MainActivity. Online, it hands over after at least seven
 * seconds of real time. Offline, it hands over after exactly two seconds of looper time. When the
 * splash is recreated while waiting, it hands over only once.
 */
package com.midevex.dpandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.midevex.dpandstatus.activities.MainActivity;
import com.midevex.dpandstatus.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOnlineHandsOverToMainAfterItsTimer() throws Exception {
        long started = System.currentTimeMillis();
        SplashActivity splash = Screens.start(SplashActivity.class, null);
        Intent next = Screens.waitForNextActivity(15000);
        // This is measured on the wall clock, because waitForNextActivity sleeps between looper
        // runs.
        assertTrue(System.currentTimeMillis() - started >= 7000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRecreatedWhileWaitingHandsOverToMainOnce() throws Exception {
        Screens.setOnline(false);
        // recreate() builds a second splash in place of the first, and each could schedule a
        // hand-over.
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), Screens.nextActivity().getComponent().getClassName());
        // The second null shows that the recreated splash added no further start.
        assertNull(Screens.nextActivity());

        Screens.setOnline(true);
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        assertEquals(MainActivity.class.getName(), Screens.waitForNextActivity(15000).getComponent().getClassName());
        // A further 1.5 s with no start shows that the online path also hands over once.
        assertNull(Screens.waitForNextActivity(1500));
    }

    @Test
    public void splashOfflineHandsOverToMainAfterTwoSeconds() {
        Screens.setOnline(false);
        Screens.start(SplashActivity.class, null);
        // At 1900 ms nothing has started; the next 100 ms reach 2000 ms, and the start appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(Screens.nextActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), Screens.nextActivity().getComponent().getClassName());
    }
}
