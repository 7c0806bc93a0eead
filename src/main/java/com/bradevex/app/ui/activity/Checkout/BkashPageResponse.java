package com.bradevex.app.ui.activity.Checkout;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

/**
 * Reply to restapis/bkash/mpay: data.html is the bKash payment page, loaded into the checkout
 * WebView.
 */
public class BkashPageResponse extends BaseResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("html")
        private String html;

        public String getHtml() {
            return html;
        }
    }
}
