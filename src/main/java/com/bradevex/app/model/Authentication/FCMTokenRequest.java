/*
 * Holds a user id, a device id, a device token and a numeric device type, all fixed by the
 * constructor because the class has no setters.
 */
package com.bradevex.app.model.Authentication;

public class FCMTokenRequest {
  private String userId;
  private String deviceId;
  private String deviceToken;
  private int deviceType;

  public FCMTokenRequest(String userId, String deviceId, String deviceToken, int deviceType) {
    this.userId = userId;
    this.deviceId = deviceId;
    this.deviceToken = deviceToken;
    this.deviceType = deviceType;
  }
}
