/*
 * Walks the about screen once, in order: the version text, the rate button, the contact button,
 * then the home item. Each button's result is read with getNextStartedActivity, which removes the
 * intent it returns, so each check sees only the click just made.
 */
package com.pridanor.wallpapers.sparkling.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pridanor.wallpapers.sparkling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Test
    public void versionRateContactAndUp() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The version text is compared exactly, so any change to the shown version or its wording
        // breaks this check.
        assertEquals("Version 1.8.2", ((TextView) about.findViewById(R.id.tvAbout)).getText().toString());

        about.findViewById(R.id.btnRateUs).performClick();
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals("market://details?id=" + about.getPackageName(), rate.getDataString());
        assertEquals("com.android.vending", rate.getPackage());

        about.findViewById(R.id.btnContactUs).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{about.getString(R.string.email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(about.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // The home item is expected to finish the activity, not to start another one.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
