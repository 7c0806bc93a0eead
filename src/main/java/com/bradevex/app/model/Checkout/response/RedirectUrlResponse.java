/*
 * Base response wrapping the JSON data object as a RedirectUrl; getData returns null if no data
 * was sent.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

public class RedirectUrlResponse extends BaseResponse {

  @SerializedName("data")
  private RedirectUrl data;

  public RedirectUrl getData() {
    return data;
  }

  public void setData(RedirectUrl data) {
    this.data = data;
  }
}
