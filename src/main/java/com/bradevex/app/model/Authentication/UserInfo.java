/*
 * Gson fills this from login and registration replies. The four profile fields (email, first and
 * last name, mobile) have setters, while userId, token, wishlistIds and cartQty can only be read.
 */
package com.bradevex.app.model.Authentication;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in user, as login and registration return it. Also kept in the preferences under
 * USER_INFO (Gson), so these names are its stored form too.
 */
public class UserInfo {

  @SerializedName("userId")
  private String userId;
  @SerializedName("token")
  private String token;
  @SerializedName("email")
  private String email;
  @SerializedName("firstName")
  private String firstName;
  @SerializedName("lastName")
  private String lastName;
  @SerializedName("mobile")
  private String mobile;
  /**
   * Stays null rather than empty when the reply has no wishlistIds key, so callers must check for
   * null before iterating.
   */
  @SerializedName("wishlistIds")
  private List<String> wishlistIds;
  /**
   * Primitive int, so a reply without cartQty leaves it at 0, the same as an empty cart.
   */
  @SerializedName("cartQty")
  private int cartQty;

  public String getUserId() {
    return userId;
  }

  public String getToken() {
    return token;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public List<String> getWishlistIds() {
    return wishlistIds;
  }

  public int getCartQty() {
    return cartQty;
  }
}
