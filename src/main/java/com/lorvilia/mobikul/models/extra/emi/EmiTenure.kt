/*
 * Gson model for one EMI plan: tenure is an Int that defaults to 0, and every money amount is a
 * nullable string.
 */
package com.lorvilia.mobikul.models.extra.emi

import com.google.gson.annotations.SerializedName

/**
 * Amounts stay strings as received, so any sum or comparison on them must parse them first.
 */
data class EmiTenure(
        @SerializedName("tenure") var tenure: Int = 0,
        @SerializedName("price") var price: String?,
        @SerializedName("convenience_fee") var convenienceFee: String?,
        @SerializedName("convenience_price") var conveniencePrice: String?,
        @SerializedName("monthly_payable") var monthlyPayable: String?,
        @SerializedName("total") var total: String?,
        var isCollapsed: Boolean = false
)
