/*
 * Wishlist body pairing a customer with a product. Both ids are text set through setters and stay
 * null until set.
 */
package com.bradevex.app.model.ProductModel.request;

import com.google.gson.annotations.SerializedName;

public class WishListRequest {
  @SerializedName("customerId")
  private String customerId;
  @SerializedName("productId")
  private String productId;

  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }
}
