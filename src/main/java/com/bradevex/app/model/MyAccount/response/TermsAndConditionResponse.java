/*
 * Base response whose JSON data array is parsed into a list of TermsAndCondition items; the list
 * stays null if the server omits the key.
 */
package com.bradevex.app.model.MyAccount.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

public class TermsAndConditionResponse extends BaseResponse {

  @SerializedName("data")
  private List<TermsAndCondition> data = null;

  public List<TermsAndCondition> getData() {
    return data;
  }

  public void setData(List<TermsAndCondition> data) {
    this.data = data;
  }

}
