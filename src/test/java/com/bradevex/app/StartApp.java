package com.bradevex.app;

import com.bradevex.app.ui.activity.HomePageActivity;

import org.junit.Test;

/**
 * Not a test: starts the app in its host (Robolectric) as a phone does, with the stand-in shop
 * server, and prints the screen it shows. Run it with `mvn -q test -Dtest=StartApp`.
 */
public class StartApp extends ShopTest {

    @Test
    public void start() {
        HomePageActivity home = openHome();
        System.out.println("Showing: " + home.getClass().getName());
        for (String text : texts(home)) {
            System.out.println("  " + text);
        }
    }
}
