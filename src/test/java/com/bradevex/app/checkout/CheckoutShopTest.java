package com.bradevex.app.checkout;

import android.app.Activity;

import com.bradevex.app.ShopTest;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.ui.activity.MyCartActivity;

import static org.junit.Assert.assertTrue;

/** A logged-in shopper with a filled cart, who opens the cart from the app's start. */
abstract class CheckoutShopTest extends ShopTest {

    /** The shopper that logIn() made. */
    protected UserInfo user;

    /** Starts the app, waits for the home page and taps its cart icon. */
    protected MyCartActivity openCart() {
        Activity cart = openByTheCartIcon(openHome());
        assertTrue(cart instanceof MyCartActivity);
        return (MyCartActivity) cart;
    }
}
