/*
 * Drives the app's sign-in screens as Robolectric activities, using helpers inherited from
 * ShopTest to prepare users, carts and wishlists on the server and to open screens by tapping
 * views and following the activities they start. Each job test ends by checking what landed in
 * preferences (the stored UserInfo and token), in static state on BaseActivity and
 * ProductWishListActivity, in toasts, and in the next started activity. The mistake tests fill
 * forms with bad input and read the error labels through shown(), which also requires them to be
 * visible. The @Before method grants the phone-state permission before every test.
 */
package com.bradevex.app.auth;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.binjar.prefsdroid.Preference;
import com.bradevex.app.R;
import com.bradevex.app.ShopTest;
import com.bradevex.app.model.Authentication.LoginResponse;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.model.CartItem;
import com.bradevex.app.model.GuestCart;
import com.bradevex.app.model.ProductModel.request.WishListRequest;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.Authentication.AuthenticationActivity;
import com.bradevex.app.ui.activity.Authentication.ChangePasswordActivity;
import com.bradevex.app.ui.activity.Authentication.ForgotPasswordActivity;
import com.bradevex.app.ui.activity.Authentication.OTPActivity;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.activity.MyCartActivity;
import com.bradevex.app.ui.activity.Product.ProductWishListActivity;
import com.bradevex.app.ui.fragment.LoginFragment;
import com.bradevex.app.ui.fragment.RegisterFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in jobs, from the app's start: log in, register, forgot password, social log-in, log out. */
public class SignInTest extends ShopTest {

    // ---- the jobs ----

