package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a profile update; data is the profile as stored. Maps response_code and errors itself.
 */
public class ProfileUpdateResponse {

    @SerializedName("response_code")
    private Integer responseCode;
    @SerializedName("errors")
    private List<Object> errors;
    @SerializedName("data")
    private ProfileData data;

    public Integer getResponseCode() {
        return responseCode;
    }

    public List<Object> getErrors() {
        return errors;
    }

    public ProfileData getData() {
        return data;
    }
}
