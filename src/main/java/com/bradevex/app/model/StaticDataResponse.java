package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Static page reply whose "data" is an HTML string. Unlike StaticPageResponse it maps
 * response_code and errors itself.
 */
public class StaticDataResponse {

    @SerializedName("response_code")
    private Integer responseCode;
    @SerializedName("errors")
    private List<Object> errors;
    @SerializedName("data")
    private String data;

    public Integer getResponseCode() {
        return responseCode;
    }

    public List<Object> getErrors() {
        return errors;
    }

    public String getData() {
        return data;
    }
}
