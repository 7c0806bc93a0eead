/*
 * Read-only reply that Gson fills, with the message nested under data.
 */
package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the password reset after an OTP. Maps response_code and errors itself.
 */
public class PasswordResetOtpResponse {

    /**
     * Integer rather than int, so a missing response_code reads as null, and unboxing it into an
     * int throws NullPointerException.
     */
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

        @SerializedName("msg")
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
