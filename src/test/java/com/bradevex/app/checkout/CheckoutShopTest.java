package com.bradevex.app.checkout;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.binjar.prefsdroid.Preference;
import com.bradevex.app.R;
import com.bradevex.app.ShopTest;
import com.bradevex.app.model.Authentication.RegistrationRequest;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.MyCartActivity;
import com.bradevex.app.ui.activity.SplashScreenActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A logged-in shopper with a filled cart, who opens the cart from the app's start. */
abstract class CheckoutShopTest extends ShopTest {

    protected UserInfo user;

    /** Registers a new shopper at the shop and keeps it as LoginFragment does after a log-in. */
    protected void logIn() throws IOException {
        String mobile = String.format("017%08d", new Random().nextInt(100000000));
        user = RestClient.get().registerUser(new RegistrationRequest("Rahim", "Uddin", mobile + "@shop.test", mobile, "secret1"))
                .execute().body().getUserInfo();
        Preference.putObject(PreferenceService.USER_INFO, user);
        PreferenceService.SetPreferenceValue(PreferenceService.TOKEN_KEY, user.getToken());
    }

    /** Puts one unit of a product in the shopper's cart, as the product page does. */
    protected void addToCart(String productId, String attr, String options) throws IOException {
        Map<String, String> fields = new HashMap<>();
        fields.put("item_id", productId);
        fields.put("attr", attr);
        fields.put("options", options);
        fields.put("mobile", "1");
        assertEquals(200, RestClient.get().addToCart(user.getUserId(), fields).execute().body().getResponse_code());
    }

    /** Starts the app, waits for the home page and taps its cart icon. */
    protected MyCartActivity openCart() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.bradevex.app");
        final Activity splash = launch(SplashScreenActivity.class, intent);
        waitUntil(() -> splash.isFinishing());
        Activity home = follow(splash);
        View cartIcon = ((Toolbar) home.findViewById(R.id.app_toolbar)).getMenu().findItem(R.id.menu_item_cart).getActionView();
        cartIcon.performClick();
        Activity cart = follow(home);
        assertTrue(cart instanceof MyCartActivity);
        return (MyCartActivity) cart;
    }
}
