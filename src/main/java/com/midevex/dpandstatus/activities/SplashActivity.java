/*
 * Splash screen that records the screen size and the application context in statics for other
 * screens. When online it loads an interstitial ad and polls every 500 ms on a Timer: once the ad
 * is loaded it is shown, and MainActivity opens when the ad is closed. If no ad loads, it gives up
 * on the 15th tick, about seven seconds in. Offline, it opens MainActivity after two seconds.
 */
package com.midevex.dpandstatus.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;

import com.midevex.dpandstatus.R;
import com.midevex.dpandstatus.parser.ConnectionDetector;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {
    /**
     * Static, and set to null once the ad is closed.
     */
    public static InterstitialAd interstitialAd;
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Set in onCreate; dpToPx depends on it, including when called from MainActivity.
     */
    static Context appContext;
    final Handler handler = new Handler();
    Timer timer;
    TimerTask timerTask;
    /**
     * Incremented on the Timer thread and read inside the Runnable posted to the main thread.
     */
    int tickCount = 0;
    ConnectionDetector connectionDetector;
    boolean isConnected;

    private void loadInterstitialAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openMainActivity() {
        Intent i = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Rounds dp times density, e.g. 5dp at density 3.0 gives 15px.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
        int px = Math.round(dp * displayMetrics.density);
        return px;
    }

    public void initializeTimerTask() {
        timerTask = new TimerTask() {
            public void run() {
                tickCount++;
                // Posts to the handler created with this activity so ad calls and activity
                // launches run on the main thread.
                handler.post(new Runnable() {
                    public void run() {
                        // Showing the ad only stops polling; navigation waits for onAdClosed.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                                timerTask.cancel();
                            }
                        } else if (tickCount > 14) {
                            Log.e("splash", "hello world else if" + tickCount);
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                                timerTask.cancel();
                            }
                            openMainActivity();
                        } else {
                            Log.e("splash", "hello world else else" + tickCount);
                        }

                    }
                });
            }
        };
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        try {
            appContext = getApplicationContext();
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            connectionDetector = new ConnectionDetector(this);
            isConnected = connectionDetector.isConnectingToInternet();

            if (isConnected) {
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_Ad_id_entry));
                loadInterstitialAd();
                startTimer();

                interstitialAd.setAdListener(new AdListener() {
                    // Clears the static ad before opening MainActivity, so a closed ad is not
                    // reused.
                    public void onAdClosed() {
                        interstitialAd = null;
                        openMainActivity();
                    }

                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                });
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openMainActivity();
                    }
                }, 2000);
            }
        } catch (Exception e) {

        }
    }

    public void startTimer() {
        timer = new Timer();
        initializeTimerTask();
        // Zero delay then a 500 ms period, so the ad is checked at once and then twice a second.
        timer.schedule(timerTask, 0, 500);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and removing pending handler callbacks stops a later tick or
        // delayed runnable from opening MainActivity after destroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Empty override: pressing back does nothing while the splash is shown.
     */
    @Override
    public void onBackPressed() {
    }

}
