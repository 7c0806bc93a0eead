package com.bradevex.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app in its host (Robolectric) as a phone does, with the stand-in shop
 * server, and prints the screen it shows. Run it with `mvn -q test -Dtest=StartApp`.
 */
public class StartApp extends ShopTest {

    @Test
    public void start() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        final Activity splash = launch(launcherClass(intent), intent);
        waitUntil(() -> splash.isFinishing());
        Activity home = follow(splash);
        final RecyclerView featured = home.findViewById(R.id.rvFeatureProducts);
        waitUntil(() -> featured.getAdapter() != null && featured.getAdapter().getItemCount() > 0);
        System.out.println("Showing: " + home.getClass().getName());
        for (String text : texts(home.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
