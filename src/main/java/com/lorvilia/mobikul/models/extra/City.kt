/*
 * Gson model holding one city name, read from the cities_name key.
 */
package com.lorvilia.mobikul.models.extra

import com.google.gson.annotations.SerializedName

class City(@SerializedName("cities_name") var cityName: String?)
