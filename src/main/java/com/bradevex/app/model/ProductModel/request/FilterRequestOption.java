/*
 * Name-value pair serialized under the keys name and value; the constructor takes the name first
 * (att_code) and then the value (att_value).
 */
package com.bradevex.app.model.ProductModel.request;

import com.google.gson.annotations.SerializedName;

public class FilterRequestOption {
  @SerializedName("value")
  private String value;
  @SerializedName("name")
  private String name;

  public FilterRequestOption(String att_code, String att_value) {
    name = att_code;
    value = att_value;
  }
}
