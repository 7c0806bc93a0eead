/*
 * Gson envelope for a rewards tier response, with a readable statusCode and the tiersData payload
 * mapped into TireData.
 */
package com.lorvilia.mobikul.models.extra.rewards

import com.google.gson.annotations.SerializedName

data class RewardPointsModel(
        @SerializedName("status") private var status: String? = null,
        @SerializedName("statusCode") var statusCode: Int = 0,
        @SerializedName("tiersData") var tierData: TireData?
)
