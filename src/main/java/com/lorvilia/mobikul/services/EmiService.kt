/*
 * Declares one Retrofit POST that sends a JsonObject body and expects a JSON array of bank EMI
 * details.
 */
package com.lorvilia.mobikul.services

import com.google.gson.JsonObject
import com.lorvilia.mobikul.models.extra.emi.BankEmiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EmiService {
    @POST("/rest/V1/emibanksinterest/get-emi-details")
    fun getEmiTenures(@Body paramsObject: JsonObject): Call<List<BankEmiResponse>>
}
