/*
 * Gson model for a checkout agreements payload; status and statusCode are private, so other
 * classes can read only the agreements list.
 */
package com.lorvilia.mobikul.models.extra.checkout

import com.google.gson.annotations.SerializedName

data class AgreementModel(
        @SerializedName("status") private var status: String? = null,
        @SerializedName("statusCode") private var statusCode: Int = 0,
        @SerializedName("agreements") var agreements: ArrayList<String>?
)
