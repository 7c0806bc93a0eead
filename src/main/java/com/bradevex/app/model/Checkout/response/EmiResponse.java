/*
 * Base response whose JSON data array is parsed into a list of EmiList items from the product
 * model package; the list stays null if the key is missing.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;
import com.bradevex.app.model.ProductModel.response.EmiList;

import java.util.List;

public class EmiResponse extends BaseResponse {

  @SerializedName("data")
  private List<EmiList> emiLists = null;

  public List<EmiList> getEmiLists() {
    return emiLists;
  }

  public void setEmiLists(List<EmiList> emiLists) {
    this.emiLists = emiLists;
  }

}
