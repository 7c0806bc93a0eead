package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the forgotten-password e-mail. Here "errors" is an object {"errorMessage":...}, not an
 * array. Maps response_code and errors itself.
 */
public class ForgotPasswordResponse {

    @SerializedName("response_code")
    private Integer responseCode;
    @SerializedName("errors")
    private Errors errors;
    @SerializedName("data")
    private Data data;

    public Integer getResponseCode() {
        return responseCode;
    }

    public Errors getErrors() {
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

    public static class Errors {

        @SerializedName("errorMessage")
        private String errorMessage;

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
