/*
 * Checks the cart screen of a logged-in shopper: lines are placed on the server with addToCart,
 * the cart is opened from the home page's cart icon, and its RecyclerView rows are driven by
 * clicks. row and qty read bound rows of rvCartList, so tests call waitForRows before touching a
 * position. Totals, coupon results and the empty-cart view are read from the screen's texts after
 * each step.
 */
package com.bradevex.app.checkout;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.Checkout.CheckoutActivity;
import com.bradevex.app.ui.activity.CouponActivity;
import com.bradevex.app.ui.activity.MyCartActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test sets the inherited user field from logIn() before adding lines.
 */
public class CartTest extends CheckoutShopTest {

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so row
     * needs waitForRows to have seen that position first.
     */
    private static View row(MyCartActivity cart, int position) {
        RecyclerView list = cart.findViewById(R.id.rvCartList);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String qty(MyCartActivity cart, int position) {
        return ((TextView) row(cart, position).findViewById(R.id.tv_qty)).getText().toString();
    }

    /**
     * Waits for both the item count and the last row's view holder, since the adapter can report
     * the right count before its rows are laid out.
     */
    private void waitForRows(MyCartActivity cart, int count) {
        RecyclerView list = cart.findViewById(R.id.rvCartList);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(count - 1) != null);
    }

    @Test
    public void theCartChangesQuantitiesRemovesLinesTakesACouponAndGoesToCheckout() throws Exception {
        user = logIn();
        // Two lines go in: the first with option strings, the second with empty ones.
        addToCart(user, "101", "93|58,142|167", "{\"21\":[61]}");
        addToCart(user, "110", "", "{}");
        MyCartActivity cart = openCart();
        waitForRows(cart, 2);
        List<String> shown = texts(cart);
        // The totals add up: 22,800 + 1,990 = 24,790, and "Buy (2)" counts the two lines.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Nova X1 Smartphone", "Red", "64 GB", "Screen protector",
                "৳ 22,800", "Electric Kettle 1.7 L", "৳ 1,990", "৳ 24,790", "Buy (2)")));

        // Raising the kettle to 2 makes its line total 2 × 1,990 = 3,980; the decrease below
        // brings it back to 1.
        row(cart, 1).findViewById(R.id.increaseButtonCardView).performClick();
        waitUntil(() -> qty(cart, 1).equals("2"));
        assertTrue(texts(cart).contains("৳ 3,980"));
        row(cart, 1).findViewById(R.id.decreaseButtonCardView).performClick();
        waitUntil(() -> qty(cart, 1).equals("1"));
        // Deleting row 0 leaves one row, so the kettle moves to position 0.
        row(cart, 0).findViewById(R.id.deleteCardView).performClick();
        waitForRows(cart, 1);
        assertEquals("Electric Kettle 1.7 L", ((TextView) row(cart, 0).findViewById(R.id.productNameTextView)).getText().toString());

        type(cart, R.id.couponCodeEditText, "SAVE10");
        click(cart, R.id.applyCouponButton);
        waitUntil(() -> cart.findViewById(R.id.discountTextView).getVisibility() == View.VISIBLE);
        shown = texts(cart);
        // 10% of 1,990 is 199, and 1,990 − 199 = 1,791.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Discount (10% off your order)", "- ৳ 199", "৳ 1,791")));

        click(cart, R.id.buyButton);
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        assertOpened(cart, CheckoutActivity.class);
    }

    @Test
    public void aWrongCouponShowsTheShopsErrorAndTheLastLineTakenOutEmptiesTheCart() throws Exception {
        user = logIn();
        addToCart(user, "110", "", "{}");
        MyCartActivity cart = openCart();
        waitForRows(cart, 1);
        // An empty code and an unknown code each show an error, and the discount row stays GONE.
        click(cart, R.id.applyCouponButton);
        waitUntil(() -> texts(cart).contains("Coupon code can not be empty"));
        type(cart, R.id.couponCodeEditText, "NOPE");
        click(cart, R.id.applyCouponButton);
        waitUntil(() -> texts(cart).contains("The coupon code \"NOPE\" is not valid."));
        assertEquals(View.GONE, cart.findViewById(R.id.discountTextView).getVisibility());

        // Decreasing the only line at quantity 1 removes it, so the empty-cart view shows and the
        // item list is GONE.
        row(cart, 0).findViewById(R.id.decreaseButtonCardView).performClick();
        waitUntil(() -> cart.findViewById(R.id.noCartView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.findViewById(R.id.cartItemRootView).getVisibility());
    }

    @Test
    public void theCouponScreenOpens() {
        // The coupon screen is launched directly; only its toolbar title is checked.
        CouponActivity coupon = launch(CouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        assertEquals("Coupon", ((Toolbar) coupon.findViewById(R.id.app_toolbar)).getTitle().toString());
    }
}
