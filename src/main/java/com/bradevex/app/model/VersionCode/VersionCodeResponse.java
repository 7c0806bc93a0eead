package com.bradevex.app.model.VersionCode;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

/**
 * Published version of the app; data.versionCode is a number as text.
 */
public class VersionCodeResponse extends BaseResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("versionCode")
        private String versionCode;

        public String getVersionCode() {
            return versionCode;
        }
    }
}
