/*
 * Gson model of tier progress: current and next tier names, remaining points and the tier list;
 * the balance field is private and cannot be read outside the class.
 */
package com.lorvilia.mobikul.models.extra.rewards

import com.google.gson.annotations.SerializedName

data class TireData(
        @SerializedName("remaining_points") var remaining_points: Int = 0,
        @SerializedName("next_tier_name") var next_tier_name: String?,
        @SerializedName("current_tier_name") var current_tier_name: String?,
        @SerializedName("balance") private var balance: Int = 0,
        @SerializedName("tiers") var tiers: List<Tire>?
)
