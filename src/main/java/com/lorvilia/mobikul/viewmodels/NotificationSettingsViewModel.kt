/*
 * Backs the notification settings screen with one flag per kind of notification, each read once at
 * construction from AppHelper or from the "settingsPreference" shared preferences. Only the
 * abandoned-cart toggle is handled here. Turning it on is saved only when the fragment reports its
 * notification channel as enabled; otherwise a dialog is shown and the switch is set back to off.
 * Both dialog buttons end by saving the setting as off, and one of them also opens the system page
 * for this app. The fragment must be attached, since context and activity are read with !!.
 */
package com.lorvilia.mobikul.viewmodels

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.databinding.BaseObservable
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.checkout.NotificationSettingsFragment
import com.lorvilia.mobikul.helpers.AppHelper
import com.lorvilia.mobikul.helpers.DialogHelper

class NotificationSettingsViewModel(val mFragmentContext: NotificationSettingsFragment) : BaseObservable() {
    var pushEnabled: Boolean
    var emailEnabled: Boolean
    var smsEnabled: Boolean
    var abandonedCartEnabled: Boolean
    var wishlistEnabled: Boolean
    var priceAlertEnabled: Boolean

    init {
        pushEnabled = AppHelper.isPushEnabled(context = mFragmentContext.context!!)
        emailEnabled = AppHelper.isEmailEnabled(context = mFragmentContext.context!!)
        smsEnabled = AppHelper.isSmsEnabled(context = mFragmentContext.context!!)
        // Defaults to true when the preference has never been written.
        abandonedCartEnabled = AppHelper.getPreferences(mFragmentContext.context!!, "settingsPreference").getBoolean("abandonedCartNotifications", true)
        wishlistEnabled = AppHelper.isWishlistEnabled(context = mFragmentContext.context!!)
        priceAlertEnabled = AppHelper.isPriceAlertEnabled(context = mFragmentContext.context!!)
    }

    /**
     * When enabling fails the channel check, nothing is saved and abandonedCartEnabled stays true
     * in memory until a later call with false, such as one from either dialog button.
     */
    fun onAbandonedCartToggled(isSelected: Boolean) {
        abandonedCartEnabled = isSelected
        if(abandonedCartEnabled) {
            if(mFragmentContext.isNotificationEnabled(channelId = "abandonedCart")) {
                AppHelper.getPreferences(mFragmentContext.context!!, "settingsPreference").edit().putBoolean("abandonedCartNotifications", abandonedCartEnabled).apply()
            }
            else {
                showEnableNotificationsDialog()
                mFragmentContext.binding.abandonedCartSwitch.isChecked = false
            }
        } else {
            AppHelper.getPreferences(mFragmentContext.context!!, "settingsPreference").edit().putBoolean("abandonedCartNotifications", abandonedCartEnabled).apply()
        }
    }

    /**
     * Dialog asking the user to enable notifications
     *     Go to settings -> turns the setting off and opens the app's details settings page
     *     Later -> turns the setting off
     */
    fun showEnableNotificationsDialog() {
        // The cast throws ClassCastException unless the fragment's context is a BaseActivity. With
        // isCancellable false, the user must pick one of the two buttons.
        DialogHelper.DialogBuilder.showDialog(
                activity = mFragmentContext.context as BaseActivity,
                title = mFragmentContext.context!!.getString(R.string.error),
                message = mFragmentContext.context!!.getString(R.string.enable_notifications_error),
                isCancellable = false,
                buttonText1 = mFragmentContext.context!!.getString(R.string.go_to_settings),
                listener = DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    onAbandonedCartToggled(false)
                    openAppSettings()
                },
                buttonText2 = mFragmentContext.context!!.getString(R.string.later),
                listener2 = DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    onAbandonedCartToggled(false)
                })
    }

    fun openAppSettings() {
        val intent = Intent()
        // This is the same action string as Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the
        // package: URI built below selects this app's own details page.
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", mFragmentContext.activity!!.packageName, null)
        intent.data = uri
        mFragmentContext.startActivity(intent)
    }
}
