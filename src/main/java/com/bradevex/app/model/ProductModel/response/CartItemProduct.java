/*
 * Read-only cart line that Gson fills, with nested option entries. qty is the only numeric field;
 * the prices stay text.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One cart line. The two prices are shown as sent, so they come as formatted text.
 */
public class CartItemProduct {

    @SerializedName("entityId")
    private String entityId;
    @SerializedName("name")
    private String name;
    /**
     * Primitive int, so a line without qty reads as 0.
     */
    @SerializedName("qty")
    private int qty;
    @SerializedName("finalPriceWithTax")
    private String finalPriceWithTax;
    @SerializedName("rowTotal")
    private String rowTotal;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Null, not empty, when the reply has no options key, so check before iterating.
     */
    @SerializedName("options")
    private List<CartItemProductOption> options;

    /**
     * Line id as text; it is the only identifier each cart line carries.
     */
    public String getEntityId() {
        return entityId;
    }

    public String getName() {
        return name;
    }

    public int getQty() {
        return qty;
    }

    public String getFinalPriceWithTax() {
        return finalPriceWithTax;
    }

    public String getRowTotal() {
        return rowTotal;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<CartItemProductOption> getOptions() {
        return options;
    }
}