    @Test
    public void logInFromTheDrawerStoresTheUserWithTheCartBadgeAndWishlistFromTheReply() throws IOException {
        // The user, one cart line for product 102 and one wishlist entry for 103 are all put on
        // the server before the app is opened, so the app can only learn of them through the
        // log-in.
        UserInfo user = registerOnTheServer();
        // Each call is executed here, before openHome, so the server already holds the cart line
        // and wishlist item when the log-in happens.
        RestClient.get().addToCartBulkItem(user.getUserId(), guestCartOf("102"), "1").execute();
        WishListRequest wish = new WishListRequest();
        wish.setCustomerId(user.getUserId());
        wish.setProductId("103");
        RestClient.get().addToWishList(wish).execute();

        HomePageActivity home = openHome();
        click(home, R.id.loginRegisterView);
        Activity auth = follow(home);
        fillLogInForm(auth, user.getMobile(), PASSWORD);

        // The authentication activity finishing marks the end of the log-in; every check below
        // reads state only after that.
        waitUntil(auth::isFinishing);
        UserInfo stored = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
        assertEquals(user.getEmail(), stored.getEmail());
        // The token kept under TOKEN_KEY must equal the token inside the stored UserInfo, so both
        // are written from the same log-in result.
        assertEquals(stored.getToken(), PreferenceService.GetPreferenceValue(PreferenceService.TOKEN_KEY));
        // Both values are static fields: 1 matches the single cart line and ["103"] the single
        // wishlist item set up on the server above.
        assertEquals(1, BaseActivity.badgeCount);
        assertEquals(Collections.singletonList("103"), ProductWishListActivity.wishListId);
        // Opened from the drawer, log-in starts no further activity, unlike the cart-icon route in
        // the next test.
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void aGuestCartGoesToTheServerAtLogInAndTheCartOpensOnce() throws IOException {
        UserInfo user = registerOnTheServer();
        // The line goes only into the static local guest cart; the server has no cart for this
        // user yet.
        BaseActivity.guestCart.getCartProducts().add(new CartItem("102", new JsonObject(), ""));
        Activity auth = openByTheCartIcon(openHome());
        // This test logs in by e-mail, while the drawer test used the mobile number.
        fillLogInForm(auth, user.getEmail(), PASSWORD);

        waitUntil(auth::isFinishing);
        // Together these show the local guest line was moved to the server: the local cart is
        // empty, MyCartActivity starts exactly once, and a direct server log-in reports cart
        // quantity 1.
        assertEquals(0, BaseActivity.guestCart.getCartSize());
        assertOpened(auth, MyCartActivity.class);
        assertNull("the cart opens once", shadowOf(auth).getNextStartedActivity());
        assertEquals(1, logInOnTheServer(user.getEmail(), PASSWORD).getUserInfo().getCartQty());
    }

    @Test
    public void registerFromTheLogInTabStoresTheNewUserWhoCanThenLogIn() throws IOException {
        BaseActivity.guestCart.getCartProducts().add(new CartItem("102", new JsonObject(), ""));
        HomePageActivity home = openHome();
        shadowOf(home).clickMenuItem(R.id.menu_item_my_account);
        Activity auth = follow(home);
        // The register button does not start an activity; it moves the ViewPager to page 1, the
        // register form.
        page(auth, LoginFragment.class).findViewById(R.id.registerButton).performClick();
        assertEquals(1, ((ViewPager) auth.findViewById(R.id.viewPager)).getCurrentItem());
        // The e-mail is built from the unused mobile number, so both identifiers belong to the
        // same fresh account.
        String mobile = unusedMobile();
        String email = "signin" + mobile + "@example.com";
        fillRegisterForm(page(auth, RegisterFragment.class), "Rina", "Das", email, mobile, PASSWORD, PASSWORD);

        waitUntil(auth::isFinishing);
        assertEquals(email, Preference.getObject(PreferenceService.USER_INFO, UserInfo.class).getEmail());
        assertEquals(0, BaseActivity.guestCart.getCartSize());
        assertOpened(auth, MyCartActivity.class);
        assertNull("the cart opens once", shadowOf(auth).getNextStartedActivity());
        // The new account is checked against the server directly: log-in gives no errors and cart
        // quantity 1, the guest line added before registering.
        LoginResponse again = logInOnTheServer(email, PASSWORD);
        assertEquals(0, again.getErrors().length);
        assertEquals(1, again.getUserInfo().getCartQty());
    }

    @Test
    public void forgotPasswordByEmailShowsTheServersAnswer() throws IOException {
        UserInfo user = registerOnTheServer();
        Activity auth = openByTheCartIcon(openHome());
        page(auth, LoginFragment.class).findViewById(R.id.forgotPasswordView).performClick();
        final Activity forgot = follow(auth);

        // An address with no account gets the server's error as a toast and the screen stays open;
        // the registered address below makes the screen finish.
        type(forgot, R.id.emailAppCompatEditText, "nobody.here@example.com");
        click(forgot, R.id.submitButton);
        // The wait ends once any toast has been shown, and only then is its text compared.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No account is registered with this e-mail address.", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());

        type(forgot, R.id.emailAppCompatEditText, user.getEmail());
        click(forgot, R.id.submitButton);
        waitUntil(forgot::isFinishing);
        assertEquals("Password reset instructions have been sent to " + user.getEmail() + ".", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordByMobileSetsANewPasswordThroughTheOneTimeCode() throws IOException {
        UserInfo user = registerOnTheServer();
        Activity auth = openByTheCartIcon(openHome());
        page(auth, LoginFragment.class).findViewById(R.id.forgotPasswordView).performClick();
        Activity forgot = follow(auth);
        // The mobile route runs through three screens, forgot password, OTP and change password,
        // each finishing and starting the next.
        type(forgot, R.id.mobileAppCompatEditText, user.getMobile());
        click(forgot, R.id.sendOtpButton);
        waitUntil(forgot::isFinishing);

        Activity otp = follow(forgot);
        assertTrue(otp instanceof OTPActivity);
        // The one-time code is read from the test server for this mobile number and typed into the
        // pin field.
        type(otp, R.id.pinEditText, server.lastOtp(user.getMobile()));
        click(otp, R.id.verifyButton);
        waitUntil(otp::isFinishing);

        Activity change = follow(otp);
        type(change, R.id.newPasswordAppCompatEditText, "newpass9");
        type(change, R.id.confirmPasswordAppCompatEditText, "newpass9");
        click(change, R.id.submitButton);
        waitUntil(change::isFinishing);
        assertEquals("Your password has been changed. Please log in.", ShadowToast.getTextOfLatestToast());
        // The new password now logs in without errors and the old PASSWORD is refused, which shows
        // the change reached the server.
        assertEquals(0, logInOnTheServer(user.getMobile(), "newpass9").getErrors().length);
        assertEquals("Invalid login or password.", logInOnTheServer(user.getMobile(), PASSWORD).getErrors()[0]);
    }

    @Test
    public void facebookLogInStoresTheUserTheServerReturns() {
        HomePageActivity home = openHome();
        shadowOf(home).clickMenuItem(R.id.menu_item_wishlist);
        Activity auth = follow(home);
        page(auth, LoginFragment.class).findViewById(R.id.loginWithFbButton).performClick();

        waitUntil(auth::isFinishing);
        UserInfo stored = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
        assertEquals("demo.user@example.com", stored.getEmail());
        assertEquals(stored.getToken(), PreferenceService.GetPreferenceValue(PreferenceService.TOKEN_KEY));
    }

    @Test
    public void googleLogInStoresTheUserTheServerReturns() {
        HomePageActivity home = openHome();
        click(home, R.id.loginRegisterView);
        Activity auth = follow(home);
        page(auth, LoginFragment.class).findViewById(R.id.googleLogin).performClick();
        // The Google button starts an activity for a result; peeking leaves it queued so follow
        // can still open it, and its result code and intent are then passed back to the
        // authentication activity through receiveResult, as a return from that screen would do.
        Intent request = shadowOf(auth).peekNextStartedActivityForResult().intent;
        Activity signIn = follow(auth);
        shadowOf(auth).receiveResult(request, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());

        waitUntil(auth::isFinishing);
        UserInfo stored = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
        assertEquals("demo.user@example.com", stored.getEmail());
        assertEquals(stored.getToken(), PreferenceService.GetPreferenceValue(PreferenceService.TOKEN_KEY));
    }

    @Test
    public void logOutFromTheDrawerClearsTheSessionAndShowsTheLogInPromptAgain() throws IOException {
        // A logged-in session, a coupon code and one guest cart line are set up so the test can
        // see logout clear each of them.
        logIn();
        PreferenceService.SetPreferenceValue(PreferenceService.USER_COUPON_CODE, "SAVE10");
        BaseActivity.guestCart.getCartProducts().add(new CartItem("102", new JsonObject(), ""));
        HomePageActivity home = openHome();
        // The badge inside the cart menu item's action view shows the guest cart count, "1" here;
        // the same TextView is kept to check it is hidden after logout.
        TextView badge = home.toolbar.getMenu().findItem(R.id.menu_item_cart).getActionView().findViewById(R.id.hotlist_hot);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.logoutView).getVisibility());

        click(home, R.id.logoutView);
        // Logout first asks for confirmation in a dialog, and only the yes button goes on.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        // The wait ends when the stored token is empty; the other checks run only after that.
        waitUntil(() -> PreferenceService.GetPreferenceValue(PreferenceService.TOKEN_KEY).isEmpty());

        assertEquals("You have been logged out.", ShadowToast.getTextOfLatestToast());
        assertNull(Preference.getObject(PreferenceService.USER_INFO, UserInfo.class));
        // After logout the coupon is "", the guest cart is empty, the badge is INVISIBLE, the
        // login layout shows and the logout view is GONE.
        assertEquals("", PreferenceService.GetPreferenceValue(PreferenceService.USER_COUPON_CODE));
        assertEquals(0, BaseActivity.guestCart.getCartSize());
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.loginLayout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.logoutView).getVisibility());
    }

    // ---- the checked mistakes ----

    @Test
    public void logInShowsEachCheckedMistake() throws IOException {
        UserInfo user = registerOnTheServer();
        // The authentication screen is launched directly, without the home page, since only its
        // form checks are tested.
        Activity auth = launch(AuthenticationActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class));
        View login = page(auth, LoginFragment.class);

        // Submitting the empty form shows both error labels at once.
        login.findViewById(R.id.loginButton).performClick();
        assertEquals("Please enter your e-mail or phone number", shown(login, R.id.emailError));
        assertEquals("Password can not be empty", shown(login, R.id.passwordError));

        // Input with an @ but no valid e-mail form gets the phone-number message rather than an
        // e-mail one.
        fillLogInForm(auth, "rina@example", PASSWORD);
        assertEquals("Please enter a valid phone number", shown(login, R.id.emailError));

        // A well-formed login with the wrong password passes the form checks, so the refusal
        // arrives from the server as a toast and the screen stays open.
        fillLogInForm(auth, user.getEmail(), "wrong-password");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid login or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void registerAndPasswordResetFormsShowEachCheckedMistake() {
        Activity auth = launch(AuthenticationActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class));
        View register = page(auth, RegisterFragment.class);
        // One call puts a different mistake in each field: empty first name, an e-mail without @,
        // the short mobile "0123", and a confirmation that differs from PASSWORD; the valid last
        // name is not checked.
        fillRegisterForm(register, "", "Das", "rina.example.com", "0123", PASSWORD, "secret2");
        assertEquals("Please enter your first name", shown(register, R.id.firstNameError));
        assertEquals("Please enter a valid e-mail address", shown(register, R.id.emailError));
        assertEquals("Please enter a valid phone number", shown(register, R.id.phoneNumberError));
        assertEquals("Passwords do not match", shown(register, R.id.confirmPasswordError));

        Activity forgot = launch(ForgotPasswordActivity.class, new Intent(auth, ForgotPasswordActivity.class));
        click(forgot, R.id.submitButton);
        // An empty submit reports under emailError, while a bad number sent for a code reports
        // under mobileError.
        assertEquals("Please enter your e-mail or phone number", shown(screen(forgot), R.id.emailError));
        type(forgot, R.id.mobileAppCompatEditText, "0123");
        click(forgot, R.id.sendOtpButton);
        assertEquals("Please enter a valid phone number", shown(screen(forgot), R.id.mobileError));

        // The screen gets a "user_id" extra of "1"; "newpass9" against "newpass8" shows the
        // mismatch label and the screen does not finish.
        Activity change = launch(ChangePasswordActivity.class,
                new Intent(auth, ChangePasswordActivity.class).putExtra("user_id", "1"));
        type(change, R.id.newPasswordAppCompatEditText, "newpass9");
        type(change, R.id.confirmPasswordAppCompatEditText, "newpass8");
        click(change, R.id.submitButton);
        assertEquals("Passwords do not match", shown(screen(change), R.id.newPasswordError));
        assertFalse(change.isFinishing());
    }

    // ---- helpers ----

    /** The user allows the phone-state permission that the log-in screen asks for. */
    @Before
    public void allowPhoneState() {
        // The grant is made on the shadow application before each test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** The text of an error label, which must be showing. */
    private static String shown(View root, int id) {
        // The visibility check makes a hidden label fail the test even when it still holds old
        // text.
        TextView label = root.findViewById(id);
        assertEquals(View.VISIBLE, label.getVisibility());
        return label.getText().toString();
    }

    /**
     * Builds a one-line GuestCart for the given product, used in the first test as the payload for
     * the server's bulk cart add.
     */
    private static GuestCart guestCartOf(String productId) {
        GuestCart cart = new GuestCart();
        cart.getCartProducts().add(new CartItem(productId, new JsonObject(), ""));
        return cart;
    }
}
