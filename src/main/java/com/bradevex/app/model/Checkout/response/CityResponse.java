/*
 * Wraps the city list in the shared envelope. data holds plain names and is null when the reply
 * has no data key.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

/**
 * City names of one state.
 */
public class CityResponse extends BaseResponse {

  @SerializedName("data")
  private List<String> data;

  public List<String> getData() {
    return data;
  }
}
