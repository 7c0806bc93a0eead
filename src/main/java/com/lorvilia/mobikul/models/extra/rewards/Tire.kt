/*
 * Gson model of one tier: its name and its min_earn_points value, which defaults to 0.
 */
package com.lorvilia.mobikul.models.extra.rewards

import com.google.gson.annotations.SerializedName

data class Tire(
        @SerializedName("name") var name: String?,
        @SerializedName("min_earn_points") var min_earn_points: Int = 0
)
