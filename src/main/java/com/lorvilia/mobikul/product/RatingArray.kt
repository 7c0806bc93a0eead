/*
 * Holds one rating value per star level, mapping the JSON keys "1" to "5" onto five Float fields
 * that stay 0.0 when a key is absent.
 */
package com.lorvilia.mobikul.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RatingArray {
    @Expose
    @SerializedName(value = "1")
    var ratingOne: Float = 0.0F
    @Expose
    @SerializedName(value = "2")
    var ratingTwo: Float = 0.0F
    @Expose
    @SerializedName(value = "3")
    var ratingThree: Float = 0.0F
    @Expose
    @SerializedName(value = "4")
    var ratingFour: Float = 0.0F
    @Expose
    @SerializedName(value = "5")
    var ratingFive: Float = 0.0F
}
