/*
 * Gson-filled totals with no setters: the three amounts arrive as numbers, while coupon and
 * rule_names arrive as text.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;

/**
 * Cart totals after a coupon; discount is negative when it applies.
 */
public class CouponResponseBody {

  @SerializedName("grand_total")
  private double grandTotal;
  @SerializedName("subtotal")
  private double subtotal;
  /**
   * Primitive double, so a reply without discount reads as 0, the same as no discount applied.
   */
  @SerializedName("discount")
  private double discount;
  @SerializedName("coupon")
  private String coupon;
  @SerializedName("rule_names")
  private String ruleNames;

  public double getGrandTotal() {
    return grandTotal;
  }

  public double getSubtotal() {
    return subtotal;
  }

  public double getDiscount() {
    return discount;
  }

  public String getCoupon() {
    return coupon;
  }

  public String getRuleNames() {
    return ruleNames;
  }
}
