/*
 * Read-only ordered line that Gson fills. Every field is a string, so any arithmetic starts with
 * parsing.
 */
package com.bradevex.app.model.MyAccount.response;

import com.google.gson.annotations.SerializedName;

/**
 * One ordered line; price, qty_ordered and row_total_incl_tax are numbers as text.
 */
public class OrderProduct {

  @SerializedName("name")
  private String name;
  @SerializedName("sku")
  private String sku;
  @SerializedName("price")
  private String price;
  /**
   * Parse as a double to accept both "2" and "2.0"; Integer.parseInt rejects the latter.
   */
  @SerializedName("qty_ordered")
  private String qty_ordered;
  @SerializedName("row_total_incl_tax")
  private String row_total_incl_tax;

  public String getName() {
    return name;
  }

  public String getSku() {
    return sku;
  }

  public String getPrice() {
    return price;
  }

  public String getQty_ordered() {
    return qty_ordered;
  }

  public String getRow_total_incl_tax() {
    return row_total_incl_tax;
  }
}
