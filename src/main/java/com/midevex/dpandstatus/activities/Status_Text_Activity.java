/*
 * Shows the quotes of one category, named by the "status_items" intent extra, as a single-column
 * list, and opens a StatusTextFragment over the list when a quote is tapped. onCreate reads the
 * category, sets it as the toolbar title with an up arrow, and then picks the matching QuoteTexts
 * array by exact string comparison. It makes that choice twice: once for the adapter and once in
 * the tap handler, which passes the array length on. The two chains must list the same names and
 * arrays. A banner ad is added only if the connection check made at creation succeeds.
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
import com.midevex.dpandstatus.adapters.StatusDetailsAdapter;
import com.midevex.dpandstatus.content.QuoteTexts;
import com.midevex.dpandstatus.listeners.ClickListener;
import com.midevex.dpandstatus.listeners.RecyclerTouchListener;
import com.midevex.dpandstatus.fragments.StatusTextFragment;
import com.midevex.dpandstatus.parser.ConnectionDetector;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Status_Text_Activity extends AppCompatActivity {
    private Context context;
    private RecyclerView recyclerView;
    private String category;
    private int screenWidth, screenHeight;
    private Toolbar toolbar;
    private ConnectionDetector connectionDetector;
    /**
     * Set once in onCreate and never refreshed, so gaining or losing a connection later does not
     * change whether the banner is loaded.
     */
    private boolean isConnected = false;

    /**
     * Sets the spacer above the banner to dpToPx(5) pixels and shows the banner row. It then
     * builds a standard-size AdView with the unit id from resources, adds it to the banner frame
     * and requests an ad. Any exception, such as a missing view or a failed cast, is caught and
     * dropped, so the screen still opens without a banner.
     */
    private void loadBannerAd() {
        try {
            int banner_height = SplashActivity.dpToPx(5);
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.bannerspace);
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            // The existing params object is changed in place rather than replaced through
            // setLayoutParams.
            params.height = banner_height;
            LinearLayout b_layout = (LinearLayout) findViewById(R.id.banner_lay);
            b_layout.setVisibility(View.VISIBLE);
            // The AdView is created in code rather than from the layout, so its size and unit id
            // must be set before loadAd is called.
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            String id = getResources().getString(R.string.banner_ad_id);
            adView.setAdUnitId(id);
            FrameLayout fl = (FrameLayout) findViewById(R.id.banner);
            fl.addView(adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adView.loadAd(adRequestBuilder.build());
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.activity_status__text_);
        context = Status_Text_Activity.this;

        connectionDetector = new ConnectionDetector(getApplicationContext());
        isConnected = connectionDetector.isConnectingToInternet();

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        // The caller must supply the "status_items" extra. With no extras at all, getExtras()
        // returns null and this line throws. With extras but no such key, category is null and the
        // first category.equals call throws.
        category = getIntent().getExtras().getString("status_items");
        toolbar = (Toolbar) findViewById(R.id.status_toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar was called just above, so getSupportActionBar is not null here.
        getSupportActionBar().setTitle(category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's up arrow finishes this activity instead of navigating to a declared
        // parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.status_text_recycle_view);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        // One span, vertical: a single column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The category is matched with exact, case-sensitive equals against ten names. Only one
        // branch can match, for example "Good Morning" selects morningQuotes. If no name matches,
        // no adapter is set and the list stays empty.
        if (category.equals("Attitude")) {
            StatusDetailsAdapter statusDetailsAdapter = new StatusDetailsAdapter(this, QuoteTexts.attitudeQuotes);
            recyclerView.setAdapter(statusDetailsAdapter);
        }
        if (category.equals("Funny")) {
            StatusDetailsAdapter statusDetailsAdapter = new StatusDetailsAdapter(this, QuoteTexts.funnyQuotes);
            recyclerView.setAdapter(statusDetailsAdapter);
        }
        if (category.equals("Love")) {
            StatusDetailsAdapter statusDetailsAdapter = new StatusDetailsAdapter(this, QuoteTexts.loveQuotes);
            recyclerView.setAdapter(statusDetailsAdapter);
        }
        if (category.equals("Friendship")) {
            StatusDetailsAdapter statusDetailsAdapter = new StatusDetailsAdapter(this, QuoteTexts.friendshipQuotes);
            recyclerView.setAdapter(statusDetailsAdapter);
        }
        if (category.equals("Life")) {
            StatusDetailsAdapter statusDetailsAdapter = new StatusDetailsAdapter(this, QuoteTexts.lifeQuotes);
            recyclerView.setAdapter(statusDetailsAdapter);
        }
        if (category.equals("Sad")) {
            StatusDetailsAdapter statusDetailsAdapter = new StatusDetailsAdapter(this, QuoteTexts.sadQuotes);
            recyclerView.setAdapter(statusDetailsAdapter);
        }
        if (category.equals("Mother")) {
            StatusDetailsAdapter statusDetailsAdapter = new StatusDetailsAdapter(this, QuoteTexts.motherQuotes);
            recyclerView.setAdapter(statusDetailsAdapter);
        }
        if (category.equals("Father")) {
            StatusDetailsAdapter statusDetailsAdapter = new StatusDetailsAdapter(this, QuoteTexts.fatherQuotes);
            recyclerView.setAdapter(statusDetailsAdapter);
        }
        if (category.equals("Good Morning")) {
            StatusDetailsAdapter statusDetailsAdapter = new StatusDetailsAdapter(this, QuoteTexts.morningQuotes);
            recyclerView.setAdapter(statusDetailsAdapter);
        }
        if (category.equals("Good Night")) {
            StatusDetailsAdapter statusDetailsAdapter = new StatusDetailsAdapter(this, QuoteTexts.nightQuotes);
            recyclerView.setAdapter(statusDetailsAdapter);
        }
        // Taps on rows arrive in onClick below with the tapped row's position, which is also its
        // index into the category's quote array.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Each branch puts three arguments in the fragment's bundle: the category, the
                // tapped position and the length of the same array the adapter shows. Tapping the
                // third Attitude quote gives pos 2 and size attitudeQuotes.length. As above, an
                // unmatched category opens nothing.
                if (category.equals("Attitude")) {
                    Fragment fragment = new StatusTextFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", QuoteTexts.attitudeQuotes.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                    // The fragment is placed in the R.id.contaner view under the tag
                    // "StatusListFrag", replacing whatever fragment is there. Adding the
                    // transaction to the back stack makes Back remove the fragment and return to
                    // the list, instead of finishing the activity.
                    trans.replace(R.id.contaner, fragment, "StatusListFrag");
                    trans.addToBackStack(null);
                    // commitAllowingStateLoss lets the commit go ahead even after the activity's
                    // state has been saved. The cost is that the transaction may be missing if the
                    // activity is later restored from that state.
                    trans.commitAllowingStateLoss();
                }
                if (category.equals("Funny")) {
                    Fragment fragment = new StatusTextFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", QuoteTexts.funnyQuotes.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                    trans.replace(R.id.contaner, fragment, "StatusListFrag");
                    trans.addToBackStack(null);
                    trans.commitAllowingStateLoss();
                }
                if (category.equals("Love")) {
                    Fragment fragment = new StatusTextFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", QuoteTexts.loveQuotes.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                    trans.replace(R.id.contaner, fragment, "StatusListFrag");
                    trans.addToBackStack(null);
                    trans.commitAllowingStateLoss();
                }
                if (category.equals("Friendship")) {
                    Fragment fragment = new StatusTextFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", QuoteTexts.friendshipQuotes.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                    trans.replace(R.id.contaner, fragment, "StatusListFrag");
                    trans.addToBackStack(null);
                    trans.commitAllowingStateLoss();
                }
                if (category.equals("Life")) {
                    Fragment fragment = new StatusTextFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", QuoteTexts.lifeQuotes.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                    trans.replace(R.id.contaner, fragment, "StatusListFrag");
                    trans.addToBackStack(null);
                    trans.commitAllowingStateLoss();
                }
                if (category.equals("Sad")) {
                    Fragment fragment = new StatusTextFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", QuoteTexts.sadQuotes.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                    trans.replace(R.id.contaner, fragment, "StatusListFrag");
                    trans.addToBackStack(null);
                    trans.commitAllowingStateLoss();
                }
                if (category.equals("Mother")) {
                    Fragment fragment = new StatusTextFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", QuoteTexts.motherQuotes.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                    trans.replace(R.id.contaner, fragment, "StatusListFrag");
                    trans.addToBackStack(null);
                    trans.commitAllowingStateLoss();
                }
                if (category.equals("Father")) {
                    Fragment fragment = new StatusTextFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", QuoteTexts.fatherQuotes.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                    trans.replace(R.id.contaner, fragment, "StatusListFrag");
                    trans.addToBackStack(null);
                    trans.commitAllowingStateLoss();
                }
                if (category.equals("Good Morning")) {
                    Fragment fragment = new StatusTextFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", QuoteTexts.morningQuotes.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                    trans.replace(R.id.contaner, fragment, "StatusListFrag");
                    trans.addToBackStack(null);
                    trans.commitAllowingStateLoss();
                }
                if (category.equals("Good Night")) {
                    Fragment fragment = new StatusTextFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category);
                    bundle.putInt("pos", position);
                    bundle.putInt("size", QuoteTexts.nightQuotes.length);
                    fragment.setArguments(bundle);
                    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                    trans.replace(R.id.contaner, fragment, "StatusListFrag");
                    trans.addToBackStack(null);
                    trans.commitAllowingStateLoss();
                }
            }

            // Long presses on a row do nothing.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // The banner is requested only when the check at creation reported a connection.
        if (isConnected) {
            loadBannerAd();
        }
    }
}
