/*
 * Plain holder that Gson fills from replies. Screens also build one by hand, either empty with
 * setters or all at once with the full constructor.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A saved address. It is also passed between screens (Serializable) and sent as the body of an
 * address update, where unset (null) fields are left out.
 */
public class Address implements Serializable {

  /**
   * Fixed so the serialized form stays readable when compatible fields are added. Changing the
   * number makes earlier serialized instances fail to load with InvalidClassException.
   */
  private static final long serialVersionUID = 6021935841254876517L;

  /**
   * No setter, so the id comes only from a reply or from the full constructor. An address built
   * with the empty constructor keeps it null.
   */
  @SerializedName("entity_id")
  private String entityId;
  @SerializedName("firstname")
  private String firstName;
  @SerializedName("lastname")
  private String lastName;
  @SerializedName("telephone")
  private String telePhone;
  @SerializedName("street")
  private String street;
  @SerializedName("city")
  private String city;
  @SerializedName("country_id")
  private String countryId;
  @SerializedName("region_id")
  private String regionId;
  /**
   * Read-only, like entityId, so an address built through setters has no full_address text.
   */
  @SerializedName("full_address")
  private String fullAddress;

  /**
   * Used by Gson and for building a partial address where only the changed fields are set and the
   * rest stay null.
   */
  public Address() {
  }

  /**
   * Nine strings in a fixed order (id, names, phone, street, city, country, region, full text).
   * Swapping two of them still compiles, so keep the argument order matched at call sites.
   */
  public Address(String entityId, String firstName, String lastName, String telePhone,
                 String street, String city, String countryId, String regionId,
                 String fullAddress) {
    this.entityId = entityId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.telePhone = telePhone;
    this.street = street;
    this.city = city;
    this.countryId = countryId;
    this.regionId = regionId;
    this.fullAddress = fullAddress;
  }

  public String getEntityId() {
    return entityId;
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

  public String getTelePhone() {
    return telePhone;
  }

  public void setTelePhone(String telePhone) {
    this.telePhone = telePhone;
  }

  public String getStreet() {
    return street;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getCountryId() {
    return countryId;
  }

  public void setCountryId(String countryId) {
    this.countryId = countryId;
  }

  public void setRegionId(String regionId) {
    this.regionId = regionId;
  }

  public String getFullAddress() {
    return fullAddress;
  }
}
