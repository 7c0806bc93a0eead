/*
 * Read-only shipping option that Gson fills. code, title and method are text, and clubPoint is
 * text shown with the option.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;

/**
 * One shipping method for the chosen address. amount is a whole number.
 */
public class ShippingMethodData {

  @SerializedName("code")
  private String code;
  @SerializedName("title")
  private String title;
  @SerializedName("method")
  private String method;
  /**
   * Declared int, so Gson rejects a fractional amount such as 49.5 with a parse error instead of
   * rounding it.
   */
  @SerializedName("amount")
  private int amount;
  @SerializedName("clubPoint")
  private String clubPoint;

  public String getCode() {
    return code;
  }

  public String getTitle() {
    return title;
  }

  public String getMethod() {
    return method;
  }

  public int getAmount() {
    return amount;
  }

  public String getClubPoint() {
    return clubPoint;
  }
}
