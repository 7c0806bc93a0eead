package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * New password for the user whose OTP was verified; no OTP is sent again.
 */
public class PasswordResetOtpRequest {

    @SerializedName("userId")
    private String userId;
    @SerializedName("newPass")
    private String newPass;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }
}
