/*
 * Gson-mapped configurable attribute: an id, a label to show, and the values that can be picked
 * for it.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A configurable attribute (colour, size...) a pick is required for.
 */
public class ProductDynamicAttribute {

    @SerializedName("attributeId")
    private String attributeId;
    @SerializedName("frontendLabel")
    private String frontendLabel;
    @SerializedName("values")
    private List<ProductDynamicAttributeValue> values;

    public String getAttributeId() {
        return attributeId;
    }

    public String getFrontendLabel() {
        return frontendLabel;
    }

    /**
     * Null when the key is missing; each value carries its own checked flag for the current pick.
     */
    public List<ProductDynamicAttributeValue> getValues() {
        return values;
    }
}
