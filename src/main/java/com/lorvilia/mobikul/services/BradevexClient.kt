package com.lorvilia.mobikul.services

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BradevexClient {

    companion object ServiceFactory {

        /**
         * BODY level logs headers and full request and response bodies.
         */
        private val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

        private val clientBuilder = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)

        private val retrofitBuilder = Retrofit.Builder()
                .baseUrl("https://www.shop.example")
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
        /**
         * Built once on first use of the companion, so every service shares this client.
         */
        private val retrofit = retrofitBuilder.build()

        fun <T : Any> createService(serviceType: Class<T>): T {
            return retrofit.create(serviceType)
        }
    }
}
