package com.bradevex.app.model.Authentication;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
  /**
   * Either an e-mail address or a mobile number.
   */
  @SerializedName("username")
  private String username;
  @SerializedName("password")
  private String password;

  public LoginRequest(String username, String password) {
    this.username = username;
    this.password = password;
  }
}
