package com.bradevex.app.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.binjar.prefsdroid.Preference;
import com.bradevex.app.R;
import com.bradevex.app.ShopTest;
import com.bradevex.app.model.Authentication.LoginRequest;
import com.bradevex.app.model.Authentication.RegistrationRequest;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.activity.Product.ProductWishListActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the shopping tests share: the app's start, tapping what a screen shows, a logged-in user. */
abstract class ShopScreens extends ShopTest {

    private static int users;

    /** Starts the app from its launcher entry and returns the home page once its products show. */
    protected HomePageActivity openHome() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.bradevex.app");
        final Activity splash = launch(launcherClass(intent), intent);
        waitUntil(splash::isFinishing);
        HomePageActivity home = (HomePageActivity) follow(splash);
        final RecyclerView featured = home.findViewById(R.id.rvFeatureProducts);
        waitUntil(() -> featured.getAdapter() != null && featured.getAdapter().getItemCount() > 0);
        return home;
    }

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

    /** The shown view whose text is exactly this, or null. */
    protected static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text: the click goes to the text or to the nearest clickable view holding it. */
    protected static void tap(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text + " is not shown in " + texts(root), view);
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(text + " can't be tapped", view.isClickable() || view.hasOnClickListeners());
        view.performClick();
    }

    /** A tap on the row of an expandable list's group, beside its name, opens or closes it. */
    protected void expand(View root, String name) {
        View row = findText(root, name);
        assertNotNull(name + " is not shown in " + texts(root), row);
        while (!(row.getParent() instanceof ExpandableListView)) {
            row = (View) row.getParent();
        }
        ExpandableListView list = (ExpandableListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        waitUntil(() -> true);
    }

    /** Checks that the activity asked Android to open this screen next. */
    protected static void assertOpened(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Registers a new customer and keeps the session as LoginFragment does after logging in. */
    protected UserInfo logIn() {
        users++;
        String mobile = String.format("0171%07d", (System.nanoTime() / 1000 + users) % 10000000);
        String email = "shopper" + mobile + "@mail.example";
        try {
            RestClient.get().registerUser(new RegistrationRequest("Rahim", "Uddin", email, mobile, "secret1")).execute();
            UserInfo user = RestClient.get().login(new LoginRequest(email, "secret1")).execute().body().getUserInfo();
            Preference.putObject(PreferenceService.USER_INFO, user);
            PreferenceService.SetPreferenceValue(PreferenceService.TOKEN_KEY, user.getToken());
            ProductWishListActivity.wishListId = user.getWishlistIds();
            BaseActivity.badgeCount = user.getCartQty();
            return user;
        } catch (IOException e) {
            throw new AssertionError(e);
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
