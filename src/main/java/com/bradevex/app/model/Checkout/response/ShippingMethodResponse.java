/*
 * Base response whose JSON data array becomes a list of ShippingMethodData entries; getData
 * returns null when the key is missing, since the list defaults to null.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

public class ShippingMethodResponse extends BaseResponse {

  @SerializedName("data")
  private List<ShippingMethodData> data = null;

  public List<ShippingMethodData> getData() {
    return data;
  }

  public void setData(List<ShippingMethodData> data) {
    this.data = data;
  }

}
