package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope shared by most replies: {"response_code":200,"errors":[],"data":...}. Subclasses map
 * "data".
 */
public class BaseResponse {

    @SerializedName("response_code")
    private int response_code;
    @SerializedName("errors")
    private String[] errors;

    public int getResponse_code() {
        return response_code;
    }

    public String[] getErrors() {
        return errors;
    }
}
