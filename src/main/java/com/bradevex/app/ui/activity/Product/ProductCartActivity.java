/*
 * Sends the signed-in user's cart requests: add, add for buy-now, fetch, quantity update and
 * remove. Each request goes to NetworkServiceHandler.processCallBack with this activity as the
 * receiver. Replies come back through the onEvent overloads, chosen by response type. Both add
 * paths set badgeCount from the size of the returned data list and refresh the cart badge. On
 * failure, only the first server error string is shown.
 */
package com.bradevex.app.ui.activity.Product;

import android.os.Bundle;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradevex.app.R;
import com.bradevex.app.constant.LogEventConstant;
import com.bradevex.app.constant.ResponseCode;
import com.bradevex.app.model.ProductModel.response.AddToCartResponse;
import com.bradevex.app.model.ProductModel.response.BuyNowResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.activity.MyCartActivity;

import java.util.HashMap;
import java.util.Map;

public class ProductCartActivity extends BaseActivity {

    /**
     * Sends the product id, attribute ids and custom options as form fields. The analytics event
     * is then logged without waiting for the onEvent reply, so it is sent whatever the outcome of
     * the add.
     */
    public void callAddToCartApi(String productId, String attributeIds, String customOptions) {
        // Cart add api
        Map<String, String> fields = new HashMap<>();
        fields.put("item_id", productId);
        fields.put("options", customOptions);
        fields.put("attr", attributeIds);
        fields.put("mobile", "1");
        NetworkServiceHandler.processCallBack(RestClient.get().addToCart(getLoggedInUserId(), fields), ProductCartActivity.this);

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Both ids must parse as longs. If the user id is null or not numeric, the exception is
        // only logged and the event still goes out with the keys already put. For example, a valid
        // product id with a bad user id leaves only PRODUCT_ID in the bundle.
        try {
            bundle.putLong(LogEventConstant.PRODUCT_ID,Long.parseLong(productId));
            bundle.putLong(LogEventConstant.USER_ID,Long.parseLong(getLoggedInUserId()));
        } catch (Exception e) {
            Log.d("Exception message", e.toString());

        }
        logger.logEvent(LogEventConstant.PRODUCT_ADD_TO_CART,bundle);
        firebaseAnalytics.logEvent(LogEventConstant.PRODUCT_ADD_TO_CART,bundle);
    }

    @SuppressWarnings("unused")
    public void onEvent(AddToCartResponse addToCartResponse) {
        // On success the badge count comes from the server's data list, not from a local
        // increment. On failure a null or empty error array shows nothing at all.
        if (addToCartResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            showInfoSnackBar(getString(R.string.added_to_cart_message));
            badgeCount = addToCartResponse.getData().size();
            updateCartItemCount(badgeCount);
        } else {
            if (addToCartResponse.getErrors() != null &&
                    addToCartResponse.getErrors().length > 0) {
                String errorMessage = addToCartResponse.getErrors()[0];
                showInfoSnackBar(errorMessage);
            }
        }
    }

    /**
     * Fetches the signed-in user's cart with store and mobile flags. The reply goes to event
     * receivers, like the other requests.
     */
    public void getCartItem() {
        Map<String, String> fields = new HashMap<>();
        fields.put("store", "1");
        fields.put("mobile", "1");
        NetworkServiceHandler.processCallBack(RestClient.get().getCartInfo(getLoggedInUserId(), fields), ProductCartActivity.this);
    }


    public void callUpdateCartApi(String itemId, int quantityCount) {
        Map<String, String> fields = new HashMap<>();
        fields.put("item_id", itemId);
        // The quantity is sent as its decimal string, so 3 becomes "3".
        fields.put("qty", quantityCount + "");
        fields.put("mobile", "1");
        NetworkServiceHandler.processCallBack(RestClient.get().updateCart(getLoggedInUserId(), fields), ProductCartActivity.this);
    }

    public void callCartDeleteApi(String itemId) {
        NetworkServiceHandler.processCallBack(RestClient.get().removeItemFromCart(itemId, getLoggedInUserId(), "1"), ProductCartActivity.this);
    }

    /**
     * Sends the same fields as callAddToCartApi through the buy-now endpoint. It logs no analytics
     * event.
     */
    public void callAddToCartApiForBuyNow(String productId, String attributeIds, String customOptions) {
        // Cart add api

        Map<String, String> fields = new HashMap<>();
        fields.put("item_id", productId);
        fields.put("options", customOptions);
        fields.put("attr", attributeIds);
        fields.put("mobile", "1");
        NetworkServiceHandler.processCallBack(RestClient.get().addToCartForBuyNow(getLoggedInUserId(), fields), ProductCartActivity.this);
    }

    @SuppressWarnings("unused")
    public void onEvent(BuyNowResponse buyNowResponse) {
        // On success it updates the badge like add-to-cart but shows no snackbar and opens
        // MyCartActivity directly.
        if (buyNowResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            badgeCount = buyNowResponse.getData().size();
            updateCartItemCount(badgeCount);
            gotoNewActivity(MyCartActivity.class);
        } else {
            if (buyNowResponse.getErrors() != null &&
                    buyNowResponse.getErrors().length > 0) {
                String errorMessage = buyNowResponse.getErrors()[0];
                showInfoSnackBar(errorMessage);
            }
        }
    }
}
