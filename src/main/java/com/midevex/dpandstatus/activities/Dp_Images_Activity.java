/*
 * Shows a two-column staggered grid of images for the category named by the launching intent, and
 * opens ImageViewerFragment when an image is tapped. onCreate reads the "dp_items" extra into
 * category and maps that string to one ImageResources array for the adapter. The touch listener
 * repeats the same mapping to pass the category, the tapped position and the array length to the
 * viewer. A banner ad is added only if the connection check made during onCreate reported internet
 * access. Back presses pop fragment back-stack entries before falling back to the default activity
 * behaviour.
 */
package com.midevex.dpandstatus.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.midevex.dpandstatus.R;
import com.midevex.dpandstatus.adapters.ImageAdapter;
import com.midevex.dpandstatus.content.ImageResources;
import com.midevex.dpandstatus.listeners.ClickListener;
import com.midevex.dpandstatus.listeners.RecyclerTouchListener;
import com.midevex.dpandstatus.fragments.ImageViewerFragment;
import com.midevex.dpandstatus.parser.ConnectionDetector;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The category field is set once in onCreate and read again by the click listener, so both the
 * grid and the viewer arguments depend on that one value.
 */
public class Dp_Images_Activity extends AppCompatActivity {
    private Context context;
    private Toolbar toolbar;
    private int screenWidth, screenHeight;
    private String category;
    private RecyclerView recyclerView;
    /**
     * Connectivity snapshot taken once in onCreate; it is never refreshed, so a connection that
     * appears later does not bring in the banner.
     */
    private boolean isConnected = false;
    private ConnectionDetector networkChecker;

