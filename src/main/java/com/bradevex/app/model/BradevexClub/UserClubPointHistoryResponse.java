package com.bradevex.app.model.BradevexClub;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

/**
 * Club point history; "data" is an HTML page.
 */
public class UserClubPointHistoryResponse extends BaseResponse {

  @SerializedName("data")
  private String data;

  public String getData() {
    return data;
  }
}
