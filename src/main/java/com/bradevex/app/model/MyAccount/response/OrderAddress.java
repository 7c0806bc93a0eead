/*
 * Read-only, Gson-filled order address. Unlike Address it has one fullName, a contact instead of a
 * telephone, a region as text and no id.
 */
package com.bradevex.app.model.MyAccount.response;

import com.google.gson.annotations.SerializedName;

/**
 * Shipping or billing address as stored with an order.
 */
public class OrderAddress {

  @SerializedName("fullName")
  private String fullName;
  @SerializedName("contact")
  private String contact;
  @SerializedName("street")
  private String street;
  @SerializedName("city")
  private String city;
  @SerializedName("region")
  private String region;

  public String getFullName() {
    return fullName;
  }

  public String getContact() {
    return contact;
  }

  public String getStreet() {
    return street;
  }

  public String getCity() {
    return city;
  }

  public String getRegion() {
    return region;
  }
}