    /**
     * Sets the spacer height to SplashActivity.dpToPx(5), makes the banner row visible, and
     * inserts a new standard-size AdView into the banner frame before requesting an ad with the
     * unit id from the banner_ad_id string resource.
     */
    private void loadBannerAd() {
        // Any exception, such as a view missing from the layout or an ad SDK failure, is
        // swallowed, so the screen is left without a banner instead of crashing.
        try {
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.bannerspace);
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = SplashActivity.dpToPx(5);

            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.banner_lay);
            linearLayout.setVisibility(View.VISIBLE);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
            FrameLayout adContainer = (FrameLayout) findViewById(R.id.banner);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
        }
    }
    @Override
    public void onBackPressed() {
        // Reads the platform fragment manager's back stack. With one or more entries the top entry
        // is popped and the activity stays open; with zero entries the default handler runs.
        int count = getFragmentManager().getBackStackEntryCount();

        if (count > 0) {
            getFragmentManager().popBackStack();
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dp__images_);
        context = this;

        // The check runs only here, and its result gates loadBannerAd at the end of onCreate.
        networkChecker = new ConnectionDetector(getApplicationContext());
        isConnected = networkChecker.isConnectingToInternet();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        // The intent must carry extras with a non-null "dp_items" string. A missing bundle throws
        // on the next line, and a missing value makes the category.equals calls below throw
        // NullPointerException.
        Bundle bundle = getIntent().getExtras();
        category = bundle.getString("dp_items");


        toolbar = (Toolbar) findViewById(R.id.dp_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The up arrow finishes this activity directly instead of navigating to a parent activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        recyclerView = (RecyclerView) findViewById(R.id.dp_img_recycle_view);
        recyclerView.setHasFixedSize(true);
        // Two vertical columns; the staggered layout lets images of different heights pack into
        // each column without aligning rows.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));

        // At most one branch can match because the labels differ. The labels and array names do
        // not line up; for example "Latest" uses attitudeImages. The onClick below must use the
        // same label-to-array pairs so that the size it passes matches the grid. If no branch
        // matches, no adapter is set and the grid stays empty.
        if(category.equals("Latest")){
            ImageAdapter imageAdapter = new ImageAdapter(this, ImageResources.attitudeImages);
            recyclerView.setAdapter(imageAdapter);
        }
        if(category.equals("Love")){
            ImageAdapter imageAdapter = new ImageAdapter(this, ImageResources.funnyImages);
            recyclerView.setAdapter(imageAdapter);
        }
        if(category.equals("Friends")){
            ImageAdapter imageAdapter = new ImageAdapter(this, ImageResources.loveImages);
            recyclerView.setAdapter(imageAdapter);
        }
        if(category.equals("Cute")){
            ImageAdapter imageAdapter = new ImageAdapter(this, ImageResources.friendshipImages);
            recyclerView.setAdapter(imageAdapter);
        }
        if(category.equals("Romantic")){
            ImageAdapter imageAdapter = new ImageAdapter(this, ImageResources.lifeImages);
            recyclerView.setAdapter(imageAdapter);
        }
        if(category.equals("Art")){
            ImageAdapter imageAdapter = new ImageAdapter(this, ImageResources.sadImages);
            recyclerView.setAdapter(imageAdapter);
        }
        if(category.equals("Best Quotes")){
            ImageAdapter imageAdapter = new ImageAdapter(this, ImageResources.motherImages);
            recyclerView.setAdapter(imageAdapter);
        }
        if(category.equals("Flowers")){
            ImageAdapter imageAdapter = new ImageAdapter(this, ImageResources.fatherImages);
            recyclerView.setAdapter(imageAdapter);
        }


        // Tapping an image opens the viewer fragment for the current category
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {


                // Each branch mirrors the adapter choice in onCreate. pos is the adapter index
                // that was tapped, and size is the length of the same array. For example, tapping
                // the third image under "Latest" passes pos 2 and attitudeImages.length.
                if(category.equals("Latest")) {
                    Fragment fragment = new ImageViewerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", ImageResources.attitudeImages.length);
                    // Arguments are attached before the commit so the new fragment can read
                    // category, pos and size when it is created.
                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    // Replaces whatever sits in the contaner view with the viewer, tagged
                    // "DpListFrag". addToBackStack records the transaction on the support back
                    // stack so that a back press can reverse it.
                    fragmentTransaction.replace(R.id.contaner, fragment, "DpListFrag");
                    fragmentTransaction.addToBackStack(null);
                    // commitAllowingStateLoss avoids an IllegalStateException when the tap arrives
                    // after state was saved, at the cost that the transaction may not survive a
                    // state restore.
                    fragmentTransaction.commitAllowingStateLoss();
                }


                if(category.equals("Love")) {
                    Fragment fragment = new ImageViewerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    // Sized by funnyImages to match the adapter that onCreate builds for "Love".
                    bundle.putInt("size", ImageResources.funnyImages.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.contaner, fragment, "DpListFrag");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }

                if(category.equals("Friends")){
                    Fragment fragment = new ImageViewerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    // Sized by loveImages, the array the "Friends" grid shows.
                    bundle.putInt("size", ImageResources.loveImages.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.contaner, fragment, "DpListFrag");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }

                if(category.equals("Cute")){
                    Fragment fragment = new ImageViewerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", ImageResources.friendshipImages.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.contaner, fragment, "DpListFrag");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }

                if(category.equals("Romantic")){
                    Fragment fragment = new ImageViewerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    // Sized by lifeImages, the array the "Romantic" grid shows.
                    bundle.putInt("size", ImageResources.lifeImages.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.contaner, fragment, "DpListFrag");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }

                if(category.equals("Art")){
                    Fragment fragment = new ImageViewerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", ImageResources.sadImages.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.contaner, fragment, "DpListFrag");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }

                if(category.equals("Best Quotes")){
                    Fragment fragment = new ImageViewerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", ImageResources.motherImages.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.contaner, fragment, "DpListFrag");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }


                if(category.equals("Flowers")){
                    Fragment fragment = new ImageViewerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    // Sized by fatherImages, the array the "Flowers" grid shows; any new category
                    // needs a branch here and in onCreate.
                    bundle.putInt("size", ImageResources.fatherImages.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.contaner, fragment, "DpListFrag");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }


            }

            // Long presses reach the listener but do nothing.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));



        // Uses the snapshot from the start of onCreate, so a launch made while offline shows no ad
        // for the life of this activity instance.
        if (isConnected) {
            loadBannerAd();
        }

    }


}
