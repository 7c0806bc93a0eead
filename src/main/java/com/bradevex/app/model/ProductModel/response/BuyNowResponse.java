/*
 * Holds the reply to a buy-now call; its payload has the same shape as an add-to-cart reply, a
 * list of AddToCartProduct.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

public class BuyNowResponse extends BaseResponse {

    /**
     * Stays null when the reply carries no "data" array, so callers must check before looping.
     */
    @SerializedName("data")
    private List<AddToCartProduct> data = null;

    public List<AddToCartProduct> getData() {
        return data;
    }

    public void setData(List<AddToCartProduct> data) {
        this.data = data;
    }

}
