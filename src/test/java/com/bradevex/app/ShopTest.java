package com.bradevex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.binjar.prefsdroid.Preference;
import com.bradevex.app.constant.Url;
import com.bradevex.app.model.Authentication.LoginRequest;
import com.bradevex.app.model.Authentication.LoginResponse;
import com.bradevex.app.model.Authentication.RegistrationRequest;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.activity.Product.ProductWishListActivity;
import com.bradevex.app.ui.activity.ProductDetailsActivity;
import com.bradevex.app.ui.activity.SplashScreenActivity;
import com.bradevex.app.ui.fragment.LoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs screens of the app against the stand-in shop server on this machine, the way a user does:
 * start, click, type, wait for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    /** One server for the whole run, on a free port of this machine. */
    protected static ShopServer server;

    /** The password of every user that registerOnTheServer makes. */
    protected static final String PASSWORD = "secret1";

    private static int users;

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void pointTheAppAtTheServer() {
        if (server == null) {
            server = ShopServer.start(0);
        }
        // MyApplication has set it from R.string.BASE_URL; the test's server has its own port.
        Url.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    /** Starts an activity as Android would for this intent, and keeps it to destroy after the test. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the activity that the given one asked Android to start. */
    protected Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity was started", next != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds or 10 s passed. */
    protected void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Every text shown in the view tree, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    // ---- the app's start ----

    /** Starts the app as the phone's launcher does: its entry is the splash screen. */
    protected SplashScreenActivity startFromTheLauncher() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(SplashScreenActivity.class.getName(), intent.getComponent().getClassName());
        return launch(SplashScreenActivity.class, intent);
    }

    /** Starts the app from the launcher and returns the home page that the splash opens, once its products and drawer are filled. */
    protected HomePageActivity openHome() {
        final Activity splash = startFromTheLauncher();
        waitUntil(splash::isFinishing);
        Activity opened = follow(splash);
        assertTrue(opened + " is not the home page", opened instanceof HomePageActivity);
        final HomePageActivity home = (HomePageActivity) opened;
        final RecyclerView featured = home.findViewById(R.id.rvFeatureProducts);
        waitUntil(() -> featured.getAdapter() != null && featured.getAdapter().getItemCount() > 0
                && ((ExpandableListView) home.findViewById(R.id.exp_lv_category)).getExpandableListAdapter() != null);
        return home;
    }

    /** Taps a product on the home page and returns its page once it shows. */
    protected ProductDetailsActivity openProduct(HomePageActivity home, String name) {
        tap(screen(home), name);
        ProductDetailsActivity page = (ProductDetailsActivity) follow(home);
        waitUntil(() -> findText(page.findViewById(R.id.productNameTextView), name) != null);
        return page;
    }

    /** Taps the cart icon in the home page's toolbar and returns the screen it opens. */
    protected Activity openByTheCartIcon(HomePageActivity home) {
        home.toolbar.getMenu().findItem(R.id.menu_item_cart).getActionView().performClick();
        return follow(home);
    }

    // ---- users on the server ----

    /** A mobile number that no user of this run has yet: the server takes each number once. */
    protected static String unusedMobile() {
        return String.format("0155%07d", ++users);
    }

    /** A new customer made on the server through the app's REST client, as another phone would. */
    protected static UserInfo registerOnTheServer() {
        String mobile = unusedMobile();
        try {
            return RestClient.get().registerUser(new RegistrationRequest("Rahim", "Uddin", "shopper" + mobile + "@mail.example", mobile, PASSWORD))
                    .execute().body().getUserInfo();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static LoginResponse logInOnTheServer(String login, String password) {
        try {
            return RestClient.get().login(new LoginRequest(login, password)).execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a new customer, logs it in on the server and keeps the session as LoginFragment does after a log-in. */
    protected static UserInfo logIn() {
        UserInfo user = logInOnTheServer(registerOnTheServer().getEmail(), PASSWORD).getUserInfo();
        Preference.putObject(PreferenceService.USER_INFO, user);
        PreferenceService.SetPreferenceValue(PreferenceService.TOKEN_KEY, user.getToken());
        ProductWishListActivity.wishListId = user.getWishlistIds();
        BaseActivity.badgeCount = user.getCartQty();
        return user;
    }

    /** Puts one unit of a product in the user's cart on the server, as the product page does. */
    protected static void addToCart(UserInfo user, String productId, String attr, String options) {
        Map<String, String> fields = new HashMap<>();
        fields.put("item_id", productId);
        fields.put("attr", attr);
        fields.put("options", options);
        fields.put("mobile", "1");
        try {
            assertEquals(200, RestClient.get().addToCart(user.getUserId(), fields).execute().body().getResponse_code());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    // ---- what a screen shows, and a user's taps and typing ----

    /** The root of everything the activity shows. */
    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Every text the activity shows, in order. */
    protected static List<String> texts(Activity activity) {
        return texts(screen(activity));
    }

    /** The view of the activity's fragment of this type, such as a tab of a view pager. */
    protected static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The shown view whose text is exactly this, or null. */
    protected static TextView findText(View root, String text) {
        return findShownText(root, text::equals);
    }

    /** The first shown view whose text begins with this, or null. */
    protected static TextView findTextStartingWith(View root, String start) {
        return findShownText(root, shown -> shown.startsWith(start));
    }

    private static TextView findShownText(View view, Predicate<String> matches) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && matches.test(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findShownText(((ViewGroup) view).getChildAt(i), matches);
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

    /** Once the name shows, a tap on the row of an expandable list's group, beside its name, opens or closes it. */
    protected void expand(View root, String name) {
        waitUntil(() -> findText(root, name) != null);
        View row = findText(root, name);
        while (!(row.getParent() instanceof ExpandableListView)) {
            row = (View) row.getParent();
        }
        ExpandableListView list = (ExpandableListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the activity's view with this id and runs what the click posted. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void type(Activity activity, int id, String text) {
        type(screen(activity), id, text);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Fills the log-in tab of the authentication screen and taps its log-in button. */
    protected static void fillLogInForm(Activity auth, String login, String password) {
        View page = page(auth, LoginFragment.class);
        type(page, R.id.emailAppCompatEditText, login);
        type(page, R.id.passwordAppCompatEditText, password);
        page.findViewById(R.id.loginButton).performClick();
    }

    /** Fills the register tab of the authentication screen and taps its create button. */
    protected static void fillRegisterForm(View page, String first, String last, String email, String mobile, String password, String confirm) {
        type(page, R.id.firstNameAppCompatEditText, first);
        type(page, R.id.lastNameAppCompatEditText, last);
        type(page, R.id.emailAppCompatEditText, email);
        type(page, R.id.phoneNumberAppCompatEditText, mobile);
        type(page, R.id.passwordAppCompatEditText, password);
        type(page, R.id.confirmPasswordAppCompatEditText, confirm);
        page.findViewById(R.id.createButton).performClick();
    }

    /** Checks that the activity asked Android to open this screen next. */
    protected static void assertOpened(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
