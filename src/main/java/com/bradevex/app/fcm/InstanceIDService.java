/*
 * Reacts to Firebase instance-ID token refreshes by sending the new token, the device identifier
 * and the logged-in user's id to the server. The request goes out only when all three values are
 * non-null. Before the call the service registers itself on the default EventBus, so that onEvent
 * can receive the FCMTokenResponse, and it unregisters in onDestroy. The user id comes from stored
 * preferences, and the device id comes from TelephonyManager, which depends on the
 * READ_PHONE_STATE permission.
 */
package com.bradevex.app.fcm;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.binjar.prefsdroid.Preference;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.bradevex.app.constant.FCMConstant;
import com.bradevex.app.model.Authentication.FCMTokenRequest;
import com.bradevex.app.model.Authentication.FCMTokenResponse;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;

import de.greenrobot.event.EventBus;

public class InstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "InstanceIDService";

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token received");

        //Send to server

        sendRegistrationToServer(refreshedToken);

    }

    private void sendRegistrationToServer(String refreshToken) {
        String deviceId = getDeviceID();
        String customerId = getLoggedInUserId();

        // getLoggedInUserId returns an empty string rather than null when no user is stored, so
        // that case still passes this check. A missing phone permission gives a null device id,
        // and then no request is sent.
        if (deviceId != null && refreshToken != null && customerId != null) {
            // Registering (once per service) makes onEvent below the receiver of the token response.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            FCMTokenRequest request = new FCMTokenRequest(customerId, deviceId, refreshToken, FCMConstant.DEVICE_TYPE);

            NetworkServiceHandler.processCallBackWithoutProgressDialog(RestClient.get()
                    .updateFCMToken(request), getApplicationContext());
        }
    }


    public String getLoggedInUserId() {
        UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
        if (userInfo != null) {
            return userInfo.getUserId();
        }
        return "";

    }

    public String getDeviceID() {
        TelephonyManager telephonyManager = ((TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE));
        // TelephonyManager.getDeviceId requires READ_PHONE_STATE. Returning null here makes
        // sendRegistrationToServer skip the request instead of calling it without permission.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return telephonyManager.getDeviceId();
    }

    public void onEvent(FCMTokenResponse response) {
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
