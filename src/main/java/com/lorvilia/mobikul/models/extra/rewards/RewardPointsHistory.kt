/*
 * Gson model of one reward-points transaction, Serializable so instances can go through Java
 * serialization, with a helper that turns a GMT timestamp string into a phrase relative to now.
 * Most bookkeeping fields are private; only transaction_id, amount, comment, expires_at and
 * created_at can be read from outside, and created_at is what the helper returns when parsing
 * fails.
 */
package com.lorvilia.mobikul.models.extra.rewards

import android.text.format.DateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class RewardPointsHistory(
        @SerializedName("transaction_id") var transaction_id: Int = 0,
        @SerializedName("customer_id") private var customer_id: Int = 0,
        @SerializedName("amount") var amount: Int = 0,
        @SerializedName("amount_used") private var amount_used: String?,
        @SerializedName("comment") var comment: String?,
        @SerializedName("code") private var code: String?,
        @SerializedName("is_expired") private var is_expired: Int = 0,
        @SerializedName("is_expiration_email_sent") private var is_expiration_email_sent: Int = 0,
        @SerializedName("expires_at") var expires_at: String?,
        @SerializedName("created_at") var created_at: String?,
        @SerializedName("updated_at") private var updated_at: String?,
        @SerializedName("tier_id") private var tier_id: String?,
        @SerializedName("activated_at") private var activated_at: String?,
        @SerializedName("is_activated") private var is_activated: Int = 0
) : Serializable {
    // Turns a GMT timestamp into a span relative to now; falls back to created_at if it can't be parsed.
    fun getRelativeTime(str: String?): String? {
        // A new formatter is built on each call, and it expects text shaped as year-month-day
        // followed by hours:minutes:seconds.
        val format = SimpleDateFormat("yyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Reading the text as GMT keeps the parsed instant independent of the device time zone, so
        // the gap to the current clock comes out right.
        format.timeZone = TimeZone.getTimeZone("GMT")
        var gmt: Date
        return try {
            // A null argument becomes an empty string, which fails to parse, so null input also
            // returns created_at.
            gmt = format.parse(str ?: "")
            // With minute resolution, gaps shorter than a minute are reported in minutes rather
            // than seconds.
            DateUtils.getRelativeTimeSpanString(gmt.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            created_at
        }
    }
}
