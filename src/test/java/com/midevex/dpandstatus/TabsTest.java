/*
 * Drives MainActivity's three tabs: DP at pager position 0, status at 1 and More Apps at 2. Each
 * test starts offline with empty registry lists, reaches a tab's list through page, taps a row
 * with Screens.tapRow and checks the intent the tap asked for. For the first two tabs it then
 * starts that activity from the intent and checks its list.
 */
package com.midevex.dpandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.midevex.dpandstatus.activities.Dp_Images_Activity;
import com.midevex.dpandstatus.activities.MainActivity;
import com.midevex.dpandstatus.activities.Status_Text_Activity;
import com.midevex.dpandstatus.apps.DpRegistry;
import com.midevex.dpandstatus.content.ImageResources;
import com.midevex.dpandstatus.content.QuoteTexts;
import com.midevex.dpandstatus.parser.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private MainActivity main;

    @Before
    public void startMain() {
        Screens.setOnline(false);
        // The registry lists are static, so they are emptied here before MainActivity is built.
        DpRegistry.recentItems.clear();
        DpRegistry.downloadedItems.clear();
        main = Screens.start(MainActivity.class, null);
    }

    private RecyclerView page(int position) {
        ViewPager pager = main.findViewById(R.id.pager);
        // The switch runs without animation, and idling runs the pending work so that the page's
        // fragment exists before it is looked up.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The tag has the form FragmentPagerAdapter gives its pages: "android:switcher:" plus the
        // pager's id and the position. The fragment's root view is its RecyclerView.
        return (RecyclerView) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    @Test
    public void dpCategoryTapOpensItsImages() throws Exception {
        // Row 2 of the DP grid is "Friends".
        Screens.tapRow(page(0), 2);
        Intent intent = Screens.nextActivity();
        assertEquals(Dp_Images_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Friends", intent.getStringExtra("dp_items"));

        Dp_Images_Activity images = Screens.start(Dp_Images_Activity.class, intent);
        RecyclerView grid = images.findViewById(R.id.dp_img_recycle_view);
        // "Friends" is paired with loveImages by index, so the grid's count follows that array.
        assertEquals(ImageResources.loveImages.length, grid.getAdapter().getItemCount());
        final ImageView first = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dp_img);
        // Waits up to 5 s for the first cell to show a drawable other than R.drawable.ic_stub.
        assertTrue(Screens.idleUntil(() -> shadowOf(first.getDrawable()).getCreatedFromResId() != R.drawable.ic_stub, 5000));
    }

    @Test
    public void statusCategoryTapOpensItsQuotes() {
        // Row 4 of the status list is "Life".
        Screens.tapRow(page(1), 4);
        Intent intent = Screens.nextActivity();
        assertEquals(Status_Text_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Life", intent.getStringExtra("status_items"));

        Status_Text_Activity quotes = Screens.start(Status_Text_Activity.class, intent);
        RecyclerView list = quotes.findViewById(R.id.status_text_recycle_view);
        assertEquals(QuoteTexts.lifeQuotes.length, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tx_details);
        assertEquals(QuoteTexts.lifeQuotes[0], first.getText().toString());
    }

    @Test
    public void moreAppsListsTheRegistryAndOpensAnAppsUrl() {
        // These are added before page(2) creates the fragment, which copies the registry when its
        // view is created.
        DpRegistry.recentItems.add(app("Recent", "market://details?id=com.example.recent"));
        DpRegistry.downloadedItems.add(app("Downloaded", "market://details?id=com.example.downloaded"));
        RecyclerView list = page(2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Recent items come first, so position 1 holds the downloaded app.
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textInListView);
        assertEquals("Downloaded", name.getText().toString());

        Screens.tapRow(list, 1);
        Intent intent = Screens.nextActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.downloaded"), intent.getData());
    }

    /**
     * Sets only the name and url; the image url is left unset.
     */
    static AppInfo app(String name, String url) {
        AppInfo app = new AppInfo();
        app.setAppName(name);
        app.setAppUrl(url);
        return app;
    }
}
