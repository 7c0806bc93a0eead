package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

/**
 * Product details reply; the product comes under "data".
 */
public class ProductDetailResponse extends BaseResponse {

    @SerializedName("data")
    private ProductDetail productDetail;

    public ProductDetail getProductDetail() {
        return productDetail;
    }
}
