/*
 * Wraps the reply for product reviews, adding one ProductReviewData object under "data" to the
 * common BaseResponse fields.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

public class ProductReviewResponse extends BaseResponse {

    @SerializedName("data")
    private ProductReviewData data;

    public ProductReviewData getData() {
        return data;
    }

    public void setData(ProductReviewData data) {
        this.data = data;
    }

}
