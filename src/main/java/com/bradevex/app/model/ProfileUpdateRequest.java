/*
 * Request body filled through setters and written to JSON by Gson; it has no getters. With Gson's
 * default setup, a field left unset stays null and its key is left out of the JSON.
 */
package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Profile and password change in one request; empty password fields mean no password change.
 */
public class ProfileUpdateRequest {

    /**
     * Boxed, so an unset id stays null and can be left out, unlike an int that would send 0.
     */
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Sent in the body alongside userId, not as a header.
     */
    @SerializedName("userToken")
    private String userToken;
    /**
     * Both password fields go in the same body as the profile fields, so one request can change
     * both.
     */
    @SerializedName("oldPassword")
    private String oldPassword;
    @SerializedName("newPassword")
    private String newPassword;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
