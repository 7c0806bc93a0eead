package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

/**
 * The category tree. It is also cached in the preferences as Gson JSON.
 */
public class CategoryResponse extends BaseResponse {

    @SerializedName("data")
    private List<Category> data;

    public List<Category> getData() {
        return data;
    }
}
