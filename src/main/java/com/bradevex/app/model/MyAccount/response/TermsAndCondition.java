/*
 * One titled section of terms text, read-only and filled by Gson from the title and details keys.
 */
package com.bradevex.app.model.MyAccount.response;

import com.google.gson.annotations.SerializedName;

public class TermsAndCondition {

  @SerializedName("title")
  private String title;
  @SerializedName("details")
  private String details;

  public String getTitle() {
    return title;
  }

  public String getDetails() {
    return details;
  }
}
