/*
 * Checks that Status_Text_Activity's banner row depends on the network state at start: hidden with
 * no active network, and shown with an AdView as the banner's first child when connected.
 */
package com.midevex.dpandstatus;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.midevex.dpandstatus.activities.SplashActivity;
import com.midevex.dpandstatus.activities.Status_Text_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void bannerRowFollowsTheNetwork() {
        Screens.setOnline(false);
        // SplashActivity is started once, offline, before either quote screen is built.
        Screens.start(SplashActivity.class, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Status_Text_Activity.class).putExtra("status_items", "Funny");
        Status_Text_Activity offline = Screens.start(Status_Text_Activity.class, intent);
        assertEquals(View.GONE, offline.findViewById(R.id.banner_lay).getVisibility());

        Screens.setOnline(true);
        // The network is switched, and then a new activity is built from the same intent; the
        // offline instance is not checked again.
        Status_Text_Activity online = Screens.start(Status_Text_Activity.class, intent);
        assertEquals(View.VISIBLE, online.findViewById(R.id.banner_lay).getVisibility());
        FrameLayout banner = online.findViewById(R.id.banner);
        assertEquals(AdView.class, banner.getChildAt(0).getClass());
    }
}
