package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

/**
 * One attribute pick of a child product: id is the attribute id, value its value index.
 */
public class ChildProductAttribute {

    @SerializedName("id")
    private String id;
    @SerializedName("value")
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
