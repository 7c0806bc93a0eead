package com.bradevex.app.model.ProductModel.request;

/**
 * Holds a long product id and a mobile string, both fixed by the constructor and with no
 * accessors.
 */
public class ProductSubscriptionRequest {

  private long productId;
  private String mobile;

  public ProductSubscriptionRequest(long productId, String mobile) {
    this.productId = productId;
    this.mobile = mobile;
  }
}
