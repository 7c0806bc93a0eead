/*
 * Wraps the reply to a product feedback submission, adding one ProductFeedbackMessage under "data"
 * to the common BaseResponse fields.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

public class ProductFeedbackResponse extends BaseResponse {

    @SerializedName("data")
    private ProductFeedbackMessage data;

    public ProductFeedbackMessage getData() {
        return data;
    }

    public void setData(ProductFeedbackMessage data) {
        this.data = data;
    }

}
