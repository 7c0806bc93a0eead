/*
 * One row of the order history, all text as sent. Nothing is parsed here, so grandTotal and
 * createdAt reach the screen unchanged.
 */
package com.bradevex.app.model.MyAccount.response;

import com.google.gson.annotations.SerializedName;

/**
 * One order of the history. grandTotal is a number as text.
 */
public class OrderListData {

  /**
   * Two ids come with each order, entityId and incrementId. Both are kept as separate strings, so
   * pick the one the receiving call expects.
   */
  @SerializedName("entityId")
  private String entityId;
  @SerializedName("incrementId")
  private String incrementId;
  @SerializedName("name")
  private String name;
  @SerializedName("grandTotal")
  private String grandTotal;
  @SerializedName("createdAt")
  private String createdAt;
  @SerializedName("status")
  private String status;

  public String getEntityId() {
    return entityId;
  }

  public String getIncrementId() {
    return incrementId;
  }

  public String getName() {
    return name;
  }

  public String getGrandTotal() {
    return grandTotal;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public String getStatus() {
    return status;
  }
}
