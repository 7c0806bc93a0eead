/*
 * Gson response wrapper with a request string and a nullable list of City results.
 */
package com.lorvilia.mobikul.models.extra

import com.google.gson.annotations.SerializedName

class CityResponse(@SerializedName("request") var request: String?, @SerializedName("result") var result: List<City>?)
