package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

/**
 * Reply to the order submit; data.orderId is the new order's number.
 */
public class OrderResponse extends BaseResponse {

  @SerializedName("data")
  private Data data;

  public Data getData() {
    return data;
  }

  public static class Data {

    @SerializedName("orderId")
    private String orderId;

    public String getOrderId() {
      return orderId;
    }
  }
}
