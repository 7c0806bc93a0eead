/*
 * Gson response wrapper holding the bank_emi_data list of Bank entries.
 */
package com.lorvilia.mobikul.models.extra.emi

import com.google.gson.annotations.SerializedName

class BankEmiResponse(
        @SerializedName("bank_emi_data") var bankEmiData: ArrayList<Bank>?
)
