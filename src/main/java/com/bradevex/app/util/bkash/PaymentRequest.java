/*
 * Holds the fields of one payment for Gson to write as JSON, using the keys named in
 * SerializedName. There are only setters, so values go in through them and come out only through
 * serialization. Nothing is checked: each setter stores its argument as given, null included.
 */
package com.bradevex.app.util.bkash;

import com.google.gson.annotations.SerializedName;

/**
 * A bKash payment as handed to the checkout page's JavaScript (Gson JSON) or posted to
 * restapis/bkash/mpay. amount is text with two decimals, intent "sale".
 */
public class PaymentRequest {

    /**
     * The SerializedName annotations fix the JSON keys, so renaming a field does not change the
     * JSON it produces.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("intent")
    private String intent;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("paymentCreateUrl")
    private String paymentCreateUrl;
    @SerializedName("paymentExecuteUrl")
    private String paymentExecuteUrl;
    @SerializedName("appToken")
    private String appToken;
    @SerializedName("authToken")
    private String authToken;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentCreateUrl(String paymentCreateUrl) {
        this.paymentCreateUrl = paymentCreateUrl;
    }

    public void setPaymentExecuteUrl(String paymentExecuteUrl) {
        this.paymentExecuteUrl = paymentExecuteUrl;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
