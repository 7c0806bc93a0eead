/*
 * Dashboard request body with one numeric userId. If it is never set, it goes out as 0.
 */
package com.bradevex.app.model.MyAccount;

import com.google.gson.annotations.SerializedName;

public class UserDashboardRequest {

  @SerializedName("userId")
  private int userId;

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }
}
