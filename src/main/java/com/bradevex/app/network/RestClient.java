package com.bradevex.app.network;

import com.bradevex.app.constant.Url;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the shop's REST server. The base URL is Url.BASE_URL, which MyApplication
 * fills from R.string.BASE_URL, so it is read when the first call is made.
 */
public class RestClient {
    private static ApiService apiService;
    private static String baseUrl;

    public static ApiService get() {
        if (apiService == null || !Url.BASE_URL.equals(baseUrl)) {
            baseUrl = Url.BASE_URL;
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
