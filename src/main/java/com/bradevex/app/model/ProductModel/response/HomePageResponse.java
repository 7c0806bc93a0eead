/*
 * Wraps the home screen reply, adding a single HomePageData object under "data" to the common
 * BaseResponse fields.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

public class HomePageResponse extends BaseResponse {

    @SerializedName("data")
    private HomePageData data;

    public HomePageData getData() {
        return data;
    }

    public void setData(HomePageData data) {
        this.data = data;
    }

}
