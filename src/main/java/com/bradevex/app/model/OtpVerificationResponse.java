package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the OTP check; data.userId is the user whose password may now be reset. Maps
 * response_code and errors itself.
 */
public class OtpVerificationResponse {

    @SerializedName("response_code")
    private Integer responseCode;
    @SerializedName("errors")
    private List<String> errors;
    @SerializedName("data")
    private Data data;

    public Integer getResponseCode() {
        return responseCode;
    }

    public List<String> getErrors() {
        return errors;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("userId")
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
