/*
 * Tests the two feed parsers on local XML files, and MainActivity's use of the served feeds. The
 * parser tests write a feed to a temporary file, pass its file: URI, and then check
 * DpRegistry.allItems for PrimaryAppParser and DpRegistry.selectedItems for LatestFeedParser. The
 * online test serves the stubs/feeds folder over HTTP, waits for the registry lists to fill and
 * drives the exit dialog. The offline test checks that Back closes the app at once.
 */
package com.midevex.dpandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import com.midevex.dpandstatus.activities.MainActivity;
import com.midevex.dpandstatus.apps.DpRegistry;
import com.midevex.dpandstatus.parser.AppInfo;
import com.midevex.dpandstatus.parser.LatestFeedParser;
import com.midevex.dpandstatus.parser.PrimaryAppParser;
import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    /**
     * Each %1$s takes the same argument, so one name fixes the app's name, icon url and market
     * url; assertApps rebuilds the last two from the name.
     */
    private static final String APP = "<app><image>http://feeds.example/icons/%1$s.png</image>"
            + "<name>%1$s</name><url>market://details?id=com.example.%1$s</url></app>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String feed(String xml) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), xml.getBytes("UTF-8"));
        // The parsers are handed a url string, so the file's URI takes the place of a web address.
        return file.toURI().toString();
    }

    private static void assertApps(List<AppInfo> apps, String... names) {
        // Size is checked first, so a missing or extra app fails before any field is compared.
        assertEquals(names.length, apps.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], apps.get(i).getAppName());
            assertEquals("http://feeds.example/icons/" + names[i] + ".png", apps.get(i).getImgUrl());
            assertEquals("market://details?id=com.example." + names[i], apps.get(i).getAppUrl());
        }
    }

    @Test
    public void parsersReadEveryAppUpToTheEndOfApps() throws Exception {
        // The "late" app sits after </apps>; both parsers must stop at that end tag and read only
        // "one" and "two".
        String url = feed("<apps>" + String.format(APP, "one") + String.format(APP, "two") + "</apps>" + String.format(APP, "late"));
        new PrimaryAppParser().parseXmlData(url);
        assertApps(DpRegistry.allItems, "one", "two");
        new LatestFeedParser().parseXmlData(url);
        assertApps(DpRegistry.selectedItems, "one", "two");
    }

    @Test
    public void brokenFeedKeepsWhatWasRead() throws Exception {
        // The feed breaks off inside a second app, and the complete first app must still be kept.
        String url = feed("<apps>" + String.format(APP, "one") + "<app><name>cut");
        new PrimaryAppParser().parseXmlData(url);
        assertApps(DpRegistry.allItems, "one");
        new LatestFeedParser().parseXmlData(url);
        assertApps(DpRegistry.selectedItems, "one");
    }

    @Test
    public void mainOnlineReadsTheFeedsIntoMoreAppsAndTheExitDialog() throws Exception {
        HttpServer server = FeedServer.start(new File("stubs/feeds"));
        try {
            // Cleared so that the counts below come from this run only.
            DpRegistry.recentItems.clear();
            DpRegistry.downloadedItems.clear();
            PackageInfo installed = new PackageInfo();
            installed.packageName = "com.example.shayaribook";
            installed.applicationInfo = new ApplicationInfo();
            // Marks com.example.shayaribook as installed, so its entry is left out of recentItems.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

            MainActivity main = Screens.start(MainActivity.class, null);
            // idleUntil sleeps and runs whatever background work posts to the main looper, for up
            // to 10 s, until there are eight downloaded items and at least one recent item.
            assertTrue(Screens.idleUntil(() -> DpRegistry.downloadedItems.size() == 8 && !DpRegistry.recentItems.isEmpty(), 10000));
            assertEquals("Music Player", DpRegistry.downloadedItems.get(0).getAppName());
            // GetInstallapp keeps latestapps.xml, less the installed app.
            assertEquals(7, DpRegistry.recentItems.size());
            assertEquals("Good Night Images", DpRegistry.recentItems.get(0).getAppName());

            main.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            String first = ((TextView) dialog.findViewById(R.id.firstText)).getText().toString();
            // The dialog's first app must come from one of the two feeds.
            assertTrue(Files.readString(new File("stubs/feeds/pf2.xml").toPath()).contains("<name>" + first + "</name>")
                    || Files.readString(new File("stubs/feeds/highapps.xml").toPath()).contains("<name>" + first + "</name>"));
            dialog.findViewById(R.id.firstImage).performClick();
            Intent open = Screens.nextActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(Uri.parse("market://details?id=com.example." + first.toLowerCase().replace(" ", "")), open.getData());
            dialog.findViewById(R.id.cancelImage).performClick();
            assertFalse(dialog.isShowing());
            // Cancel closes the dialog and leaves the activity running.
            assertFalse(main.isFinishing());

            main.onBackPressed();
            // A second Back shows the dialog again, and its exit image finishes the activity.
            ShadowDialog.getLatestDialog().findViewById(R.id.exitImage).performClick();
            assertTrue(main.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void mainOfflineBackClosesTheApp() {
        Screens.setOnline(false);
        MainActivity main = Screens.start(MainActivity.class, null);
        main.onBackPressed();
        // Offline, Back shows no dialog at all and finishes the activity directly.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }
}
