/*
 * Wraps a wishlist reply, adding the saved products to the common BaseResponse fields.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

public class WishListProductResponse extends BaseResponse {

    /**
     * Read from the "data" key, not "wishListItem", and uses the same product type as the listing
     * screens; null when absent.
     */
    @SerializedName("data")
    private List<HomePageFeatureProduct> wishListItem = null;

    public List<HomePageFeatureProduct> getWishListItem() {
        return wishListItem;
    }

    public void setWishListItem(List<HomePageFeatureProduct> wishListItem) {
        this.wishListItem = wishListItem;
    }

}
