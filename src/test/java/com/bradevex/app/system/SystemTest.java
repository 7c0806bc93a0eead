/*
 * Exercises the parts of the app that sit beyond its screens: the Firebase messaging and
 * token-refresh services, token upload on registering and logging in, the recent-search provider,
 * analytics logging and the loader on a product page, and the offline dialog. Results are read
 * from the test server through the inherited server field and from the static loggedEvents lists
 * on FirebaseAnalytics and AppEventsLogger. Replies arrive asynchronously, so tests poll with
 * waitUntil. onDevice has to run before the app reads the device id, because the server keys token
 * records by that id.
 */
package com.bradevex.app.system;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.binjar.prefsdroid.Preference;
import com.bradevex.app.R;
import com.bradevex.app.SearchSuggestionsProvider;
import com.bradevex.app.ShopTest;
import com.bradevex.app.constant.Url;
import com.bradevex.app.fcm.InstanceIDService;
import com.bradevex.app.fcm.MessagingService;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.Authentication.AuthenticationActivity;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.activity.ProductDetailsActivity;
import com.bradevex.app.ui.activity.TermsAndConditionActivity;
import com.bradevex.app.ui.fragment.RegisterFragment;
import com.bradevex.app.util.CircularLoaderDialog;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SystemTest extends ShopTest {

    /**
     * Robolectric's application, which serves the system services and the content resolver used
     * below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Grants the phone-state permission and gives the device this id, as a phone would. */
    private void onDevice(String deviceId) {
        // The permission is granted before the id is set so the app can read it. Each test uses
        // its own id so that the server's token records do not mix.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(deviceId);
    }

    private String token() {
        // The token that the app uploads, compared against what the server holds.
        return FirebaseInstanceId.getInstance().getToken();
    }

    @Test
    public void aPushMessageShowsItsNotificationWhoseTapOpensTheLinkedProduct() {
        // The picture URL points at the test server's BASE_URL so that the image can be fetched.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Big sale").putExtra("summery", "Half price today")
                .putExtra("bigPicture", Url.BASE_URL + "img/red.png").putExtra("deepLink", "https://shop.example/p?product_id=105");
        // create() followed by startCommand() delivers the message as the system would. The
        // notification is posted asynchronously, hence the wait below.
        Robolectric.buildService(MessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());

        Notification notification = shadowOf(manager).getNotification(MessagingService.NOTIFICATION_ID);
        assertEquals("channel-01", notification.getChannelId());
        assertEquals("Big sale", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        // The notification's saved intent opens the home page, which forwards to the product page.
        // The id 105 is taken from the product_id parameter of the deep link.
        Activity home = launch(HomePageActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals(ProductDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("105", ProductDetailsActivity.productId);
    }

    @Test
    public void eachTokenRefreshUploadsTheTokenForTheGuestOrTheLoggedInUser() throws IOException {
        onDevice("refresh-device");
        ServiceController<InstanceIDService> service = Robolectric.buildService(InstanceIDService.class).create();
        service.startCommand(0, 1);
        waitUntil(() -> server.deviceToken("refresh-device") != null);
        // A guest's record has an empty first slot where a logged-in user's id goes.
        assertArrayEquals(new String[]{"", token(), "1"}, server.deviceToken("refresh-device"));

        String userId = logIn().getUserId();
        // A second start after logging in uploads again, this time with the user's id.
        service.startCommand(0, 2);
        waitUntil(() -> userId.equals(server.deviceToken("refresh-device")[0]));
        // Destroying the service unregisters it from the default EventBus, which otherwise would
        // keep referring to it.
        service.destroy();
        assertFalse(EventBus.getDefault().isRegistered(service.get()));
    }

    @Test
    public void theRegisterAndLogInScreensUploadTheToken() {
        onDevice("register-device");
        Activity auth = launch(AuthenticationActivity.class, new Intent());
        fillRegisterForm(page(auth, RegisterFragment.class), "Mina", "Akter", "mina.token@example.com", "01811000902", PASSWORD, PASSWORD);
        waitUntil(() -> server.deviceToken("register-device") != null);
        // Registering logs the new user in, and the user id is read from the stored UserInfo.
        String userId = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class).getUserId();
        assertArrayEquals(new String[]{userId, token(), "1"}, server.deviceToken("register-device"));

        onDevice("login-device");
        auth = launch(AuthenticationActivity.class, new Intent());
        // Logging into the same account on another device uploads the same user id with the token.
        fillLogInForm(auth, "01811000902", PASSWORD);
        waitUntil(() -> server.deviceToken("login-device") != null);
        assertArrayEquals(new String[]{userId, token(), "1"}, server.deviceToken("login-device"));
    }

    @Test
    public void aSavedSearchComesBackFromTheSuggestionsProvider() {
        new SearchRecentSuggestions(app, SearchSuggestionsProvider.AUTHORITY, SearchSuggestionsProvider.MODE)
                .saveRecentQuery("wireless mouse", null);
        Uri suggestions = Uri.parse("content://" + SearchSuggestionsProvider.AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);
        List<String> found = new ArrayList<>();
        // SearchRecentSuggestions writes on a background thread, so the query is repeated until a
        // row appears. The list is cleared on each attempt so that rows are not counted twice.
        waitUntil(() -> {
            found.clear();
            try (Cursor cursor = app.getContentResolver().query(suggestions, null, null, new String[]{"mouse"}, null)) {
                while (cursor.moveToNext()) {
                    found.add(cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_QUERY)));
                }
            }
            return !found.isEmpty();
        });
        assertEquals("[wireless mouse]", found.toString());
    }

    /**
     * An event matches only when both its name and the long "Product_Id" in its bundle match. The
     * scan holds the list's lock.
     */
    private static boolean logged(List<Pair<String, Bundle>> events, String name, long productId) {
        synchronized (events) {
            for (Pair<String, Bundle> event : events) {
                if (event.first.equals(name) && event.second.getLong("Product_Id") == productId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aCallShowsTheLoaderUntilItsReplyAndTheScreenLogsItsEventToBothAnalytics() {
        // The lists are static and outlive a test, so they are cleared first.
        FirebaseAnalytics.loggedEvents.clear();
        AppEventsLogger.loggedEvents.clear();
        // The activity takes its product from this static field. The intent it is launched with
        // carries nothing.
        ProductDetailsActivity.productId = "103";
        launch(ProductDetailsActivity.class, new Intent());
        // The test waits for the Firebase event, and by then the App Events one must also be
        // logged.
        waitUntil(() -> logged(FirebaseAnalytics.loggedEvents, "PRODUCT_DETAIL", 103));
        assertTrue(logged(AppEventsLogger.loggedEvents, "PRODUCT_DETAIL", 103));
        // The loader has to have been shown at some point, and dismissed once the reply came.
        boolean loaderShown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CircularLoaderDialog) {
                loaderShown = true;
                assertFalse(dialog.isShowing());
            }
        }
        assertTrue(loaderShown);
    }

    private DialogFragment offlineDialog(Activity activity) {
        // The offline dialog is the framework fragment added under the tag "dialog".
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void withNoNetworkTheOfflineDialogShowsAndItsRetryRecreatesAndItsCancelCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so that it can be restored. A null active network makes
        // the app see no connection.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity closed = launch(TermsAndConditionActivity.class, new Intent());
        // Cancel finishes the activity. Idling the main looper then runs the pending work before
        // the next launch.
        offlineDialog(closed).getDialog().findViewById(R.id.cancelButton).performClick();
        assertTrue(closed.isFinishing());
        ShadowLooper.idleMainLooper();

        Activity retried = launch(TermsAndConditionActivity.class, new Intent());
        // Retrying while still offline keeps the dialog open and shows a toast.
        offlineDialog(retried).getDialog().findViewById(R.id.retryButton).performClick();
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Once the network is back, retry recreates the activity: it is destroyed without
        // finishing, which is what recreate() does.
        offlineDialog(retried).getDialog().findViewById(R.id.retryButton).performClick();
        waitUntil(retried::isDestroyed);
        assertFalse(retried.isFinishing());
    }
}
