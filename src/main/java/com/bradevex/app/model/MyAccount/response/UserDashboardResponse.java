/*
 * Standalone Gson model for a dashboard reply. Instead of extending the base response, it declares
 * its own response code, error list and data object. It implements Serializable, and both the
 * outer class and the inner class fix serialVersionUID. The nested Data holds a customer id, three
 * points figures, a leftForUpdate string and a membership type.
 */
package com.bradevex.app.model.MyAccount.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserDashboardResponse implements Serializable {

  /**
   * Fixing this value keeps serialized forms compatible across builds; changing it makes older
   * serialized instances fail to deserialize.
   */
  private final static long serialVersionUID = -1458853530824597454L;
  /**
   * This is a boxed Integer, so a missing response_code leaves null rather than 0, and unboxing it
   * without a check throws a NullPointerException.
   */
  @SerializedName("response_code")
  private Integer responseCode;
  /**
   * The elements are typed as Object, so Gson fills them with whatever JSON shapes arrive, such as
   * strings, numbers or maps.
   */
  @SerializedName("errors")
  private List<Object> errors = null;
  @SerializedName("data")
  private Data data;

  public Integer getResponseCode() {
    return responseCode;
  }

  public void setResponseCode(Integer responseCode) {
    this.responseCode = responseCode;
  }

  public List<Object> getErrors() {
    return errors;
  }

  public void setErrors(List<Object> errors) {
    this.errors = errors;
  }

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  /**
   * Data is a non-static inner class, so each instance holds a hidden reference to an outer
   * UserDashboardResponse, and Java serialization of a Data also writes that outer object.
   */
  public class Data implements Serializable {

    private final static long serialVersionUID = -5322278753921140666L;
    @SerializedName("customerId")
    private String customerId;
    /**
     * The points figures are boxed Integers, so absent keys leave them null rather than 0.
     */
    @SerializedName("lifeTimePoints")
    private Integer lifeTimePoints;
    @SerializedName("currentClubPoints")
    private Integer currentClubPoints;
    @SerializedName("clubPointAmount")
    private Integer clubPointAmount;
    /**
     * This value arrives as a string, unlike the numeric points fields.
     */
    @SerializedName("leftForUpdate")
    private String leftForUpdate;
    @SerializedName("memberShipType")
    private String memberShipType;

    public String getMemberShipType() {
      return memberShipType;
    }

    public void setMemberShipType(String memberShipType) {
      this.memberShipType = memberShipType;
    }

    public String getCustomerId() {
      return customerId;
    }

    public void setCustomerId(String customerId) {
      this.customerId = customerId;
    }

    public Integer getLifeTimePoints() {
      return lifeTimePoints;
    }

    public void setLifeTimePoints(Integer lifeTimePoints) {
      this.lifeTimePoints = lifeTimePoints;
    }

    public Integer getCurrentClubPoints() {
      return currentClubPoints;
    }

    public void setCurrentClubPoints(Integer currentClubPoints) {
      this.currentClubPoints = currentClubPoints;
    }

    public Integer getClubPointAmount() {
      return clubPointAmount;
    }

    public void setClubPointAmount(Integer clubPointAmount) {
      this.clubPointAmount = clubPointAmount;
    }

    public String getLeftForUpdate() {
      return leftForUpdate;
    }

    public void setLeftForUpdate(String leftForUpdate) {
      this.leftForUpdate = leftForUpdate;
    }
  }
}
