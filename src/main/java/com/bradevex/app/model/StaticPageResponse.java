package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Static page reply; "data" is the page as an HTML string.
 */
public class StaticPageResponse extends BaseResponse {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
