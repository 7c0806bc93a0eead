/*
 * Wraps the reply to a subscription alert request, adding one SubscriptionAlert under "data" to
 * the common BaseResponse fields.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

public class SubscriptionAlertResponse extends BaseResponse {

    @SerializedName("data")
    private SubscriptionAlert data;

    public SubscriptionAlert getData() {
        return data;
    }

    public void setData(SubscriptionAlert data) {
        this.data = data;
    }

}
