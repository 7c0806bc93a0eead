/*
 * Drives the account-related screens against the shop server that ShopTest starts. Most tests
 * first log in a fresh user with logIn and put data on the server directly through RestClient.
 * They then open a screen, often from the account hub through openFromHub. waitUntil lets replies
 * arrive before the test checks the shown texts, toasts, web view loads or the next activity
 * Android was asked to start. When the address form finishes, its result is passed back to the
 * address book by hand with receiveResult.
 */
package com.bradevex.app.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import com.bradevex.app.MainActivity;
import com.bradevex.app.R;
import com.bradevex.app.ShopTest;
import com.bradevex.app.constant.Url;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.model.ProductModel.request.WishListRequest;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.AboutActivity;
import com.bradevex.app.ui.activity.Authentication.AuthenticationActivity;
import com.bradevex.app.ui.activity.BradevexClubActivity;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.activity.LiveChatActivity;
import com.bradevex.app.ui.activity.MyAccount.AccountInformationActivity;
import com.bradevex.app.ui.activity.MyAccount.AddressAddUpdateActivity;
import com.bradevex.app.ui.activity.MyAccount.MyAddressListActivity;
import com.bradevex.app.ui.activity.MyAccount.MyFavouriteActivity;
import com.bradevex.app.ui.activity.MyAccount.MyOrderActivity;
import com.bradevex.app.ui.activity.MyAccount.RecentViewItemActivity;
import com.bradevex.app.ui.activity.MyAccountActivity;
import com.bradevex.app.ui.activity.ProductDetailsActivity;
import com.bradevex.app.ui.activity.TermsAndConditionActivity;
import com.bradevex.app.ui.activity.WebActivity;
import com.bradevex.app.ui.activity.WebViewForAboutActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountScreensTest extends ShopTest {

    /**
     * Builds an explicit intent on the application context, so screens can be launched directly
     * instead of through the launcher.
     */
    private Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Opens the account hub and, from it, the screen of the given row. */
    private Activity openFromHub(int row) {
        // A new hub is launched on each call. Its dashboard request is not waited for; only the
        // row's click and the activity it starts matter here.
        Activity hub = launch(MyAccountActivity.class, intent(MyAccountActivity.class));
        hub.findViewById(row).performClick();
        return follow(hub);
    }

    /**
     * texts is recomputed for each part, and a failure message lists everything that was shown.
     */
    private static void assertShows(Activity activity, String... parts) {
        for (String part : parts) {
            assertTrue(part + " not in " + texts(activity), texts(activity).contains(part));
        }
    }

    @Test
    public void myAccountMenuOpensTheHubWithTheDashboardAndARowForEachAccountScreen() throws IOException {
        // No session is stored yet, so the account menu leads to the authentication screen instead
        // of the hub.
        Activity home = launch(HomePageActivity.class, intent(HomePageActivity.class));
        shadowOf(home).clickMenuItem(R.id.menu_item_my_account);
        assertOpened(home, AuthenticationActivity.class);

        // logIn stores the session in preferences, so the same menu item on the same home page now
        // opens the hub.
        logIn();
        shadowOf(home).clickMenuItem(R.id.menu_item_my_account);
        final Activity hub = follow(home);
        assertTrue(hub instanceof MyAccountActivity);
        // The membership line appears only after onEvent has handled the dashboard reply, so the
        // test waits for it before checking the other texts.
        waitUntil(() -> texts(hub).contains("Silver member"));
        assertShows(hub, "My Account", "Rahim Uddin", "Silver member", "Bradevex Club: 100 points");

        int[] rows = {R.id.accountInformationView, R.id.addressBookView, R.id.myOrdersView, R.id.favouritesView,
                R.id.recentlyViewedView, R.id.clubPointView, R.id.termsAndConditionView};
        List<Class<? extends Activity>> screens = Arrays.asList(AccountInformationActivity.class, MyAddressListActivity.class, MyOrderActivity.class,
                MyFavouriteActivity.class, RecentViewItemActivity.class, BradevexClubActivity.class, TermsAndConditionActivity.class);
        // rows and screens are paired by index. assertOpened takes the next started intent off the
        // queue, so each click is checked against only its own screen.
        for (int i = 0; i < rows.length; i++) {
            hub.findViewById(rows[i]).performClick();
            assertOpened(hub, screens.get(i));
        }
    }

    @Test
    public void accountInformationSavesTheEditedProfileAndANewPasswordOnTheServer() throws IOException {
        UserInfo user = logIn();
        Activity info = openFromHub(R.id.accountInformationView);
        assertShows(info, "Account Information", "Rahim", "Uddin", user.getEmail(), user.getMobile());

        // Both edit icons are tapped before typing, in the order a user would tap them on this
        // form.
        click(info, R.id.editAccountIcon);
        click(info, R.id.passwordEditIcon);
        // Each user's email is built from a unique mobile number, so adding a prefix keeps the new
        // email unused in this run.
        String email = "new" + user.getEmail();
        type(info, R.id.firstNameAppCompatEditText, "Karim");
        type(info, R.id.emailAppCompatEditText, email);
        type(info, R.id.currentPasswordAppCompatEditText, "secret1");
        type(info, R.id.newPasswordAppCompatEditText, "secret2");
        type(info, R.id.confirmPasswordAppCompatEditText, "secret2");
        click(info, R.id.saveButton);
        // Success shows only as a toast. Waiting for it ensures the server has taken the change
        // before the screen is reopened.
        waitUntil(() -> "Successfully updated".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening checks what the app shows. Logging in with the new email and new password then
        // checks what the server stored.
        assertShows(openFromHub(R.id.accountInformationView), "Karim", "Uddin", email);
        UserInfo onServer = logInOnTheServer(email, "secret2").getUserInfo();
        assertEquals("Karim Uddin", onServer.getFirstName() + " " + onServer.getLastName());
    }

    @Test
    public void accountInformationShowsTheMistakesItChecksAndTheServersPasswordCheck() throws IOException {
        logIn();
        Activity info = openFromHub(R.id.accountInformationView);
        click(info, R.id.editAccountIcon);
        click(info, R.id.passwordEditIcon);
        // An empty first name and a confirmation that does not match fail the form's own checks.
        // The texts are therefore checked right after the click, without waiting.
        type(info, R.id.firstNameAppCompatEditText, "");
        type(info, R.id.currentPasswordAppCompatEditText, "secret1");
        type(info, R.id.newPasswordAppCompatEditText, "secret2");
        type(info, R.id.confirmPasswordAppCompatEditText, "secret3");
        click(info, R.id.saveButton);
        assertShows(info, "Please enter your first name", "Passwords do not match");
        assertEquals(View.VISIBLE, info.findViewById(R.id.confirmPasswordError).getVisibility());

        type(info, R.id.firstNameAppCompatEditText, "Rahim");
        // This time the form passes its own checks, so the request is sent and the server's
        // rejection of the current password arrives as a toast.
        type(info, R.id.currentPasswordAppCompatEditText, "wrong1");
        type(info, R.id.confirmPasswordAppCompatEditText, "secret2");
        click(info, R.id.saveButton);
        waitUntil(() -> "The current password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Dhaka, then Gazipur, once the server's lists have arrived. */
    private void chooseStateAndCity(Activity form) {
        // Waiting for more than one entry makes sure index 1 exists before it is selected.
        final Spinner states = form.findViewById(R.id.stateSpinner);
        waitUntil(() -> states.getAdapter() != null && states.getAdapter().getCount() > 1);
        states.setSelection(1);
        final Spinner cities = form.findViewById(R.id.citySpinner);
        // The city list is waited for only after a state has been chosen.
        waitUntil(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 1);
        cities.setSelection(2);
    }

    @Test
    public void addressBookAddsAndEditsAnAddressAndTheListShowsIt() throws IOException {
        UserInfo user = logIn();
        final Activity book = openFromHub(R.id.addressBookView);
        // A new user has no address, so the list load ends with this toast. Waiting for it keeps
        // the list's reply from arriving in the middle of the add.
        waitUntil(() -> "Address not found".equals(ShadowToast.getTextOfLatestToast()));

        tap(screen(book), "Add new address");
        final Activity form = follow(book);
        type(form, R.id.firstNameAppCompatEditText, "Rahim");
        type(form, R.id.lastNameAppCompatEditText, "Uddin");
        type(form, R.id.phoneNumberAppCompatEditText, user.getMobile());
        type(form, R.id.streetAppCompatEditText, "12 Lake Road");
        final Spinner states = form.findViewById(R.id.stateSpinner);
        waitUntil(() -> states.getAdapter() != null);
        tap(screen(form), "Save address");
        // With no state selected, the form refuses to save and shows this message itself.
        assertShows(form, "Please select a state");

        chooseStateAndCity(form);
        tap(screen(form), "Save address");
        waitUntil(() -> form.isFinishing());
        // The form's result code is delivered to the book by hand, so the book reacts as it would
        // when the form returns.
        shadowOf(book).receiveResult(intent(AddressAddUpdateActivity.class), shadowOf(form).getResultCode(), null);
        waitUntil(() -> texts(book).contains("Rahim Uddin"));
        // Each address line reads street, city, state, then mobile, e.g. "12 Lake Road, Gazipur,
        // Dhaka, " followed by the number.
        assertShows(book, "12 Lake Road, Gazipur, Dhaka, " + user.getMobile());

        // findViewById returns the first edit icon in the view tree, which belongs to the only
        // address.
        click(book, R.id.editIcon);
        final Activity edit = follow(book);
        assertShows(edit, "Edit Address", "Rahim", "Uddin", user.getMobile(), "12 Lake Road");
        type(edit, R.id.streetAppCompatEditText, "7 Hill Road");
        chooseStateAndCity(edit);
        tap(screen(edit), "Save address");
        waitUntil(() -> edit.isFinishing());
        shadowOf(book).receiveResult(intent(AddressAddUpdateActivity.class), shadowOf(edit).getResultCode(), null);
        waitUntil(() -> texts(book).contains("7 Hill Road, Gazipur, Dhaka, " + user.getMobile()));

        click(book, R.id.deleteIcon);
        // Delete answers only with this toast, so nothing on the server is checked.
        assertEquals("Under development", ShadowToast.getTextOfLatestToast());
    }

    /** Places an order of one product as the checkout does: address, cart, then submit. */
    private void placeOrder(UserInfo user, String productId) throws IOException {
        Map<String, String> address = new HashMap<>();
        // The whole address is sent as one JSON text under the "data" field.
        address.put("data", "{\"firstname\":\"Rahim\",\"lastname\":\"Uddin\",\"telephone\":\"" + user.getMobile()
                + "\",\"street\":\"12 Lake Road\",\"city\":\"Dhaka\",\"country_id\":\"BD\",\"region_id\":569}");
        // The id of the saved address is used as both the shipping and the billing address of the
        // order.
        String addressId = RestClient.get().saveAddress(user.getUserId(), address, "1").execute().body().getAddressSaveData().getEntityId();
        addToCart(user, productId, "", "");
        Map<String, String> order = new HashMap<>();
        order.put("shipaddr", addressId);
        order.put("biladdr", addressId);
        order.put("sameship", "yes");
        order.put("shipmethod", "flatrate_flatrate");
        order.put("paymentmethod", "cashondelivery");
        order.put("credit", "no");
        // The reply is not checked here; the test instead counts the rows of the order list.
        RestClient.get().placeOrder(user.getUserId(), order).execute();
    }

    @Test
    public void ordersListTheNewestFirstAndShowAnOrdersDetailsAsPlaced() throws IOException {
        UserInfo user = logIn();
        placeOrder(user, "110");
        // Product 107 is ordered last, so with newest first it becomes row 0. Its order total is ৳
        // 1,860, which is 1,800 for the item plus 60 for delivery.
        placeOrder(user, "107");
        final Activity orders = openFromHub(R.id.myOrdersView);
        final RecyclerView list = orders.findViewById(R.id.rvOrderList);
        // childCount counts only the rows that are laid out, so exactly 2 means both orders have
        // arrived.
        waitUntil(() -> list.getChildCount() == 2);
        assertShows(orders, "My Order", "Rahim Uddin", "pending", "৳ 1,860", "৳ 2,050");

        // Row 0 is the newer order, so its details show the jeans at ৳ 1,800, ৳ 60 delivery and a
        // ৳ 1,860 total.
        list.getChildAt(0).performClick();
        final Activity details = follow(orders);
        final RecyclerView items = details.findViewById(R.id.rvProductList);
        waitUntil(() -> items.getChildCount() == 1);
        assertShows(details, "Order Details", "pending", "Rahim Uddin", user.getMobile() + ", 12 Lake Road, Dhaka, Dhaka", "Inside Dhaka",
                "Cash On Delivery", "Slim Fit Denim Jeans", "৳ 1,800", "৳ 60", "৳ 1,860");
    }

    @Test
    public void favouritesListTheWishListAndRemoveClearAndOpenProducts() throws IOException {
        UserInfo user = logIn();
        // Products 109 and 110 are put on the wish list through the server, so the screen lists
        // the handbag first and the kettle second.
        for (String productId : new String[]{"109", "110"}) {
            WishListRequest request = new WishListRequest();
            request.setCustomerId(user.getUserId());
            request.setProductId(productId);
            RestClient.get().addToWishList(request).execute();
        }
        final Activity favourites = openFromHub(R.id.favouritesView);
        final RecyclerView list = favourites.findViewById(R.id.rvFavouriteList);
        waitUntil(() -> list.getChildCount() == 2);
        assertShows(favourites, "My Wish List", "Leather Handbag", "Electric Kettle 1.7 L");

        // Deleting row 0 removes the handbag, which leaves the kettle as the only row.
        list.getChildAt(0).findViewById(R.id.deleteCardView).performClick();
        waitUntil(() -> list.getChildCount() == 1);
        assertShows(favourites, "Electric Kettle 1.7 L");

        list.getChildAt(0).performClick();
        assertOpened(favourites, ProductDetailsActivity.class);
        // The product page's id is read from the static ProductDetailsActivity.productId, and must
        // be 110 for the kettle.
        assertEquals("110", ProductDetailsActivity.productId);

        click(favourites, R.id.clearAllButton);
        // Once the list is cleared, the empty view shows and the list view is gone.
        waitUntil(() -> favourites.findViewById(R.id.noWishListView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, favourites.findViewById(R.id.wishListView).getVisibility());
    }

    @Test
    public void recentlyViewedListsTheProductsOpenedNewestFirstEachOnceAndOpensTheOneTapped() {
        logIn();
        HomePageActivity home = openHome();
        // The smartphone is opened twice and each page is closed before the next tap. The list
        // shows each product once, with the most recently viewed first.
        for (String name : new String[] {"Nova Lite Smartphone", "Rice Cooker 1.8 L", "Nova Lite Smartphone"}) {
            openProduct(home, name).finish();
        }
        final Activity recent = openFromHub(R.id.recentlyViewedView);
        final RecyclerView list = recent.findViewById(R.id.rvRecentViewList);
        waitUntil(() -> list.getChildCount() > 0);
        // Each row gives its name, then its price: row 0 is the smartphone and row 1 is the rice
        // cooker.
        assertEquals(Arrays.asList("Nova Lite Smartphone", "৳ 15000.0", "Rice Cooker 1.8 L", "৳ 3500.0"), texts(list));
        // The tap goes to the row's cardView, and row 1 opens product 111.
        list.getChildAt(1).findViewById(R.id.cardView).performClick();
        assertOpened(recent, ProductDetailsActivity.class);
        assertEquals("111", ProductDetailsActivity.productId);
    }

    @Test
    public void clubPointsShowTheServersHistoryPage() throws IOException {
        logIn();
        final Activity club = openFromHub(R.id.clubPointView);
        final WebView page = club.findViewById(R.id.webView);
        // The club page is loaded as HTML through loadDataWithBaseURL, so the test checks the
        // start of that data. It shows 100 points, the same as the dashboard.
        waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.startsWith("<h3>Club points: 100</h3>"));
        assertShows(club, "Bradevex Club");
    }

    @Test
    public void termsAndConditionsListTheTitlesAndOpenTheDetails() throws IOException {
        logIn();
        final Activity terms = openFromHub(R.id.termsAndConditionView);
        final ViewGroup list = terms.findViewById(R.id.termsAndConditionList);
        waitUntil(() -> list.getChildCount() > 0);
        assertShows(terms, "Orders", "Payments");
        // Child 1 is the "Payments" title, and its details screen shows that section's text.
        list.getChildAt(1).performClick();
        assertShows(follow(terms), "Pay in cash or by card on delivery, online by card or bKash, or in monthly EMI instalments.");
    }

    @Test
    public void aboutMenuOpensEachOfTheNinePagesFromTheServer() {
        // About needs no session, so there is no logIn here.
        Activity home = launch(HomePageActivity.class, intent(HomePageActivity.class));
        shadowOf(home).clickMenuItem(R.id.menu_item_setting);
        Activity about = follow(home);
        assertTrue(about instanceof AboutActivity);
        // rows and pages are paired by index, nine of each. Every page's HTML must begin with an
        // h3 heading holding its name.
        int[] rows = {R.id.aboutUsView, R.id.privacyPolicyView, R.id.cookiePolicyView, R.id.warrantyPolicyView, R.id.shippingPolicyView,
                R.id.whyShopWithUsView, R.id.faqView, R.id.returnReplaceMentView, R.id.termsAndConditionView};
        String[] pages = {"About us", "Privacy policy", "Cookie policy", "Warranty policy", "Shipping policy", "Why shop with us", "FAQ",
                "Return and replacement", "Terms and conditions"};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            final Activity page = follow(about);
            final WebView web = page.findViewById(R.id.webView);
            waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h3>" + pages[i] + "</h3>"));
        }
    }

    @Test
    public void contactUsInTheDrawerFooterOpensTheContactPage() {
        Activity home = launch(HomePageActivity.class, intent(HomePageActivity.class));
        // The drawer footer's contact row works without a session.
        home.findViewById(R.id.contactUsView).performClick();
        Activity contact = follow(home);
        assertTrue(contact instanceof WebViewForAboutActivity);
        assertShows(contact, "Contact Us");
        // The contact address is compared as fixed text rather than built from Url.BASE_URL, which
        // this run points at the local server.
        assertEquals("https://www.shop.example/contacts/", shadowOf((WebView) contact.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void liveChatInTheDrawerFooterOpensTheShopsChatPage() {
        Activity home = launch(HomePageActivity.class, intent(HomePageActivity.class));
        home.findViewById(R.id.liveChatView).performClick();
        Activity chat = follow(home);
        assertTrue(chat instanceof LiveChatActivity);
        assertShows(chat, "Live Chat");
        // The chat address is built from Url.BASE_URL when the screen opens, so it follows the
        // local server's port.
        assertEquals(Url.BASE_URL + "livechat", shadowOf((WebView) chat.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void webActivityShowsTheServersPageOfEachType() {
        String[] titles = {"Home Delivery", "Return & Refund", "Privacy Policy", "App Intro", "Help", "Contact Us", "Terms & Conditions"};
        String[] pages = {"Shipping policy", "Return and replacement", "Privacy policy", "Welcome", "FAQ", "Contact us", "Terms and conditions"};
        // Types 1 to 7 use index type - 1 in both arrays; for example, type 4 shows the title "App
        // Intro" and HTML starting with the "Welcome" heading.
        for (int type = 1; type <= 7; type++) {
            Activity page = launch(WebActivity.class, intent(WebActivity.class).putExtra(WebActivity.INTENT_EXTRA_WEB_TYPE, type));
            final WebView web = page.findViewById(R.id.web_view);
            waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertShows(page, titles[type - 1]);
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h3>" + pages[type - 1] + "</h3>"));
        }
    }

    @Test
    public void mainActivityStartsWithItsToolbar() {
        MainActivity main = launch(MainActivity.class, intent(MainActivity.class));
        // The test checks only that the activity is still running and has a support action bar.
        assertTrue(!main.isFinishing());
        assertNotNull(main.getSupportActionBar());
    }
}
