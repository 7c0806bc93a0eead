/*
 * Holds one phone number and a mutable isSelected flag that starts false.
 */
package com.lorvilia.mobikul.models.extra.checkout

data class PhoneNumber(
        val number: String,
        var isSelected: Boolean = false
)
