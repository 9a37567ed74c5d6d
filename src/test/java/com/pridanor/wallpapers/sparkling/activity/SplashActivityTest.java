/*
 * Checks that SplashActivity fetches /config, keeps it as a single stored row, then finishes and
 * opens MainActivity with the launch extras passed on. With the server down it still opens
 * MainActivity and stores nothing.
 */
package com.pridanor.wallpapers.sparkling.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pridanor.wallpapers.sparkling.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import data.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends Backend {
    /**
     * Waits for finishing because the config request completes asynchronously, then checks that
     * the "insta" extra was forwarded.
     */
    private Intent openSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("insta", "page")).setup().get();
        await(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("page", next.getStringExtra("insta"));
        return next;
    }

    @Test
    public void configIsStoredAndMainOpensWithTheLaunchExtras() {
        answer("/config", "{\"bannerId\":\"b\",\"interstitialId\":\"\",\"videoId\":\"v\",\"rewardedInterstitialAd\":\"\",\"version\":3}");
        openSplash();
        assertEquals(3, AppDatabase.instance.getAppConfig().getVersion());
        answer("/config", "{\"bannerId\":\"\",\"interstitialId\":\"\",\"videoId\":\"\",\"rewardedInterstitialAd\":\"\",\"version\":4}");
        openSplash();
        assertEquals(4, AppDatabase.instance.getAppConfig().getVersion());
        // The second fetch replaced the stored row instead of adding a new one.
        assertEquals(1, AppDatabase.instance.daoSession.getAppConfigDao().count());
    }

    @Test
    public void mainOpensWhenTheBackendIsDown() throws Exception {
        // A stopped server makes the config request fail.
        server.shutdown();
        openSplash();
        assertNull(AppDatabase.instance.getAppConfig());
    }
}
