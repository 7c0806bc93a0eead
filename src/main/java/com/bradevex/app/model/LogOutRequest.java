/*
 * Logout body filled through setters. userId stays 0 if setUserId is never called, while deviceId
 * and userToken stay null until set.
 */
package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

public class LogOutRequest {

    @SerializedName("userId")
    private int userId;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("userToken")
    private String userToken;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
