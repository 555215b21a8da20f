/*
 * Builds the main screen: three tabs (DP, STATUS, More Apps[AD]) kept in step with a ViewPager
 * and, when online, a banner ad, two background feed loads and an exit dialog promoting four apps.
 * onCreate must set context, isConnected, pulseAnimation and appList before anything else runs,
 * because the helpers, tasks and dialog read them. LoadAppsTask and HighAppsTask parse feeds off
 * the UI thread, then on the UI thread copy the shared DpRegistry lists into appList and other
 * registry lists. LoadAppsTask ends by calling GetInstallapp, which drops promoted entries whose
 * package is already installed.
 */
package com.midevex.dpandstatus.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevex.dpandstatus.R;
import com.midevex.dpandstatus.adapters.CategoryPagerAdapter;
import com.midevex.dpandstatus.apps.DpRegistry;
import com.midevex.dpandstatus.parser.AppInfo;
import com.midevex.dpandstatus.parser.ConnectionDetector;
import com.midevex.dpandstatus.parser.LatestFeedParser;
import com.midevex.dpandstatus.parser.PrimaryAppParser;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    /**
     * Static, so it is shared by every instance and overwritten on each onCreate; it decides
     * whether feeds and the banner load, whether back opens the dialog, and whether the dialog
     * tiles are clickable.
     */
    public static boolean isConnected;
    private Context context;
    private ViewPager viewPager;
    private Dialog exitDialog;
    /**
     * Stays null when offline, because it is only created in onCreate's connected branch;
     * LoadAppsTask fills it once its parse finishes.
     */
    private ArrayList<AppInfo> appList;
    private int screenHeight;
    /**
     * One shared animation instance, started on all four dialog tiles so they pulse together.
     */
    private Animation pulseAnimation;


    /**
     * Returns the installed package names whose ApplicationInfo lacks FLAG_SYSTEM, in
     * PackageManager order, and logs each one at error level; it needs context set in onCreate.
     */
    private ArrayList<String> getNonSystemPackageNames() {
        // get all packages
        ArrayList<String> pkgNames = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pkgInfos = pm.getInstalledPackages(0);
        for (int i = 0; i < pkgInfos.size(); i++) {
            PackageInfo pkgInfo = pkgInfos.get(i);
            // not add system pkg
            if (!isSystemApp(pkgInfo)) {
                String appName = pkgInfo.packageName;
                Log.e("       PackageName   ", " info  " + appName);
                pkgNames.add(appName);

            }
        }
        return pkgNames;
    }

    /**
     * A nonzero result of the bitwise AND means the system flag bit is set, whatever other flags
     * are present.
     */
    private boolean isSystemApp(PackageInfo pkgInfo) {
        return ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) ? true : false;
    }


    /**
     * Shrinks bannerspace to 5dp, reveals banner_lay and adds a new AdView to the banner frame
     * before requesting an ad. Any exception, such as a missing view, is swallowed so the screen
     * still opens. dpToPx reads a static context that SplashActivity.onCreate sets.
     */
    private void loadBannerAd() {
        try {
            RelativeLayout bannerspace = (RelativeLayout) findViewById(R.id.bannerspace);
            bannerspace.getLayoutParams().height = SplashActivity.dpToPx(5);
            LinearLayout banner_lay = (LinearLayout) findViewById(R.id.banner_lay);
            banner_lay.setVisibility(View.VISIBLE);
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.banner);
            frameLayout.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception e) {

        }
    }


    /**
     * Keeps only the DpRegistry.recentItems whose package is not installed. The package is the
     * text after the first "=" in the app URL, up to any second "=", so
     * "details?id=com.example.app" gives "com.example.app". A URL without "=" makes index 1 throw.
     * Matching is an exact string comparison.
     */
    public void GetInstallapp() {
        ArrayList dpItems = new ArrayList<>();
        ArrayList<String> appName = getNonSystemPackageNames();
        for (int i = 0; i < DpRegistry.recentItems.size(); i++) {

            String pkg = (DpRegistry.recentItems.get(i).getAppUrl().split("="))[1];

            if (!appName.contains(pkg)) {
                dpItems.add(DpRegistry.recentItems.get(i));
            }
        }
        // Clears and refills the same list object rather than replacing it, so anything holding
        // DpRegistry.recentItems sees the filtered contents.
        DpRegistry.recentItems.clear();
        DpRegistry.recentItems.addAll(dpItems);
    }


    /**
     * Builds and shows a non-cancelable dialog with four promoted app tiles, sized from the
     * screen, plus exit and cancel buttons.
     */
    public void exit() {

        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_screen);

        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The dialog is 90% of the width and about 23/24 of the height, e.g. 1080x1920 gives 972
        // by 1840.
        int dialogWidth = screenWidth - (screenWidth / 10);
        int dialogHeight = screenHeight - (screenHeight / 24);

        LinearLayout exitlinear = (LinearLayout) exitDialog.findViewById(R.id.exitlinear);
        // With a 1840 dialog height this is (int)(1840 / 1.3) = 1415.
        exitlinear.getLayoutParams().height = (int) (dialogHeight / 1.3);
        LinearLayout linear442 = (LinearLayout) exitDialog.findViewById(R.id.linear442);
        linear442.getLayoutParams().width = dialogWidth;
        // Integer division happens before the multiply: 1840/10 = 184, plus (int)(4.5 * 153) =
        // 688, so 872.
        linear442.getLayoutParams().height = (dialogHeight / 10) + (int) (4.5 * (dialogHeight / 12));

        LinearLayout linear22 = (LinearLayout) exitDialog.findViewById(R.id.linear22);
        linear22.getLayoutParams().width = dialogWidth;
        linear22.getLayoutParams().height = 6 * (dialogHeight / 12);

        RelativeLayout real12 = (RelativeLayout) exitDialog.findViewById(R.id.real12);
        real12.getLayoutParams().width = dialogWidth;
        real12.getLayoutParams().height = (int) (1.8 * (dialogHeight / 15));
        RelativeLayout real22 = (RelativeLayout) exitDialog.findViewById(R.id.real22);
        real22.getLayoutParams().width = dialogWidth;
        real22.getLayoutParams().height = (int) (1.5 * (dialogHeight / 15));
        View view2 = exitDialog.findViewById(R.id.view2);
        view2.getLayoutParams().width = dialogWidth;
        view2.getLayoutParams().height = (dialogHeight / 11);

        ImageView firstImage = (ImageView) exitDialog.findViewById(R.id.firstImage);
        // The tiles are square at a third of the dialog width minus 20px, e.g. 972/3 - 20 = 304.
        firstImage.getLayoutParams().width = (dialogWidth / 3) - 20;
        firstImage.getLayoutParams().height = (dialogWidth / 3) - 20;
        ImageView secondImage = (ImageView) exitDialog.findViewById(R.id.secondImage);
        secondImage.getLayoutParams().width = (dialogWidth / 3) - 20;
        secondImage.getLayoutParams().height = (dialogWidth / 3) - 20;
        ImageView thirdImage = (ImageView) exitDialog.findViewById(R.id.thirdImage);
        thirdImage.getLayoutParams().width = (dialogWidth / 3) - 20;
        thirdImage.getLayoutParams().height = (dialogWidth / 3) - 20;
        ImageView fourthImage = (ImageView) exitDialog.findViewById(R.id.fourthImage);
        fourthImage.getLayoutParams().width = (dialogWidth / 3) - 20;
        fourthImage.getLayoutParams().height = (dialogWidth / 3) - 20;

        Button exitImage = (Button) exitDialog.findViewById(R.id.exitImage);
        // The buttons are a quarter of the dialog width by a sixth of it, e.g. 243 by 162 for a
        // 972 width.
        exitImage.getLayoutParams().width = dialogWidth / 4;
        exitImage.getLayoutParams().height = dialogWidth / 6;
        Button cancelImage = (Button) exitDialog.findViewById(R.id.cancelImage);
        cancelImage.getLayoutParams().width = dialogWidth / 4;
        cancelImage.getLayoutParams().height = dialogWidth / 6;

        firstImage.startAnimation(pulseAnimation);
        secondImage.startAnimation(pulseAnimation);
        thirdImage.startAnimation(pulseAnimation);
        fourthImage.startAnimation(pulseAnimation);

        TextView firstText = (TextView) exitDialog.findViewById(R.id.firstText);
        TextView secondText = (TextView) exitDialog.findViewById(R.id.secondText);
        TextView thirdText = (TextView) exitDialog.findViewById(R.id.thirdText);
        TextView fourthText = (TextView) exitDialog.findViewById(R.id.fourthText);

        // Names and icons are filled only when at least four apps have loaded. Otherwise the tiles
        // keep their layout defaults. setSelected lets long names scroll when the layout enables
        // marquee.
        if (appList != null && appList.size() >= 4) {
            firstText.setText(appList.get(0).getAppName());
            firstText.setSelected(true);
            secondText.setText(appList.get(1).getAppName());
            secondText.setSelected(true);
            thirdText.setText(appList.get(2).getAppName());
            thirdText.setSelected(true);
            fourthText.setText(appList.get(3).getAppName());
            fourthText.setSelected(true);
        }

        if (appList != null && appList.size() >= 4) {
            // Glide shows ic_stub while loading and falls back to app_icon if the image fails to
            // load.
            Glide.with(getApplicationContext()).load(appList.get(0).getImgUrl()).
                    placeholder(R.drawable.ic_stub).error(R.drawable.app_icon).into(firstImage);
            Glide.with(getApplicationContext()).load(appList.get(1).getImgUrl()).
                    placeholder(R.drawable.ic_stub).error(R.drawable.app_icon).into(secondImage);
            Glide.with(getApplicationContext()).load(appList.get(2).getImgUrl()).
                    placeholder(R.drawable.ic_stub).error(R.drawable.app_icon).into(thirdImage);
            Glide.with(getApplicationContext()).load(appList.get(3).getImgUrl()).
                    placeholder(R.drawable.ic_stub).error(R.drawable.app_icon).into(fourthImage);
            // This restarts the same shared pulse after the images are assigned.
            firstImage.startAnimation(pulseAnimation);
            secondImage.startAnimation(pulseAnimation);
            thirdImage.startAnimation(pulseAnimation);
            fourthImage.startAnimation(pulseAnimation);
        }

        // Clicks are wired only when online with four apps. Each handler rechecks appList at click
        // time before indexing it.
        if (isConnected && appList != null && appList.size() >= 4) {
            firstImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (appList != null && appList.size() >= 1) {
                        Intent i1 = new Intent(Intent.ACTION_VIEW);
                        // ACTION_VIEW on the app URL hands it to whichever installed app handles
                        // that URL.
                        i1.setData(Uri.parse(appList.get(0).getAppUrl()));
                        startActivity(i1);
                    }
                }
            });
            secondImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (appList != null && appList.size() >= 2) {
                        Intent i2 = new Intent(Intent.ACTION_VIEW);
                        i2.setData(Uri.parse(appList.get(1).getAppUrl()));
                        startActivity(i2);
                    }
                }
            });
            thirdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (appList != null && appList.size() >= 3) {
                        Intent i3 = new Intent(Intent.ACTION_VIEW);
                        i3.setData(Uri.parse(appList.get(2).getAppUrl()));
                        startActivity(i3);
                    }
                }
            });
            fourthImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (appList != null && appList.size() >= 4) {
                        Intent i4 = new Intent(Intent.ACTION_VIEW);
                        i4.setData(Uri.parse(appList.get(3).getAppUrl()));
                        startActivity(i4);
                    }
                }
            });
        }

        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses the dialog, so the activity stays open.
                exitDialog.dismiss();
            }
        });

        exitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                // Dismissing before finish() closes the dialog before its activity goes away.
                finish();
            }
        });
        // Back and outside touches do not close the dialog, so only the two buttons can dismiss
        // it.
        exitDialog.setCancelable(false);
        exitDialog.show();

    }


    @Override
    public void onBackPressed() {
        // When offline, back skips the dialog and closes the activity directly.
        if (isConnected) {
            exit();
        } else {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;

        ConnectionDetector detector = new ConnectionDetector(getApplicationContext());
        isConnected = detector.isConnectingToInternet();
        // Scales from 100% to 90% around the view centre. Each 300 ms leg reverses forever, so one
        // full pulse takes 600 ms.
        pulseAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulseAnimation.setDuration(300);
        pulseAnimation.setInterpolator(new LinearInterpolator());
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        pulseAnimation.setRepeatMode(Animation.REVERSE);

        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;


        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText("DP");
        tabLayout.addTab(firstTab); // add  the tab  in the TabLayout

        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText("STATUS");
        tabLayout.addTab(secondTab); // add  the tab  in the TabLayout

        TabLayout.Tab thirdTab = tabLayout.newTab();
        thirdTab.setText("More Apps[AD]");
        tabLayout.addTab(thirdTab); // add  the tab  in the TabLayout

        // The TabLayout's first child is the strip holding one view per tab. Each tab view's
        // TextView children are set to 15 (sp, the unit setTextSize(float) uses).
        ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = viewGroup.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vGroup = (ViewGroup) viewGroup.getChildAt(j);
            int tabChildCount = vGroup.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vGroup.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTextSize(15);
                }
            }
        }

        viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter is given the tab count (three here), so the number of pages matches the
        // tabs.
        final CategoryPagerAdapter adapter = new CategoryPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // This listener and the one below keep the tabs and pages in step both ways: swiping a
        // page selects its tab, and selecting a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        if (isConnected) {
            // appList must exist before the tasks start, because LoadAppsTask.onPostExecute adds
            // to it. execute() queues both tasks on AsyncTask's default serial executor, so their
            // parses run one after another in call order.
            appList = new ArrayList<>();
            new LoadAppsTask().execute("");
            new HighAppsTask().execute("");
            loadBannerAd();
        }

    }


    /**
     * Static, so it holds no reference to the activity. It parses the high-apps feed, then
     * prepends all of DpRegistry.allItems to downloadedItems when there are at least eight.
     * onPostExecute ignores the success flag, so the copy is attempted even after a failed parse.
     */
    private static class HighAppsTask extends AsyncTask<String, Void, Boolean> {
        HighAppsTask() {

        }

        @Override
        protected Boolean doInBackground(String... params) {
            boolean flag = false;
            try {
                new PrimaryAppParser().parseXmlData("http://feeds.example/highapps.xml");
                flag = true;

            } catch (Exception e) {


            }
            return flag;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // addAll at index 0 puts these items ahead of whatever downloadedItems already held.
            if (DpRegistry.allItems != null && DpRegistry.allItems.size() >= 8) {
                DpRegistry.downloadedItems.addAll(0, DpRegistry.allItems);
                Log.e("  updated apps  ", "   size " + DpRegistry.downloadedItems.size());
            }
        }
    }

    /**
     * An inner class, because it writes appList and calls GetInstallapp on the activity. Its
     * onPostExecute runs on the UI thread whether or not parsing succeeded.
     */
    private class LoadAppsTask extends AsyncTask<String, Void, Boolean> {
        LoadAppsTask() {

        }

        @Override
        protected Boolean doInBackground(String... params) {
            boolean flag = false;
            try {
                // If this first parse throws, the second is skipped, and the exception is
                // swallowed, leaving flag false.
                new PrimaryAppParser().parseXmlData("http://feeds.example/pf2.xml");
                new LatestFeedParser().parseXmlData("http://feeds.example/latestapps.xml");
                flag = true;
            } catch (Exception e) {


            }
            return flag;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // appList receives DpRegistry.allItems only when there are at least four items,
            // matching the four tiles exit() needs. recentItems receives selectedItems only when
            // there are at least eight.
            if (DpRegistry.allItems != null && DpRegistry.allItems.size() >= 4) {
                appList.addAll(DpRegistry.allItems);
            }
            if (DpRegistry.selectedItems != null && DpRegistry.selectedItems.size() >= 8) {
                DpRegistry.recentItems.addAll(DpRegistry.selectedItems);
            }
            // Runs after recentItems has been extended, so newly added entries are filtered
            // against installed packages too.
            GetInstallapp();
        }
    }
}
