/*
 * Base response whose JSON data array is parsed into a list of PaymentOption items; the list
 * remains null when the server omits it.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

public class PaymentCardListResponse extends BaseResponse {

  @SerializedName("data")
  private List<PaymentOption> data = null;

  public List<PaymentOption> getData() {
    return data;
  }

  public void setData(List<PaymentOption> data) {
    this.data = data;
  }

}
