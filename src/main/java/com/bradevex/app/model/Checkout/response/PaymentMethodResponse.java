/*
 * Base response wrapping the JSON data object as a PaymentMethodData, which holds two lists and
 * three numeric values.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

public class PaymentMethodResponse extends BaseResponse {

  @SerializedName("data")
  private PaymentMethodData data;

  public PaymentMethodData getData() {
    return data;
  }

  public void setData(PaymentMethodData data) {
    this.data = data;
  }

}
