package com.bradevex.app.model.Authentication;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

/**
 * The user comes under "data". Callers treat a non-empty errors array as failure.
 */
public class LoginResponse extends BaseResponse {

  @SerializedName("data")
  private UserInfo userInfo;

  public UserInfo getUserInfo() {
    return userInfo;
  }
}
