/*
 * Holds the cart state returned after an item is deleted: the remaining items plus recalculated
 * money totals and applied rule names, on top of the common BaseResponse fields. Gson fills each
 * field from the JSON key in its annotation, and the setters let code build or adjust the object
 * directly.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

public class DeleteCartItemResponse extends BaseResponse {

    /**
     * Remaining cart lines; null if the key is absent, and possibly empty once the last item is
     * removed.
     */
    @SerializedName("items")
    private List<CartItemProduct> items = null;
    /**
     * Like the other double totals here, this keeps the Java default 0.0 when the key is missing,
     * so 0 cannot tell absent from free.
     */
    @SerializedName("subtotal")
    private double subtotal;
    @SerializedName("grand_total")
    private double grandTotal;
    @SerializedName("amgiftcard")
    private double amgiftcard;
    @SerializedName("discount")
    private double discount;
    /**
     * Kept as the single string the server sends, not split into a list.
     */
    @SerializedName("rule_names")
    private String ruleNames;

    public List<CartItemProduct> getItems() {
        return items;
    }

    public void setItems(List<CartItemProduct> items) {
        this.items = items;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public double getAmgiftcard() {
        return amgiftcard;
    }

    public void setAmgiftcard(double amgiftcard) {
        this.amgiftcard = amgiftcard;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getRuleNames() {
        return ruleNames;
    }

    public void setRuleNames(String ruleNames) {
        this.ruleNames = ruleNames;
    }

}
