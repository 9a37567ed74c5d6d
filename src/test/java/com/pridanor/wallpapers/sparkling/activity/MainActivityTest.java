/*
 * Drives MainActivity under Robolectric through its tabs, drawer and menu, the back-to-exit
 * dialog, its launch extras, the banner that depends on stored consent, and the rate and ads
 * dialogs. Every check opens a new activity with open, which also drains the main looper so posted
 * work such as redirects and dialogs has already happened. State the activity reads during setup
 * (the config table, the consent preferences, the "apprater" preferences) is written before the
 * open. Later opens in the same test see what earlier ones left behind, so the order of steps
 * matters.
 */
package com.pridanor.wallpapers.sparkling.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.ump.ConsentSdk;
import com.pridanor.wallpapers.sparkling.Backend;
import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.model.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import data.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Backend {
    /**
     * The Robolectric application, shared by the package manager shadow, the database and the
     * preferences used below.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create through resume, and the idle afterwards runs callbacks posted during
     * startup. A null intent gives a plain launch.
     */
    private MainActivity open(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /**
     * Registers a resolver match for exactly this intent. While checkActivities(true) is on, only
     * registered intents can be started, so the test decides which of the activity's fallbacks
     * succeeds.
     */
    private Intent installed(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "app";
        info.activityInfo.name = "App";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
        return intent;
    }

    /**
     * Idles after the click because button handlers can post work, such as finishing the activity,
     * that the next assertion depends on.
     */
    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down and then an up event, as a real key press would, so handlers reacting to either
     * one fire.
     */
    private void pressBack(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tabsDrawerSearchAndExit() {
        MainActivity main = open(null);
        assertEquals(3, main.tabLayout.getTabCount());
        assertEquals("Popular", main.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Categories", main.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Favorites", main.tabLayout.getTabAt(2).getText().toString());
        main.tabLayout.getTabAt(2).performClick();
        assertEquals(2, main.viewPager.getCurrentItem());

        // The home item opens the drawer. Tapping the first child of the navigation view starts
        // AboutUsActivity and closes the drawer again.
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(DrawerLayout.isDrawerOpen(main.navigationView));
        main.navigationView.getChildAt(0).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(DrawerLayout.isDrawerOpen(main.navigationView));

        shadowOf(main).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Back does not finish at once but raises a confirmation dialog: negative keeps the
        // activity and positive finishes it.
        pressBack(main);
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        pressBack(main);
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannerAndPrivacyItemFollowTheStoredConsent() {
        // A config row with a non-empty banner id, written before any open because the activity
        // reads it during setup.
        AppDatabase.getInstance(context).daoSession.getAppConfigDao().insert(new AppConfig(null, "banner", "", "", "", 1));
        SharedPreferences consent = ConsentSdk.get(context).getConsentInformation().store.preferences;
        // Each row is {consent_status, expected banner children and whether adController exists,
        // whether the privacy item is visible}. Tracing {2, 0, 1}: status 2 gives an empty
        // container, a null adController and a visible privacy item.
        int[][] cases = {{1, 1, 0}, {2, 0, 1}, {3, 1, 1}};
        for (int[] c : cases) {
            // commit() rather than apply() so the value is on disk before the next activity reads
            // it.
            consent.edit().putInt("consent_status", c[0]).commit();
            MainActivity main = open(null);
            FrameLayout container = main.findViewById(R.id.ad_view_container);
            assertEquals(c[1], container.getChildCount());
            assertEquals(c[1] == 1, main.adController != null);
            assertEquals(c[2] == 1, main.navigationView.getMenu().findItem(R.id.privacySetting).isVisible());
        }
    }

    @Test
    public void launchExtrasOpenTheStoreInstagramOrAList() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only the web store page is registered, so the "rate" extra falls back to store_url
        // followed by the package.
        Intent web = installed(view(context.getString(R.string.store_url) + "some.app"));
        MainActivity main = open(new Intent().putExtra("rate", "some.app"));
        assertTrue(web.filterEquals(shadowOf(main).getNextStartedActivity()));
        // Once the store app's market intent also resolves, the same extra opens that intent
        // instead, so the store app is tried first.
        Intent store = installed(view("market://details?id=some.app").setPackage("com.android.vending"));
        main = open(new Intent().putExtra("rate", "some.app"));
        assertTrue(store.filterEquals(shadowOf(main).getNextStartedActivity()));
        Intent own = installed(view("market://details?id=" + context.getPackageName()).setPackage("com.android.vending"));
        // "rateApp" targets this app's own package name, not the extra's value.
        main = open(new Intent().putExtra("rateApp", "1"));
        assertTrue(own.filterEquals(shadowOf(main).getNextStartedActivity()));

        // Only the web profile resolves, so "insta" falls back to the "instaWeb" address.
        Intent instaWeb = installed(view("https://instagram.com/x"));
        main = open(new Intent().putExtra("insta", "https://instagram.com/_u/x").putExtra("instaWeb", "https://instagram.com/x"));
        assertTrue(instaWeb.filterEquals(shadowOf(main).getNextStartedActivity()));
        Intent insta = installed(view("https://instagram.com/_u/y"));
        // With no "instaWeb" extra, the "insta" address itself is opened when it resolves.
        main = open(new Intent().putExtra("insta", "https://instagram.com/_u/y"));
        assertTrue(insta.filterEquals(shadowOf(main).getNextStartedActivity()));

        // Turned off so the in-app ListWallpActivity start is recorded without a registered match.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        main = open(new Intent().putExtra("title", "Gold").putExtra("url", "feed/2"));
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ListWallpActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Gold", list.getStringExtra("title"));
        assertEquals("feed/2", list.getStringExtra("url"));
        // The url alone, without a title, still opens the list.
        list = shadowOf(open(new Intent().putExtra("url", "feed/3"))).getNextStartedActivity();
        assertEquals("feed/3", list.getStringExtra("url"));
    }

    @Test
    public void ratePromptFromTheThirdLaunchAfterAnHourAndAdsDialogOnce() {
        SharedPreferences rater = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // The first launch shows the ads dialog, recognised by its tvDesc view, and no rate
        // prompt.
        MainActivity main = open(null);
        Dialog ads = ShadowDialog.getLatestDialog();
        assertNotNull(ads.findViewById(R.id.tvDesc));
        assertTrue(ads.isShowing());
        ads.findViewById(R.id.btnClose).performClick();
        assertFalse(ads.isShowing());
        assertFalse(main.rateDialog.isShowing());

        // With two recorded launches and a first launch 30 minutes ago, the prompt stays hidden.
        // Moving the first launch two hours back makes the next open show it.
        rater.edit().putLong("launch_count", 2).putLong("date_firstlaunch", now - 30 * 60 * 1000).commit();
        assertFalse(open(null).rateDialog.isShowing());
        rater.edit().putLong("date_firstlaunch", now - 2 * 60 * 60 * 1000).commit();
        main = open(null);
        assertTrue(main.rateDialog.isShowing());
        main.rateDialog.findViewById(R.id.btnClose).performClick();
        assertFalse(main.rateDialog.isShowing());

        // Send stays disabled until a rating is set. Sending opens a market link and sets
        // dontshowagain, so later launches show no prompt.
        main = open(null);
        assertFalse(main.rateDialog.findViewById(R.id.btnSend).isEnabled());
        ((RatingBar) main.rateDialog.findViewById(R.id.ratingBar)).setRating(4);
        assertTrue(main.rateDialog.findViewById(R.id.btnSend).isEnabled());
        main.rateDialog.findViewById(R.id.btnSend).performClick();
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());
        assertTrue(rater.getBoolean("dontshowagain", false));
        assertFalse(open(null).rateDialog.isShowing());
        // The latest dialog has no tvDesc, so the ads dialog was not shown again after the first
        // launch.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvDesc));
    }
}
