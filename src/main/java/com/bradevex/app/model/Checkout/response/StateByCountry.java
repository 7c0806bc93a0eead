package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;

/**
 * One state of a country; the first entry is a placeholder with value "0".
 */
public class StateByCountry {

  @SerializedName("value")
  private String value;
  @SerializedName("label")
  private String label;

  public String getValue() {
    return value;
  }

  public String getLabel() {
    return label;
  }
}
