/*
 * Gson reply listing a category's filter groups under "data", beside the fields BaseResponse maps.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

/**
 * Filter groups of a category.
 */
public class FilterResponse extends BaseResponse {

    @SerializedName("data")
    private List<FilterData> data;

    public List<FilterData> getData() {
        return data;
    }
}
