/*
 * Sends wishlist requests for product screens: read the user's wishlist ids, add, remove, load all
 * items and clear. Each request goes through NetworkServiceHandler with this activity as the
 * callback. The read and clear methods take the user from the USER_INFO preference, so a user must
 * already be stored. addToWishList also records an analytics event.
 */
package com.bradevex.app.ui.activity.Product;

import android.os.Bundle;
import android.util.Log;

import com.binjar.prefsdroid.Preference;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradevex.app.constant.LogEventConstant;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.model.ProductModel.request.WishListRequest;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;

import java.util.List;

public class ProductWishListActivity extends ProductCartActivity {

    /**
     * Static, so every instance shares one list; it is not assigned in this class.
     */
    public static List<String> wishListId;

    public void callGetUserWishListIdApi() {
        UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
        // parseInt throws NumberFormatException if the stored user id is not numeric. Note that
        // getWishListData and clearWishList pass the id as a string instead.
        NetworkServiceHandler.processCallBack(RestClient.get().getUserWishListIds(Integer.parseInt(userInfo.getUserId())), this);
    }

    protected void addToWishList(WishListRequest wishListRequest) {
        NetworkServiceHandler.processCallBack(RestClient.get().addToWishList(wishListRequest), this);

        // Log the add-to-wishlist event to Facebook and Firebase analytics
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();

        // Each id is parsed on its own line, so a failure keeps whatever was already put. For
        // example, customer "12" with product "abc" leaves only customer_id in the bundle, and the
        // event is still logged.
        try {
            params.putLong("customer_id", Long.parseLong(wishListRequest.getCustomerId()));
            params.putLong("product_id", Long.parseLong(wishListRequest.getProductId()));
        } catch (Exception e) {
            Log.d("Exception message", e.toString());
        }

        // Both loggers get the same bundle right after the request is queued, whatever the server
        // later answers.
        logger.logEvent(LogEventConstant.PRODUCT_ADD_TO_WISH_LIST, params);
        mFirebaseAnalytics.logEvent(LogEventConstant.PRODUCT_ADD_TO_WISH_LIST, params);
    }

    protected void removeFromWishList(WishListRequest wishListRequest) {
        NetworkServiceHandler.processCallBack(RestClient.get().removeFromWishList(wishListRequest), this);
    }

    protected void getAllWishlistItem() {
        UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
        NetworkServiceHandler.processCallBack(RestClient.get().getWishListData(userInfo.getUserId()), this);
    }

    public void clearWishList() {
        UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
        NetworkServiceHandler.processCallBack(RestClient.get().clearWishList(userInfo.getUserId()), this);
    }
}
