/*
 * Read-only Gson mapping of four profile fields; it has no setters, so values only come from
 * parsed JSON, and a missing key leaves its field null.
 */
package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The profile as the server kept it after an update.
 */
public class ProfileData {

    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }
}
