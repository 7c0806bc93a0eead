package com.bradevex.app.model.MyAccount.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Logout reply. errors is read with isEmpty() even on success, so the server always sends the
 * array. Like UserDashboardResponse it maps response_code and errors itself.
 */
public class LogOutResponse {

  @SerializedName("response_code")
  private Integer responseCode;
  @SerializedName("errors")
  private List<Object> errors;
  @SerializedName("data")
  private Data data;

  public Integer getResponseCode() {
    return responseCode;
  }

  public List<Object> getErrors() {
    return errors;
  }

  public Data getData() {
    return data;
  }

  public static class Data {

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
      return msg;
    }
  }
}
