/*
 * Holds the reply to an add-to-cart call, with the common reply fields inherited from BaseResponse
 * and a list of added products.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

public class AddToCartResponse extends BaseResponse {

    /**
     * Filled from the JSON "data" array; stays null when the reply has no such key, so check
     * before iterating.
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
