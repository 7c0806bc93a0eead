/*
 * Adds to the base response the JSON data object as an AddressSaveData, under a field and accessor
 * names that differ from the key.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

public class AddressSaveResponse extends BaseResponse {

  @SerializedName("data")
  private AddressSaveData addressSaveData;

  public AddressSaveData getAddressSaveData() {
    return addressSaveData;
  }

  public void setAddressSaveData(AddressSaveData addressSaveData) {
    this.addressSaveData = addressSaveData;
  }
}
