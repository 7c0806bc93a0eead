/*
 * Body of a registration call, filled only by the constructor since there are no setters. Gson
 * writes the five fields under the names in their annotations.
 */
package com.bradevex.app.model.Authentication;

import com.google.gson.annotations.SerializedName;

public class RegistrationRequest {
  @SerializedName("firstName")
  private String firstName;
  @SerializedName("lastName")
  private String lastName;
  @SerializedName("email")
  private String email;
  @SerializedName("mobile")
  private String mobile;
  @SerializedName("password")
  private String password;

  public RegistrationRequest(String firstName, String lastName, String email, String mobile,
                             String password) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.mobile = mobile;
    this.password = password;
  }
}
