package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the mobile check of the forgotten-password flow; data.status 1 means an OTP was sent.
 * Like UserDashboardResponse it maps response_code and errors itself.
 */
public class ForgotPasswordMobileResponse {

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

        @SerializedName("status")
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
