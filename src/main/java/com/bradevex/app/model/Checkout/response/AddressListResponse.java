/*
 * Extends the shared base response with one object, mapped by Gson from the JSON key data, that
 * holds the address list payload.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

public class AddressListResponse extends BaseResponse {

  @SerializedName("data")
  private AddressListData data;

  public AddressListData getData() {
    return data;
  }

  public void setData(AddressListData data) {
    this.data = data;
  }
}
