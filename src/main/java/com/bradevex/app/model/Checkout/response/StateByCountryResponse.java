/*
 * Base response whose JSON data array is parsed into StateByCountry entries; without that key the
 * list stays null and getData returns null.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

public class StateByCountryResponse extends BaseResponse {

  @SerializedName("data")
  private List<StateByCountry> data = null;

  public List<StateByCountry> getData() {
    return data;
  }

  public void setData(List<StateByCountry> data) {
    this.data = data;
  }

}
