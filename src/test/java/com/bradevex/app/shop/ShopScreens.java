package com.bradevex.app.shop;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ImageButton;

import com.bradevex.app.R;
import com.bradevex.app.ShopTest;
import com.bradevex.app.ui.activity.HomePageActivity;

/** What the shopping tests share beside ShopTest: the category drawer. */
abstract class ShopScreens extends ShopTest {

    /** Opens the category drawer with the toolbar's button. */
    protected DrawerLayout openDrawer(HomePageActivity home) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        for (int i = 0; i < home.toolbar.getChildCount(); i++) {
            if (home.toolbar.getChildAt(i) instanceof ImageButton) {
                home.toolbar.getChildAt(i).performClick();
            }
        }
        waitUntil(() -> frame(drawer) && drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    /** A drawer slides frame by frame as it is drawn, which Robolectric does not do: this moves it one frame. */
    protected static boolean frame(DrawerLayout drawer) {
        drawer.computeScroll();
        return true;
    }
}
