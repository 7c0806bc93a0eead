/*
 * Gson model holding one postal code, read from the zip_code key.
 */
package com.lorvilia.mobikul.models.extra

import com.google.gson.annotations.SerializedName

class ZipCode(@SerializedName("zip_code") var zipCode: String?)
