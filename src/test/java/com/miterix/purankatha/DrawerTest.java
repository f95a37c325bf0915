/*
 * Robolectric tests for the navigation drawer and what its items start: the store search, the
 * rating dialog, the share chooser and the about screen, plus the launch-counted rate prompt. The
 * helpers open the drawer through the toolbar toggle, tap an item and let the slide finish with
 * MainActivityTest.settle. They then read the next started intent or the latest dialog that is
 * still showing. The prompt test relaunches MainActivity several times against the preferences
 * RateHelper keeps, so the order of its steps sets the launch count.
 */
package com.miterix.purankatha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Each test method gets a new instance and so a new activity, and setting it up counts as the
     * first launch for RateHelper.
     */
    private MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /** Taps the toolbar's drawer toggle and lets the drawer's slide end. */
    private DrawerLayout toggle() {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(1).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer slides over time, so isDrawerOpen only reports the new state after the slide
        // has run to its end.
        MainActivityTest.settle(drawer);
        return drawer;
    }

    /** Opens the drawer with the toolbar's toggle and taps a menu item, as a user does. */
    private Intent tap(int itemId) {
        DrawerLayout drawer = toggle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        MainActivityTest.settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Robolectric removes the intent it returns, so a second call gives null until something
        // else is started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dialog after it is dismissed, so isShowing is what
        // separates an open dialog from a closed one.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    private void press(int button) {
        // Fails with NullPointerException when no dialog is showing, because dialog() then returns
        // null.
        dialog().getButton(button).performClick();
        // AlertDialog handles button clicks and dismissal through posted messages, so the looper
        // must run before the dialog state or started activities can be checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerMenuHasItsItemsAndTheToggleOpensAndClosesIt() {
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        assertEquals(4, menu.size());
        assertEquals(R.id.nav_more_apps, menu.getItem(0).getItemId());
        assertEquals(R.id.nav_about, menu.getItem(3).getItemId());
        assertTrue(toggle().isDrawerOpen(GravityCompat.START));
        // The same toggle opens and then closes the drawer, so two calls in a row flip its state.
        assertFalse(toggle().isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void moreAppsOpensTheMakersPage() {
        Intent intent = tap(R.id.nav_more_apps);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:Miterix", intent.getDataString());
    }

    @Test
    public void rateOpensTheStorePageOrCloses() {
        // The menu shows the dialog with a null editor, so the positive press stores no flag and
        // the second tap can show the dialog again.
        tap(R.id.nav_rate);
        press(DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The id comes from getPackageName, so this literal follows the application id.
        assertEquals("market://details?id=com.miterix.purankatha", intent.getDataString());
        assertNull(dialog());
        tap(R.id.nav_rate);
        press(DialogInterface.BUTTON_NEUTRAL);
        assertNull(dialog());
        // Null here proves that the neutral button started nothing and that the earlier intent was
        // already taken.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void firstLaunchHoursAgo(long hours) {
        long time = System.currentTimeMillis() - hours * DateUtils.HOUR_IN_MILLIS;
        // commit writes at once, so the next activity setup reads the back-dated stamp.
        activity.getSharedPreferences(RateHelper.PREFS, 0).edit().putLong(RateHelper.FIRST_LAUNCH, time).commit();
    }

    @Test
    public void ratePromptWaitsForLaunchesAndDaysAndStopsAfterNever() {
        // 3 days is 72 hours, plus one gives 73 hours, which passes the day check.
        long enoughHours = RateHelper.DAYS_UNTIL_PROMPT * 24L + 1;
        firstLaunchHoursAgo(enoughHours);
        // This test's launch was the first; the days have passed, but not the launches.
        for (int launch = 2; launch < RateHelper.LAUNCHES_UNTIL_PROMPT; launch++) {
            activity = Robolectric.setupActivity(MainActivity.class);
            assertNull(dialog());
        }
        // The fifth launch reaches 5, but a first launch 71 hours back is under 72 hours, so there
        // is still no dialog.
        firstLaunchHoursAgo(enoughHours - 2);
        activity = Robolectric.setupActivity(MainActivity.class);
        assertNull(dialog());
        firstLaunchHoursAgo(enoughHours);
        // The sixth launch meets both limits and the dialog shows.
        activity = Robolectric.setupActivity(MainActivity.class);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(dialog());
        // Never stored the flag, so this seventh launch returns before counting.
        activity = Robolectric.setupActivity(MainActivity.class);
        assertNull(dialog());
    }

    @Test
    public void shareOffersTheAppAndItsLink() {
        Intent chooser = tap(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the wrapped send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(activity.getString(R.string.app_name)));
        assertTrue(text.endsWith("details?id=com.miterix.purankatha"));
    }

    @Test
    public void aboutShowsTheAboutText() {
        Intent intent = tap(R.id.nav_about);
        // Robolectric only records started activities, so the about screen is built by hand from
        // the intent the tap produced.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        ViewGroup content = about.findViewById(android.R.id.content);
        // The TextView set as the content view is the only child of android.R.id.content.
        String text = ((TextView) content.getChildAt(0)).getText().toString();
        assertTrue(text.contains(about.getString(R.string.about_text)));
    }
}
