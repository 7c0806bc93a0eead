/*
 * Checks the app's start: the splash screen compares the app's version with the version the server
 * publishes for Android, then opens a home page filled with shop content, or shows a forced-update
 * dialog when the server publishes a newer version.
 */
package com.bradevex.app.ui;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.View;

import com.bradevex.app.R;
import com.bradevex.app.ShopTest;
import com.bradevex.app.ui.activity.HomePageActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends ShopTest {

    @Test
    public void splashChecksTheVersionThenOpensTheHomePageFilledFromTheShop() {
        // openHome checks that the launcher starts the splash screen and that the splash opens the home page.
        HomePageActivity home = openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.featureProductLayout).getVisibility());
        // The message argument prints the texts found, so a failure shows what little was on
        // screen.
        assertTrue(texts(home).toString(), texts(home).size() > 3);
    }

    @Test
    public void aNewerPublishedVersionForcesTheUpdate() {
        // The published version is raised above the app's own version and restored in finally, so
        // that later tests are not blocked by the update dialog.
        server.setPublishedVersion("android", "30011");
        try {
            final Activity splash = startFromTheLauncher();
            waitUntil(() -> splash.getFragmentManager().findFragmentByTag("dialog") != null);
            assertTrue(((DialogFragment) splash.getFragmentManager().findFragmentByTag("dialog")).getDialog().isShowing());
            // While the update dialog is showing, the splash screen starts nothing.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            server.setPublishedVersion("android", "30010");
        }
    }
}
