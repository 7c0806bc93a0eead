package com.bradevex.app.ui;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradevex.app.R;
import com.bradevex.app.ShopTest;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends ShopTest {

    private Activity launchApp() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bradevex.app");
        assertEquals(SplashScreenActivity.class.getName(), intent.getComponent().getClassName());
        return launch(SplashScreenActivity.class, intent);
    }

    @Test
    public void splashChecksTheVersionThenOpensTheHomePageFilledFromTheShop() {
        final Activity splash = launchApp();
        waitUntil(() -> splash.isFinishing());
        final Activity home = follow(splash);
        assertTrue(home instanceof HomePageActivity);
        final RecyclerView featured = home.findViewById(R.id.rvFeatureProducts);
        waitUntil(() -> featured.getAdapter() != null && featured.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.featureProductLayout).getVisibility());
        assertTrue(texts(home.getWindow().getDecorView()).toString(), texts(home.getWindow().getDecorView()).size() > 3);
    }

    @Test
    public void aNewerPublishedVersionForcesTheUpdate() {
        server.setPublishedVersion("android", "30011");
        try {
            final Activity splash = launchApp();
            waitUntil(() -> splash.getFragmentManager().findFragmentByTag("dialog") != null);
            assertTrue(((DialogFragment) splash.getFragmentManager().findFragmentByTag("dialog")).getDialog().isShowing());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            server.setPublishedVersion("android", "30010");
        }
    }
}
