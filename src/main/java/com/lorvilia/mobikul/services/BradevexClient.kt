/*
 * Creates a single Retrofit instance when the companion is first used, combining an OkHttp client,
 * Gson conversion and a fixed base URL, and produces typed service implementations from it.
 */
package com.lorvilia.mobikul.services

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BradevexClient {

    companion object ServiceFactory {

        /**
         * NONE level writes no headers or request and response bodies to the log.
         */
        private val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

        private val clientBuilder = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)

        private val retrofitBuilder = Retrofit.Builder()
                .baseUrl("https://www.shop.example")
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
        private val retrofit = retrofitBuilder.build()

        /**
         * Each call returns a new proxy for the given interface, but all proxies share this
         * Retrofit and its one OkHttp client.
         */
        fun <T : Any> createService(serviceType: Class<T>): T {
            return retrofit.create(serviceType)
        }
    }
}
