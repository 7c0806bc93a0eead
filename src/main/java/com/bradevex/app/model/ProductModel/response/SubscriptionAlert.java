/*
 * Gson holder for a single "msg" text, without the BaseResponse fields.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

public class SubscriptionAlert {

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }
}
