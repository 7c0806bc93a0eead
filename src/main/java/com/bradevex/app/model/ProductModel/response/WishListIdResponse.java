/*
 * Gson reply whose "data" is the list of wishlisted product ids as strings, beside the fields
 * BaseResponse maps.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

/**
 * Product ids on the user's wishlist.
 */
public class WishListIdResponse extends BaseResponse {

    @SerializedName("data")
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
