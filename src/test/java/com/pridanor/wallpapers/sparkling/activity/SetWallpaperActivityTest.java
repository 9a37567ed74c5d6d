/*
 * Exercises SetWallpaperActivity opened as for wallpaper 7: preview with retry, favourite toggle,
 * report mail, setting the wallpaper, downloading, and the ad gates in front of them. open can
 * store an ad config first, because the activity reads it during setup. png serves a 4x4 PNG at a
 * path, and a path with no route makes that load fail. WallpaperManagerShadow keeps the bitmap
 * that was set, and the ad objects count how often they were shown.
 */
package com.pridanor.wallpapers.sparkling.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdView;
import com.pridanor.wallpapers.sparkling.Backend;
import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.WallpaperManagerShadow;
import com.pridanor.wallpapers.sparkling.model.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import data.AppDatabase;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import utils.AdHolder;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperActivityTest extends Backend {
    /**
     * The activity under test, replaced by every open.
     */
    SetWallpaperActivity a;

    /** Opens it as a grid tap does; ads: "banner,interstitial,video,rewardedInterstitial". */
    void open(String ads) {
        // The limit -1 keeps trailing empty strings, so ",i,," gives four ids, only the second of
        // them non-empty. Without it id[3] would not exist.
        if (ads != null) {
            String[] id = ads.split(",", -1);
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).daoSession.getAppConfigDao().insert(new AppConfig(null, id[0], id[1], id[2], id[3], 1));
        }
        a = Robolectric.buildActivity(SetWallpaperActivity.class, new Intent().putExtra("id", 7L).putExtra("image", url("/full/7.png"))
                .putExtra("image_m", url("/m/7.png")).putExtra("thumb", "t").putExtra("titleCategory", "Cars")).setup().get();
        // Runs loads posted during setup.
        shadowOf(getMainLooper()).idle();
    }

    String url(String path) {
        return server.url(path).toString();
    }

    /**
     * The width of 4 is checked later to prove that the set wallpaper came from this body.
     */
    void png(String path) {
        Buffer body = new Buffer();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, body.outputStream());
        routes.put(path, new MockResponse().setBody(body));
    }

    void click(int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Advances the looper 300 ms per poll because image callbacks are posted. It returns the first
     * child other than 0: 1 after a failed load and 2 after a successful one.
     */
    int shown() {
        await(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
            return a.viewFlipper.getDisplayedChild() != 0;
        });
        return a.viewFlipper.getDisplayedChild();
    }

    /**
     * Waits for the progress dialog to close, then compares the latest toast with the expected
     * message.
     */
    void setEnds(int message) {
        await(() -> !a.progressDialog.isShowing());
        assertEquals(a.getString(message), ShadowToast.getTextOfLatestToast());
    }

    ShadowDownloadManager downloads() {
        return shadowOf(a.getSystemService(DownloadManager.class));
    }

    /**
     * The resource id tells the selected heart apart from the white one.
     */
    int icon() {
        return shadowOf(a.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheImageWithRetryAndFullscreenTogglesTheScale() {
        open(null);
        assertEquals(1, shown());
        png("/m/7.png");
        click(R.id.btn_refresh);
        assertEquals(2, shown());
        click(R.id.btn_fullscreen);
        assertEquals(ImageView.ScaleType.FIT_CENTER, a.fullWallpaperView.getScaleType());
        click(R.id.btn_fullscreen);
        assertEquals(ImageView.ScaleType.CENTER_CROP, a.fullWallpaperView.getScaleType());
    }

    @Test
    public void favouriteAddsWithDialogThenRemoves() {
        open(null);
        click(R.id.btn_favorite);
        assertEquals(1, AppDatabase.instance.daoSession.getWallpaperDao().count());
        assertEquals(R.drawable.ic_favorite_selected, icon());
        assertEquals(a.getString(R.string.fav_has_added), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // Reopening shows the image still marked as a favourite from the database. The second tap
        // deletes the row and restores the white icon.
        open(null);
        assertEquals(R.drawable.ic_favorite_selected, icon());
        click(R.id.btn_favorite);
        assertEquals(0, AppDatabase.instance.daoSession.getWallpaperDao().count());
        assertEquals(R.drawable.ic_favorite_white, icon());
    }

    @Test
    public void reportSendsTheReasonByEmailOnceChosenAndCancelCloses() {
        open(null);
        // The report dialog runs twice, ending once with its report button and once with cancel.
        // Each time the send button stays disabled until a reason is picked. Only the first run
        // starts a mail, as the null check below shows.
        for (int button : new int[]{R.id.btn_report, R.id.btn_cancel}) {
            click(R.id.btn_report);
            assertFalse(a.reportDialog.findViewById(R.id.btn_report).isEnabled());
            ((RadioGroup) a.reportDialog.findViewById(R.id.radio_group)).getChildAt(1).performClick();
            assertTrue(a.reportDialog.findViewById(R.id.btn_report).isEnabled());
            a.reportDialog.findViewById(button).performClick();
            assertFalse(a.reportDialog.isShowing());
        }
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // The text uses the image path after the last slash and the chosen reason; radio child 1
        // gives "Inappropriate content".
        assertEquals("Report this image id (/7.png) Category : Cars\nReason : Inappropriate content", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void setMakesItTheWallpaperOrSaysItFailedAndShowsTheInterstitial() {
        // Only an interstitial id is configured, and it is shown once after a successful set.
        open(",i,,");
        WallpaperManagerShadow.set = null;
        png("/full/7.png");
        click(R.id.btn_make_it);
        setEnds(R.string.wallpaper_set);
        assertEquals(4, WallpaperManagerShadow.set.getWidth());
        assertEquals(1, AdHolder.interstitialAd.timesShown);
        // With no routes the full image cannot be fetched, so the second set ends with the error
        // toast.
        routes.clear();
        click(R.id.btn_make_it);
        setEnds(R.string.error_setting_wallpaper);
    }

    @Test
    public void downloadEnqueuesTheImageAndARefusalOffersTheSettings() {
        open(null);
        click(R.id.btn_download);
        assertEquals(url("/full/7.png"), shadowOf(downloads().getRequest(0)).getUri().toString());
        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // Request code 1 granted (0) enqueues the download again, making 2 requests. Denied (-1)
        // raises a dialog whose negative button opens this app's details settings.
        a.onRequestPermissionsResult(1, storage, new int[]{0});
        a.onRequestPermissionsResult(1, storage, new int[]{-1});
        assertEquals(2, downloads().getRequestCount());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());
    }

    @Test
    public void aRewardedAdUnlocksDownloadAndSet() {
        // Banner and video ids only: the banner loads and the first download tap shows the ad
        // dialog. After it is closed, download enqueues nothing until the video ad is watched.
        open("b,,v,");
        assertTrue(((AdView) a.adContainer.getChildAt(0)).loaded);
        click(R.id.btn_download);
        assertTrue(a.adDialog.isShowing());
        a.adDialog.findViewById(R.id.btnClose).performClick();
        assertFalse(a.adDialog.isShowing());
        click(R.id.btn_download);
        assertEquals(0, downloads().getRequestCount());
        a.watchAdButton.performClick();
        assertEquals(1, a.videoAd.timesShown);
        assertEquals(1, downloads().getRequestCount());
        png("/full/7.png");
        click(R.id.btn_make_it);
        // Set is gated the same way: no progress dialog exists until the ad is watched, and then
        // the wallpaper is set.
        assertNull(a.progressDialog);
        a.watchAdButton.performClick();
        setEnds(R.string.wallpaper_set);
        assertEquals(2, a.videoAd.timesShown);
    }
}
