/*
 * Gson model for one bank's EMI offer: its name, its list of tenures, a private slug and an
 * isCollapsed flag that defaults to false.
 */
package com.lorvilia.mobikul.models.extra.emi

import com.google.gson.annotations.SerializedName

data class Bank(
        @SerializedName("name") var name: String?,
        @SerializedName("slug") private var slug: String? = null,
        @SerializedName("emi_tenures") var emiTenure: ArrayList<EmiTenure>?,
        var isCollapsed: Boolean = false
)
