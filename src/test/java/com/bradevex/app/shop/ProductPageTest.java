/*
 * Drives product pages end to end through the helpers inherited from ShopScreens and ShopTest.
 * Each test opens the home page, opens a product by name, then taps, types and waits on views,
 * reading toasts, started intents and the guest cart. The guest cart is static on BaseActivity and
 * so is shared between tests. Tapping a related product reloads the same ProductDetailsActivity in
 * place, so checks made after openRelated run on the same page object and show what the reload
 * replaced or hid.
 */
package com.bradevex.app.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bradevex.app.R;
import com.bradevex.app.model.ProductModel.request.ProductFeedbackRequest;
import com.bradevex.app.model.ProductModel.request.ProductReviewRequest;
import com.bradevex.app.model.ProductModel.response.ProductDynamicAttributeValue;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.Authentication.AuthenticationActivity;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.activity.MyCartActivity;
import com.bradevex.app.ui.activity.Product.ProductEmiActivity;
import com.bradevex.app.ui.activity.ProductDetailsActivity;
import com.bradevex.app.ui.activity.RateAndReviewExtendedActivity;
import com.bradevex.app.ui.activity.ReviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductPageTest extends ShopScreens {

    /** Taps a product among the related ones: the page reloads in place. */
    private void openRelated(ProductDetailsActivity page, String name) {
        // The reload finishes later, so the wait ends only once the product name view shows the
        // tapped name.
        tap(page.findViewById(R.id.recommendationProductRecyclerView), name);
        waitUntil(() -> findText(page.findViewById(R.id.productNameTextView), name) != null);
    }

    /**
     * Searches the view tree depth first and clicks each view whose tag is a
     * ProductDynamicAttributeValue with this label. A matching view is not searched further, but
     * the search goes on through its siblings, so every match is clicked. Swatches are found by
     * tag because they are matched by label here, not by visible text.
     */
    private static void tapSwatch(View view, String label) {
        if (view.getTag() instanceof ProductDynamicAttributeValue && label.equals(((ProductDynamicAttributeValue) view.getTag()).getLabel())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapSwatch(((ViewGroup) view).getChildAt(i), label);
            }
        }
    }

    /**
     * The text is read exactly as shown, with currency sign and grouping, for example "৳ 24,500".
     */
    private static String price(Activity page) {
        return ((TextView) page.findViewById(R.id.productFinalPriceTextView)).getText().toString();
    }

    @Test
    public void aGuestSeesTheProductChoosesItsOptionsAndPutsItInTheGuestCart() {
        // The cart is static and shared with other tests, so it is emptied before this test and
        // again at its end.
        BaseActivity.guestCart.getCartProducts().clear();
        ProductDetailsActivity page = openProduct(openHome(), "Nova X1 Smartphone");
        View screen = screen(page);
        // The final price of 22,500 is 90% of the list price of 25,000, which matches the "10%
        // off" label. The two related product names show on the same screen.
        assertTrue(texts(screen).containsAll(Arrays.asList("৳ 22,500", "৳ 25,000", "10% off", "Display", "6.4 inch",
                "7 days easy return", "Nova Lite Smartphone", "Kite 110 Feature Phone")));
        // The product slider holds two images.
        assertEquals(2, ((ViewPager) page.findViewById(R.id.slider)).getAdapter().getCount());
        // The description reaches the WebView through loadDataWithBaseURL, whose last data
        // Robolectric's shadow keeps.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.descriptionWebview)).getLastLoadDataWithBaseURL().data.contains("two days"));

        // Adding to the cart before a colour is chosen is refused with a toast naming the missing
        // option.
        tap(screen, "Add to cart");
        assertEquals("Please Select Colour", ShadowToast.getTextOfLatestToast());
        // Choosing Blue moves the slider to its second image, index 1.
        tapSwatch(page.findViewById(R.id.dynamicAttribute), "Blue");
        assertEquals(1, ((ViewPager) page.findViewById(R.id.slider)).getCurrentItem());
        // The 128 GB option adds 2,000: 22,500 becomes 24,500.
        tap(screen, "128 GB");
        assertEquals("৳ 24,500", price(page));
        // The accessory's label carries its surcharge: 24,500 + 300 = 24,800.
        tap(screen, "Screen protector +৳300.0");
        assertEquals("৳ 24,800", price(page));

        // Once every required option is chosen, adding succeeds and the guest cart holds one
        // entry.
        tap(screen, "Add to cart");
        assertEquals("Product added to cart", ShadowToast.getTextOfLatestToast());
        assertEquals(1, BaseActivity.guestCart.getCartSize());
        // For a guest, Buy now adds the product again, so the cart holds 2 entries, and then sends
        // the shopper to sign in.
        tap(screen, "Buy now");
        assertOpened(page, AuthenticationActivity.class);
        assertEquals(2, BaseActivity.guestCart.getCartSize());

        // Share starts a chooser that wraps the ACTION_SEND intent, so the send intent is read
        // from its EXTRA_INTENT. The link in the shared text ends with the product id, 101.
        tap(screen, "Share");
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/product?product_id=101"));
        // Emptied again so that later tests start with an empty guest cart.
        BaseActivity.guestCart.getCartProducts().clear();
    }

    @Test
    public void aLoggedInShopperHeartsAProductPutsItInTheCartAndBuysIt() {
        logIn();
        ProductDetailsActivity page = openProduct(openHome(), "Electric Kettle 1.7 L");
        // The filled heart replaces the blank one only after asynchronous work, hence the wait.
        click(page, R.id.blankHeartImageView);
        waitUntil(() -> page.findViewById(R.id.fillHeartImageView).getVisibility() == View.VISIBLE);

        tap(screen(page), "Add to cart");
        // Adding to the cart shows up as "1" in the hotlist_hot text view once the reply arrives.
        waitUntil(() -> "1".equals(((TextView) page.findViewById(R.id.hotlist_hot)).getText().toString()));
        tap(screen(page), "Buy now");
        // peekNextStartedActivity leaves the intent in place, so polling it repeatedly is
        // harmless. The null check covers the polls made before anything has started.
        waitUntil(() -> {
            Intent next = shadowOf(page).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MyCartActivity.class.getName());
        });
    }

    @Test
    public void soldOutAndComingSoonProductsOfferAStockAlertForAValidMobile() {
        // The home page is kept so that a second product can be opened from it later in this test.
        HomePageActivity home = openHome();
        ProductDetailsActivity page = openProduct(home, "Nova X1 Smartphone");
        // The smartphone has a third policy button and an offers box. The next checks prove that
        // the reload removes both.
        assertEquals("1 year", ((TextView) page.findViewById(R.id.thirdButtonTextView)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.offersWebView).getVisibility());
        // Both panels are opened before the reload so that the reload can be seen to close them.
        click(page, R.id.descriptionButton);
        click(page, R.id.replacementPolicyButton);
        openRelated(page, "Kite 110 Feature Phone");
        // The smartphone's offers box and the description and policy it had open close too.
        for (int id : new int[]{R.id.offersWebView, R.id.descriptionWebview, R.id.replacementPolicyWebview}) {
            assertEquals(View.GONE, page.findViewById(id).getVisibility());
        }
        // Only the feature phone's own texts show: the smartphone's option group and third policy button are gone.
        assertNull(findText(screen(page), "Accessories"));
        // The row that holds the first policy button now shows exactly the feature phone's two
        // texts.
        assertEquals(Arrays.asList("Earn 16 club points", "7 days easy return"), texts((View) page.findViewById(R.id.firstButtonLayout).getParent()));
        assertEquals(View.GONE, page.findViewById(R.id.policySecondRowLayout).getVisibility());
        // A sold-out product shows the sold-out block and hides the cart buttons.
        assertEquals(View.VISIBLE, page.findViewById(R.id.soldOutLayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.cartLayout).getVisibility());

        // A seven-digit number is refused by the format check, while the eleven-digit number typed
        // next is accepted.
        type(page, R.id.alertMobileNumberAppCompatEditText, "0171234");
        tap(screen(page), "Notify me");
        assertEquals("Mobile number format is not correct", ShadowToast.getTextOfLatestToast());
        type(page, R.id.alertMobileNumberAppCompatEditText, "01712345678");
        tap(screen(page), "Notify me");
        // The success toast comes only after the server replies, so the test waits for it.
        waitUntil(() -> "We will send an SMS to 01712345678 when Kite 110 Feature Phone is available.".equals(ShadowToast.getTextOfLatestToast()));

        page = openProduct(home, "Orbit Book 14 Laptop");
        openRelated(page, "Orbit Book Pro 15 Laptop");
        // After a reload, the related list still has a single item decoration, so reloading does
        // not add another one.
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recommendationProductRecyclerView)).getItemDecorationCount());
        // A coming-soon product shows both its banner and the stock alert form, and hides the cart
        // buttons.
        assertEquals(View.VISIBLE, page.findViewById(R.id.comingSoonLayout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.alertLayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.cartLayout).getVisibility());
    }

    @Test
    public void theEmiPlansOfAProductShowEachBanksMonthlyPayments() {
        ProductDetailsActivity page = openProduct(openHome(), "Nova X1 Smartphone");
        // The teaser shows the lowest monthly payment, which is the 12-month plan checked below.
        assertNotNull(findText(screen(page), "EMIs from ৳2,006/month"));
        tap(screen(page), "View EMI plans");
        Activity emi = follow(page);
        assertTrue(emi instanceof ProductEmiActivity);
        // Expanding a bank lists its plans. The other banks stay listed.
        expand(screen(emi), "City Bank");
        assertTrue(texts(emi).containsAll(Arrays.asList("3 Months", "৳7,500/month", "12 Months", "৳2,006/month", "BRAC Bank")));
        expand(screen(emi), "12 Months");
        // The 12-month plan adds 1,575, 7% of 22,500, which gives a total of 24,075, and 24,075 /
        // 12 = 2,006.25 is shown as 2,006. The 3-month plan has no charge: 22,500 / 3 = 7,500.
        assertTrue(texts(emi).containsAll(Arrays.asList("৳22,500", "৳1,575", "৳24,075")));
    }

    @Test
    public void allReviewsOfAProductShowNewestFirst() throws Exception {
        for (String name : new String[] {"Karim", "Salma"}) {
            // The reviews for product 112 are saved directly through the REST client, and
            // execute() runs each call synchronously. Karim's review is saved first, which makes
            // Salma's the newer one.
            RestClient.get().saveReview(new ProductFeedbackRequest(name, "Review by " + name, "Blends well.", "112", "0",
                    Arrays.asList(new ProductReviewRequest(1, 4), new ProductReviewRequest(2, 5 + 3), new ProductReviewRequest(3, 10 + 5)))).execute();
        }
        ProductDetailsActivity page = openProduct(openHome(), "Electric Kettle 1.7 L");
        openRelated(page, "3-in-1 Blender");
        // The product page shows only the newest review.
        assertNotNull(findText(screen(page), "Review by Salma"));
        assertNull(findText(screen(page), "Review by Karim"));
        tap(screen(page), "All reviews");
        Activity reviews = follow(page);
        assertTrue(reviews instanceof ReviewActivity);
        // The full list loads asynchronously, so the test waits until the older review appears.
        waitUntil(() -> findText(screen(reviews), "Review by Karim") != null);
        assertTrue(texts(reviews).containsAll(Arrays.asList("3-in-1 Blender", "Salma", "Review by Salma", "Blends well.", "4.0", "3.0", "5.0")));
    }

    @Test
    public void aLoggedInShopperRatesAndReviewsAProductWhoseRatingThenChanges() {
        logIn();
        HomePageActivity home = openHome();
        ProductDetailsActivity page = openProduct(home, "Rice Cooker 1.8 L");
        tap(screen(page), "Rate and review");
        RateAndReviewExtendedActivity form = (RateAndReviewExtendedActivity) follow(page);
        type(form, R.id.nameTextView, "Nadia");
        type(form, R.id.titleTextView, "Good cooker");
        type(form, R.id.detailTextView, "Rice comes out soft.");
        // Submitting before any rating is given is refused with a toast.
        tap(screen(form), "Submit review");
        assertEquals("Please give rating", ShadowToast.getTextOfLatestToast());

        ((RatingBar) form.findViewById(R.id.ratingBarQuality)).setRating(4);
        ((RatingBar) form.findViewById(R.id.ratingBarPrice)).setRating(3);
        // With a quality rating of 4 and a price rating of 3 the submission goes through, and the
        // form finishes after the reply.
        tap(screen(form), "Submit review");
        waitUntil(form::isFinishing);
        assertEquals("Thank you for reviewing Rice Cooker 1.8 L.", ShadowToast.getTextOfLatestToast());

        // Opening the product again from home fetches its updated data.
        page = openProduct(home, "Rice Cooker 1.8 L");
        // 3.5 is the mean of the two ratings: (4 + 3) / 2.
        assertEquals("3.5", ((TextView) page.findViewById(R.id.ratingTextView)).getText().toString());
        assertTrue(texts(page).containsAll(Arrays.asList("Nadia", "Good cooker", "Rice comes out soft.")));
    }
}
