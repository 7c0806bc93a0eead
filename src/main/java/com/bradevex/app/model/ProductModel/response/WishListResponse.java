package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

/**
 * Product ids on the wishlist after a change. Same shape as WishListIdResponse, kept apart because
 * subscribers are chosen by the reply's class.
 */
public class WishListResponse extends BaseResponse {

    @SerializedName("data")
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
