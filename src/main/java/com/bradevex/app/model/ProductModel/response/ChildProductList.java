package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A child (in-stock variant) of a configurable product.
 */
public class ChildProductList {

    @SerializedName("attr")
    private List<ChildProductAttribute> attr;

    public List<ChildProductAttribute> getAttr() {
        return attr;
    }
}
