/*
 * Robolectric tests for MainActivity's story list, story count, back-to-exit window, drawer and
 * cache clean-up, and for its use of the ad SDK. The ad classes on the test path write each call
 * to the log under the MoPub tag. adLog reads those messages, so several checks compare the
 * positions of messages to prove the order of calls. settle is shared with DrawerTest to finish
 * drawer slides. Each test starts from an activity already taken through create, start and resume.
 */
package com.miterix.purankatha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept as a controller, not just an activity, so tests can drive pause, stop and destroy.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MoPub")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Lets the drawer's slide run to its end. */
    static void settle(DrawerLayout drawer) {
        // Advancing the clock lets the slide's posted steps run. computeScroll then lands the last
        // frame, and idle runs whatever that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenShowsStoriesCountAndBanner() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        ListView list = activity.findViewById(R.id.lv_list);
        assertEquals(41, list.getCount());
        assertEquals(activity.getString(R.string.prithibir_pita), ((TopicItem) list.getItemAtPosition(0)).getTitle());
        assertEquals(activity.getString(R.string.ganesh), ((TopicItem) list.getItemAtPosition(5)).getTitle());
        assertEquals(activity.getString(R.string.nachiketa), ((TopicItem) list.getItemAtPosition(40)).getTitle());
        TextView count = activity.findViewById(R.id.tv_no_of_stories);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("৪১টি \nগল্প", count.getText().toString());
        List<String> log = adLog();
        // indexOf gives -1 for a missing message, so an absent initialized line fails here: -1 is
        // not above index 0.
        assertTrue(log.indexOf("initialized") > log.indexOf("initializeSdk YOUR_MOPUB_AD_UNIT_ID"));
        // The banner loads only after the SDK's answer, which is posted and so comes after
        // initializeSdk has returned.
        assertTrue(log.indexOf("loadAd banner-ad-unit-placeholder") > log.indexOf("initialized"));
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adview)).getText().toString());
    }

    @Test
    public void backAsksAgainThenExitsWithinTheWindow() {
        activity.onBackPressed();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2000 ms the second press is still inside the window, while the next test's 3001 ms
        // falls outside it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Up navigation counts as the second press, and it finishes the activity.
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterTheWindowAsksAgain() {
        activity.onBackPressed();
        // The first press happened 3001 ms ago.
        activity.lastBackPressTime -= 3001;
        // Cleared so that the toast checked below comes from the second press and not the first.
        ShadowToast.reset();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openDrawerTakesTheBackPress() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false skips the slide, so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // Back closes the open drawer instead of counting as an exit press, which is why no toast
        // follows.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void destroyReleasesTheBannerAndEmptiesTheCache() throws Exception {
        File cache = activity.getCacheDir();
        File folder = new File(cache, "pages");
        assertTrue(folder.mkdirs());
        // One byte in a nested folder forces the clean-up to delete recursively, not just remove
        // an empty folder.
        Files.write(new File(folder, "page.html").toPath(), new byte[] {1});
        View banner = activity.findViewById(R.id.adview);
        // The controller must pass through pause and stop before destroy.
        controller.pause().stop().destroy();
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(adLog().contains("destroy banner-ad-unit-placeholder"));
        assertFalse(folder.exists());
    }

    @Test
    public void sdkAnswerAfterDestroyLoadsNothing() {
        // Only create runs, so the SDK's posted answer is still waiting when the activity is
        // destroyed.
        ActivityController<MainActivity> early = Robolectric.buildActivity(MainActivity.class).create();
        early.destroy();
        int loads = adLog().lastIndexOf("loadAd banner-ad-unit-placeholder");
        shadowOf(Looper.getMainLooper()).idle();
        // lastIndexOf is -1 when nothing was loaded. The index must be the same after the posted
        // answer runs, which proves no load came after destroy.
        assertEquals(loads, adLog().lastIndexOf("loadAd banner-ad-unit-placeholder"));
    }

    @Test
    public void deleteRecursiveFailsForNullMissingAndStuckChild() throws Exception {
        // Null and a missing path both give false instead of throwing.
        assertFalse(MainActivity.deleteRecursive(null));
        File dir = Files.createTempDirectory("cache").toFile();
        assertFalse(MainActivity.deleteRecursive(new File(dir, "missing")));
        // A dangling link is neither a file nor a directory, so it cannot go and the folder stays.
        Files.createSymbolicLink(new File(dir, "link").toPath(), new File(dir, "missing").toPath());
        assertFalse(MainActivity.deleteRecursive(dir));
        assertTrue(dir.isDirectory());
    }

    @Test
    public void lifecycleIsHandedToTheAdSdk() {
        controller.pause().stop();
        List<String> log = adLog();
        int start = log.indexOf("onStart MainActivity");
        assertTrue(start >= 0);
        // start + 1 means onResume came straight after onStart with no other ad call between them.
        assertEquals(start + 1, log.indexOf("onResume MainActivity"));
        assertTrue(log.indexOf("onPause MainActivity") > start + 1);
        // onStop must also follow onPause at once.
        assertEquals(log.indexOf("onPause MainActivity") + 1, log.indexOf("onStop MainActivity"));
    }
}
