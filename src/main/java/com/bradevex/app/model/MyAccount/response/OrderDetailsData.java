/*
 * Full order as Gson fills it, with two nested OrderAddress objects and a list of OrderProduct
 * lines. Only discountAmount is numeric, so any sum or comparison of the other amounts needs
 * parsing first.
 */
package com.bradevex.app.model.MyAccount.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One order in full. The amounts are numbers as text, except discountAmount.
 */
public class OrderDetailsData {

  @SerializedName("status")
  private String status;
  /**
   * Null when the reply lacks shippingAddress, so check it before reading its fields.
   */
  @SerializedName("shippingAddress")
  private OrderAddress shippingAddress;
  @SerializedName("billingAddress")
  private OrderAddress billingAddress;
  @SerializedName("shippingMethod")
  private String shippingMethod;
  @SerializedName("paymentMethod")
  private String paymentMethod;
  /**
   * Text such as "1200.00"; Double.parseDouble turns it into 1200.0 but throws on null or
   * non-numeric text.
   */
  @SerializedName("subtotal")
  private String subtotal;
  @SerializedName("shippingAmount")
  private String shippingAmount;
  /**
   * Primitive double, so a missing key gives 0 rather than null, unlike the text amounts around
   * it.
   */
  @SerializedName("discountAmount")
  private double discountAmount;
  @SerializedName("couponName")
  private String couponName;
  @SerializedName("customerCreditAmount")
  private String customerCreditAmount;
  @SerializedName("grandTotal")
  private String grandTotal;
  /**
   * Null, not empty, when the reply has no orderItems, so callers must check before looping.
   */
  @SerializedName("orderItems")
  private List<OrderProduct> orderItems;

  public String getStatus() {
    return status;
  }

  public OrderAddress getShippingAddress() {
    return shippingAddress;
  }

  public OrderAddress getBillingAddress() {
    return billingAddress;
  }

  public String getShippingMethod() {
    return shippingMethod;
  }

  public String getPaymentMethod() {
    return paymentMethod;
  }

  public String getSubtotal() {
    return subtotal;
  }

  public String getShippingAmount() {
    return shippingAmount;
  }

  public double getDiscountAmount() {
    return discountAmount;
  }

  public String getCouponName() {
    return couponName;
  }

  public String getCustomerCreditAmount() {
    return customerCreditAmount;
  }

  public String getGrandTotal() {
    return grandTotal;
  }

  public List<OrderProduct> getOrderItems() {
    return orderItems;
  }
}
