package com.bradevex.app.util

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast from any context, e.g. an activity's `toast("Saved")`.
 */
fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
