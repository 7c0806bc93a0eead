/*
 * Holds the cart state returned after a cart update: items, subtotal, grand total, gift card
 * amount, discount, applied rule names and the coupon code, on top of the common BaseResponse
 * fields. It has the same money fields as the delete-item reply plus coupon_code. Gson fills each
 * field from its annotated key.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

public class UpdateCartResponse extends BaseResponse {

    /**
     * Updated cart lines; null when the key is absent.
     */
    @SerializedName("items")
    private List<CartItemProduct> items = null;
    /**
     * Like the other doubles here, it keeps 0.0 when the key is missing, so a missing total reads
     * as zero.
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
     * A single string as sent, not a list.
     */
    @SerializedName("rule_names")
    private String ruleNames;
    /**
     * Null when no coupon code is sent back, so test for null before showing it.
     */
    @SerializedName("coupon_code")
    private String coupon_code;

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

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }
}
