package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

/**
 * The cart, with the same keys as UpdateCartResponse and DeleteCartItemResponse. It stays a type of
 * its own because subscribers are chosen by the reply's class.
 */
public class CartItemResponse extends BaseResponse {

    @SerializedName("items")
    private List<CartItemProduct> items;
    @SerializedName("subtotal")
    private double subtotal;
    @SerializedName("grand_total")
    private double grandTotal;
    @SerializedName("discount")
    private double discount;
    @SerializedName("rule_names")
    private String ruleNames;

    public List<CartItemProduct> getItems() {
        return items;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public double getDiscount() {
        return discount;
    }

    public String getRuleNames() {
        return ruleNames;
    }
}
