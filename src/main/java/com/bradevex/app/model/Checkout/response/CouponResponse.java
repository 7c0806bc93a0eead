/*
 * Base response carrying a CouponResponseBody parsed by Gson from the JSON key data, which is null
 * when that key is absent.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

public class CouponResponse extends BaseResponse {

  @SerializedName("data")
  private CouponResponseBody data;

  public CouponResponseBody getData() {
    return data;
  }

  public void setData(CouponResponseBody data) {
    this.data = data;
  }
}
