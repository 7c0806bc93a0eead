/*
 * Drives the app's checkout screens end to end under Robolectric against the test shop server.
 * startCheckout logs a shopper in, saves addresses and cart lines through RestClient, then opens
 * the cart and follows its buy button into CheckoutActivity. The step helpers (tap, next, choose,
 * pickCard) always act on whichever fragment the container holds now, and each ends with settle so
 * the next step sees finished replies. Payment helpers call the web view client directly and post
 * to the shop's payment paths, and lastOrder and cartLines read the outcome back through
 * RestClient.
 */
package com.bradevex.app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradevex.app.R;
import com.bradevex.app.constant.Url;
import com.bradevex.app.model.MyAccount.response.OrderListData;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.Checkout.CheckoutActivity;
import com.bradevex.app.ui.activity.Checkout.PaymentEmiActivity;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.activity.MyCartActivity;
import com.bradevex.app.ui.custom_view.NoSwipableViewPager;
import com.bradevex.app.ui.fragment.Checkout.ConfirmOrderFragment;
import com.bradevex.app.ui.fragment.Checkout.PaymentMethodFragment;
import com.bradevex.app.ui.fragment.Checkout.ShippingMethodFragment;
import com.bradevex.app.util.CircularLoaderDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckoutTest extends CheckoutShopTest {

    /**
     * Address JSON posted by saveAddress; tap finds it on the address step by its "first, last"
     * name prefix, and toPaymentStep ships to it.
     */
    private static final String DHAKA = "{\"firstname\":\"Rahim\",\"lastname\":\"Uddin\",\"telephone\":\"01711111111\","
            + "\"street\":\"House 4, Road 2\",\"city\":\"Dhaka\",\"region_id\":569}";
    /**
     * Second saved address, picked as the billing address in the billing test, whose phone, street
     * and city line the confirm step must show.
     */
    private static final String SYLHET = "{\"firstname\":\"Karim\",\"lastname\":\"Uddin\",\"telephone\":\"01722222222\","
            + "\"street\":\"Zindabazar 9\",\"city\":\"Sylhet\",\"region_id\":571}";

    /**
     * Set by startCheckout; every step helper reads the current fragment through it, so
     * startCheckout or toPaymentStep must run first in each test.
     */
    private CheckoutActivity checkout;

    // ---- the shopper's moves ----

    /** A new shopper with these saved addresses and a unit of each product named goes from the cart to checkout. */
    private void startCheckout(String[] addresses, String... products) throws IOException {
        // Assigns the inherited user, whose id lastOrder, cartLines and the address and cart calls
        // all use.
        user = logIn();
        for (String address : addresses) {
            // Runs synchronously before the cart opens, so the address step already lists every
            // saved address when it loads.
            RestClient.get().saveAddress(user.getUserId(), Collections.singletonMap("data", address), "1").execute();
        }
        for (String product : products) {
            // One call per argument, so passing the same id three times, as the EMI tests do, puts
            // three units of it in the cart.
            addToCart(user, product, "", "{}");
        }
        MyCartActivity cart = openCart();
        // The label only starts with "Buy (" once the cart reply has filled it, so the buy button
        // is not tapped on an empty cart.
        waitUntil(() -> ((TextView) cart.findViewById(R.id.buyTotalItemTextView)).getText().toString().startsWith("Buy ("));
        click(cart, R.id.buyButton);
        // Waits for the buy button's intent; follow then starts that activity as the checkout.
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        checkout = (CheckoutActivity) follow(cart);
        settle();
    }

    /** Ships to the saved Dhaka address, inside Dhaka, and reaches the payment step. */
    private void toPaymentStep(String... products) throws IOException {
        startCheckout(new String[]{DHAKA}, products);
        tap("Rahim, Uddin");
        next();
        tap("Inside Dhaka");
        next();
    }

    /** Waits until every reply has arrived: no loader is left on screen. */
    private void settle() {
        // Runs posted main-thread work first, so a loader a click is about to show is on screen
        // before the check below.
        ShadowLooper.idleMainLooper();
        // Shown dialogs stay in the list after dismissal, so only a loader that is still showing
        // keeps the wait going.
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof CircularLoaderDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    private Fragment step() {
        // The fragment changes with every next and back, so helpers look it up each time instead
        // of keeping it.
        return checkout.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps what shows this text on the current step. */
    private void tap(String text) {
        // Matches by prefix, so "Inside Dhaka" finds the row that reads "Inside Dhaka ৳60"; the
        // failure message lists every text the step shows.
        View view = findTextStartingWith(step().getView(), text);
        assertNotNull(text + " not in " + texts(step().getView()), view);
        view.performClick();
        settle();
    }

    private void next() {
        step().getView().findViewById(R.id.continueButton).performClick();
        settle();
    }

    private void type(int id, String text) {
        type(step().getView(), id, text);
    }

    private void choose(int spinnerId, String item) {
        Spinner spinner = step().getView().findViewById(spinnerId);
        // The spinner's entries arrive asynchronously; more than one item means the list has
        // loaded beyond its first entry.
        waitUntil(() -> spinner.getCount() > 1);
        // Selects each equal entry in turn, so with duplicates the last one wins, and no match
        // leaves the selection as it was.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
            }
        }
        settle();
    }

    /** The step name the header shows as current. */
    private String currentStep() {
        NoSwipableViewPager header = checkout.findViewById(R.id.nameViewPager);
        String current = null;
        for (int i = 0; i < header.getChildCount(); i++) {
            TextView name = header.getChildAt(i).findViewById(R.id.methodName);
            // The header marks the current step only by this text colour.
            if (name.getCurrentTextColor() == Color.parseColor("#343333")) {
                // Fails if a second name is also highlighted, so exactly one current step is
                // proved.
                assertEquals(null, current);
                current = name.getText().toString();
            }
        }
        // Pairs the pager position with the highlighted name, e.g. "2 Shipping Method", so both
        // must move together.
        return header.getCurrentItem() + " " + current;
    }

    /** Picks a card in the card sheet that a card method opens. */
    private void pickCard(int position) {
        // The sheet is the dialog that tapping a card method just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView cards = sheet.findViewById(R.id.cardTypeRecyclerView);
        // The row is only bound after the sheet's list lays out, so the click waits for its view
        // holder.
        waitUntil(() -> cards.findViewHolderForAdapterPosition(position) != null);
        cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardView).performClick();
        settle();
    }

    private List<String> confirmed() {
        // The total text is filled last, once the order summary reply arrives, so the texts read
        // then are complete.
        waitUntil(() -> ((TextView) step().getView().findViewById(R.id.totalTextView)).getText().length() > 0);
        return texts(step().getView());
    }

    private void placeOrder() {
        step().getView().findViewById(R.id.confirmOrderButton).performClick();
        settle();
    }

    private String popup() {
        // Waits for a dialog with an order id field, which tells the success popup apart from the
        // loader dialogs also shown.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.orderIdTextView) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Returns "message / order number line" so a test can compare both with one assertEquals.
        return ((TextView) dialog.findViewById(R.id.orderSuccessMessageTextView)).getText() + " / "
                + ((TextView) dialog.findViewById(R.id.orderIdTextView)).getText();
    }

    /** Picks a bank and a plan in the EMI screen and pays online or by card on delivery; may go back at once. */
    private void payByEmi(boolean online, boolean backAtOnce) {
        tap("EMI");
        // Keeps the EMI request so its result can be delivered back against it below.
        Intent request = shadowOf(checkout).peekNextStartedActivity();
        Activity emi = follow(checkout);
        assertTrue(emi instanceof PaymentEmiActivity);
        ExpandableListView banks = emi.findViewById(R.id.emiView);
        // Applying with nothing chosen must only warn and leave the EMI screen open.
        click(emi, R.id.applyButton);
        assertEquals("Please select emi", ShadowToast.getTextOfLatestToast());
        expand(banks, "City Bank");
        waitUntil(() -> banks.getChildCount() > 1);
        // Child 1 is the row under the expanded bank header at child 0, where the plan is picked.
        expand(banks.getChildAt(1), "6 Months");
        click(emi, online ? R.id.payOnlineRadioButton : R.id.cardOnDeliveryRadioButton);
        click(emi, R.id.applyButton);
        assertTrue(emi.isFinishing());
        // Hands the EMI screen's result code and intent back to the checkout, as returning from
        // that screen would.
        shadowOf(checkout).receiveResult(request, shadowOf(emi).getResultCode(), shadowOf(emi).getResultIntent());
        if (backAtOnce) {
            // Backing out right after the EMI result must land on the shipping step, not stay on
            // the payment step.
            checkout.onBackPressed();
            // Runs a second of main-looper time so the back transition finishes before the step is
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(step() instanceof ShippingMethodFragment);
            return;
        }
        waitUntil(() -> step() instanceof ConfirmOrderFragment);
        settle();
    }

    /** The payment page: its web view, and the page the app watches for that it reaches. */
    private WebView paymentPage() {
        WebView page = step().getView().findViewById(R.id.paymentWebView);
        // The payment page only appears after placeOrder, so this also asserts the app switched to
        // it.
        assertEquals(View.VISIBLE, page.getVisibility());
        return page;
    }

    private void pageReaches(String url) {
        WebView page = paymentPage();
        // Calls the app's page-finished handler with this URL in place of a real load; the app
        // reacts to the URL it is given.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        settle();
    }

    /** What the payment page sends to the shop, a form posted to a path under the base URL. */
    private static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(Url.BASE_URL + path).openConnection();
        // Redirects are not followed, so the reply read is the one this path itself sends.
        http.setInstanceFollowRedirects(false);
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A non-JSON reply is drained and closed, and an empty object returned; callers that read
        // fields need a JSON reply.
        if (!http.getContentType().contains("json")) {
            http.getInputStream().close();
            return new JsonObject();
        }
        return new JsonParser().parse(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private OrderListData lastOrder() throws IOException {
        // Takes the first entry of the shopper's order list, which these tests treat as the order
        // just placed.
        return RestClient.get().getAllOrder(user.getUserId()).execute().body().getData().get(0);
    }

    private int cartLines() throws IOException {
        // Counts the cart's item lines; an order placed from the cart must leave 0.
        return RestClient.get().getCartInfo(user.getUserId(), Collections.singletonMap("mobile", "1")).execute().body().getItems().size();
    }

    // ---- the jobs ----

    @Test
    public void aNewAddressThenAShippingMethodAndCardOnDeliveryPlaceTheOrder() throws Exception {
        // With no saved address, the address step must open straight on the new-address form.
        startCheckout(new String[0], "110");
        assertEquals(View.VISIBLE, step().getView().findViewById(R.id.newAddressLayout).getVisibility());
        type(R.id.firstNameAppCompatEditText, "Rahim");
        type(R.id.lastNameAppCompatEditText, "Uddin");
        type(R.id.phoneNumberAppCompatEditText, "01711111111");
        type(R.id.streetAppCompatEditText, "House 4, Road 2");
        // State before city, the order eachStepTellsWhatIsMissing shows the form checks them in.
        choose(R.id.stateSpinner, "Dhaka");
        choose(R.id.citySpinner, "Dhaka");
        next();
        assertEquals("Address save successfully", ShadowToast.getTextOfLatestToast());
        // The saved address comes back already selected, so next moves on without another tap.
        assertTrue(((CompoundButton) findTextStartingWith(step().getView(), "Rahim, Uddin, 01711111111, House 4, Road 2, Dhaka, BD")).isChecked());
        next();

        assertTrue(step() instanceof ShippingMethodFragment);
        // Express is listed too, but the test picks the cheaper inside-city rate.
        assertNotNull(findTextStartingWith(step().getView(), "Express ৳150"));
        tap("Inside Dhaka ৳60");
        next();

        tap("Card On Delivery");
        pickCard(0);
        List<String> shown = confirmed();
        // 1,990 for the item plus 60 shipping gives the 2,050 total shown.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Rahim Uddin",
                "Phone: 01711111111, Street: House 4, Road 2, City: Dhaka, Country: BD", "Inside Dhaka", "Card On Delivery",
                "Electric Kettle 1.7 L", "৳ 1,990", "Shipping & Handling (Inside Dhaka - Delivery in 1-2 days)", "৳ 60", "৳ 2,050")));
        // No club points were used, so the discount row stays hidden.
        assertEquals(View.GONE, step().getView().findViewById(R.id.discountLayout).getVisibility());

        placeOrder();
        OrderListData order = lastOrder();
        // The popup's order number must be the one the server recorded.
        assertEquals("Your order has been placed successfully / Your order number is " + order.getIncrementId(), popup());
        assertEquals("2050.00", order.getGrandTotal());
        // Placing the order empties the server-side cart.
        assertEquals(0, cartLines());
        // The popup's OK button closes checkout and returns to the home page.
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        assertTrue(checkout.isFinishing());
        assertOpened(checkout, HomePageActivity.class);
    }

    @Test
    public void billingToAnotherAddressAndTheBackButtonMoveTheStepNames() throws Exception {
        startCheckout(new String[]{DHAKA, SYLHET}, "110");
        assertEquals("0 Shipping Address", currentStep());
        tap("Rahim, Uddin");
        // Unchecking same-billing inserts the billing step, which moves every later step name up
        // by one.
        step().getView().findViewById(R.id.sameBillingCheckbox).performClick();
        next();
        assertEquals("1 Billing Address", currentStep());
        tap("Karim, Uddin");
        next();
        assertEquals("2 Shipping Method", currentStep());
        tap("Inside Dhaka");
        next();
        assertEquals("3 Payment Method", currentStep());
        tap("Cash On Delivery");
        next();
        assertEquals("4 Confirm Order", currentStep());
        List<String> shown = confirmed();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Rahim Uddin", "Karim Uddin",
                "Phone: 01722222222, Street: Zindabazar 9, City: Sylhet, Country: BD")));

        // Back from confirm returns to payment; the next two backs use the step's own back button,
        // and both kinds must move the header.
        checkout.onBackPressed();
        settle();
        assertTrue(step() instanceof PaymentMethodFragment);
        assertEquals("3 Payment Method", currentStep());
        step().getView().findViewById(R.id.backButton).performClick();
        settle();
        assertEquals("2 Shipping Method", currentStep());
        step().getView().findViewById(R.id.backButton).performClick();
        settle();
        assertEquals("1 Billing Address", currentStep());
        checkout.onBackPressed();
        settle();
        assertEquals("0 Shipping Address", currentStep());
        // Back on the first step closes the checkout.
        checkout.onBackPressed();
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void clubPointsTakeTheirValueOffTheTotal() throws Exception {
        toPaymentStep("110");
        assertNotNull(findTextStartingWith(step().getView(), "Use 100 club points (৳ 100)"));
        // 2,050 less the 100 points' value gives the 1,950 asserted below.
        tap("Pay with my club points");
        tap("Cash On Delivery");
        next();
        List<String> shown = confirmed();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Cash On Delivery", "- ৳ 100", "৳ 1,950")));
        placeOrder();
        assertEquals("Your order has been placed successfully / Your order number is " + lastOrder().getIncrementId(), popup());
        assertEquals("1950.00", lastOrder().getGrandTotal());
    }

    @Test
    public void emiWithCardOnDeliveryAddsTheInterestAndPlacesTheOrder() throws Exception {
        // Three units of one product, so the EMI plan applies to a larger subtotal.
        toPaymentStep("107", "107", "107");
        // The first pass backs out to shipping, next returns to payment, and the second pass goes
        // on to confirm.
        payByEmi(false, true);
        next();
        payByEmi(false, false);
        List<String> shown = confirmed();
        // The total 5,622 is checked along with the 162 shown on the confirm step.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("EMI", "162", "৳ 5,622")));
        placeOrder();
        assertEquals("Your order has been placed successfully / Your order number is " + lastOrder().getIncrementId(), popup());
        assertEquals("5622.00", lastOrder().getGrandTotal());
    }

    @Test
    public void emiPaidOnlineEndsOnTheCityBankApprovePage() throws Exception {
        toPaymentStep("107", "107", "107");
        payByEmi(true, false);
        placeOrder();
        String orderId = lastOrder().getIncrementId();
        // Paying online sends the page to the bank pay path for this order's number.
        assertEquals(Url.BASE_URL + "restapis/Citybank/pay/" + orderId, shadowOf(paymentPage()).getLastLoadedUrl());
        // Approval is switched on only for this post; the finally resets it even if the post
        // throws.
        server.setPaymentApproves(true);
        try {
            post("restapis/Citybank/approve/", "order_id=" + orderId);
        } finally {
            server.setPaymentApproves(false);
        }
        // Reaching the approve URL makes the app show success and the popup; the order moves to
        // processing.
        pageReaches(Url.BASE_URL + "restapis/Citybank/approve/");
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        assertEquals("Your order has been placed successfully / Your order number is " + orderId, popup());
        assertEquals("processing", lastOrder().getStatus());
    }

    @Test
    public void anOnlinePaymentTheCityBankDeclinesLeavesTheOrderUnpaid() throws Exception {
        toPaymentStep("110");
        tap("Pay Online by Card");
        pickCard(1);
        assertTrue(confirmed().contains("Pay Online by Card"));
        placeOrder();
        String orderId = lastOrder().getIncrementId();
        assertEquals(Url.BASE_URL + "restapis/Citybank/pay/" + orderId, shadowOf(paymentPage()).getLastLoadedUrl());
        // Declining needs no switch; the app then sends the shopper home and the order ends
        // canceled.
        post("restapis/Citybank/decline/", "order_id=" + orderId);
        pageReaches(Url.BASE_URL + "restapis/Citybank/decline/");
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        assertTrue(checkout.isFinishing());
        assertOpened(checkout, HomePageActivity.class);
        assertEquals("canceled", lastOrder().getStatus());
    }

    @Test
    public void bKashPaysOnTheAppsCheckoutPage() throws Exception {
        toPaymentStep("110");
        tap("bKash");
        next();
        confirmed();
        placeOrder();
        String orderId = lastOrder().getIncrementId();
        // The wallet flow loads a page bundled in the app, and on finish the app runs its pay
        // button script.
        assertEquals("file:///android_asset/www/checkout.html", shadowOf(paymentPage()).getLastLoadedUrl());
        pageReaches("file:///android_asset/www/checkout.html");
        assertEquals("javascript:clickPayButton()", shadowOf(paymentPage()).getLastLoadedUrl());

        checkout.onBackPressed();
        // Back on the wallet page asks first; answering no keeps the checkout open.
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to cancel the bKash payment?", ((TextView) leave.findViewById(R.id.txt_dia)).getText().toString());
        leave.findViewById(R.id.btn_no).performClick();
        assertFalse(checkout.isFinishing());

        server.setPaymentApproves(true);
        try {
            // Create then execute, with the paymentID from the create reply; 2050.00 matches the
            // order total.
            JsonObject created = post("restapis/bkash/createpayment/", "amount=2050.00&intent=sale&orderId=" + orderId);
            JsonObject executed = post("restapis/bkash/executepayment/", "paymentID=" + created.get("paymentID").getAsString());
            assertEquals("Completed", executed.get("transactionStatus").getAsString());
        } finally {
            server.setPaymentApproves(false);
        }
        // The bundled success page is what makes the app show the popup.
        pageReaches("file:///android_asset/www/checkoutSuccess.html");
        assertEquals("Your order has been placed successfully / Your order number is " + orderId, popup());
        assertEquals("processing", lastOrder().getStatus());
    }

    @Test
    public void eachStepTellsWhatIsMissing() throws Exception {
        startCheckout(new String[]{DHAKA}, "110");
        // With a saved address present but none picked, next only warns.
        next();
        assertEquals("Please Select Address", ShadowToast.getTextOfLatestToast());
        tap("New Address");
        next();
        // A blank new-address form shows these four field errors in form order.
        assertEquals(Arrays.asList("Please enter your first name", "Please enter your last name", "Please enter your phone number",
                "Please enter your street address"), errors());
        type(R.id.firstNameAppCompatEditText, "Rahim");
        type(R.id.lastNameAppCompatEditText, "Uddin");
        type(R.id.phoneNumberAppCompatEditText, "01733333333");
        type(R.id.streetAppCompatEditText, "Road 5");
        next();
        // The spinners are checked after the text fields, state before city, each by a toast.
        assertEquals("Please select state", ShadowToast.getTextOfLatestToast());
        choose(R.id.stateSpinner, "Sylhet");
        next();
        assertEquals("Please select city", ShadowToast.getTextOfLatestToast());

        // Picking a saved address and unchecking same-billing moves on to the billing step, where
        // next without a pick warns again.
        tap("Rahim, Uddin");
        step().getView().findViewById(R.id.sameBillingCheckbox).performClick();
        next();
        next();
        assertEquals("Please Select Address", ShadowToast.getTextOfLatestToast());
        tap("Rahim, Uddin");
        next();
        next();
        assertEquals("Please select shipping method", ShadowToast.getTextOfLatestToast());
        tap("Inside Dhaka");
        next();
        next();
        assertEquals("Please select payment method", ShadowToast.getTextOfLatestToast());
        tap("Card On Delivery");
        // Dismissing the card sheet without a pick leaves the card method chosen but no card,
        // which next reports.
        ShadowDialog.getLatestDialog().dismiss();
        next();
        assertEquals("Please select card", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Collects the visible error texts of the four address fields, in form order.
     */
    private List<String> errors() {
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.firstNameError, R.id.lastNameError, R.id.phoneNumberError, R.id.streetError}) {
            View error = step().getView().findViewById(id);
            if (error.getVisibility() == View.VISIBLE) {
                shown.add(((TextView) error).getText().toString());
            }
        }
        return shown;
    }
}
