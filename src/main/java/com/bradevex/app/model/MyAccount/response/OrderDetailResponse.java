/*
 * Base response that maps the JSON key data to a field named orderDetailsData, so the Java
 * accessor names differ from the key in the JSON.
 */
package com.bradevex.app.model.MyAccount.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

public class OrderDetailResponse extends BaseResponse {

  @SerializedName("data")
  private OrderDetailsData orderDetailsData;

  public OrderDetailsData getOrderDetailsData() {
    return orderDetailsData;
  }

  public void setOrderDetailsData(OrderDetailsData orderDetailsData) {
    this.orderDetailsData = orderDetailsData;
  }

}
