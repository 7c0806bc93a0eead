/*
 * Builds an alert with a single Accept button. Tapping it stores a true flag in preferences.
 * Closing the dialog any other way stores nothing, so the flag stays unset.
 */
package com.bradevex.app.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.bradevex.app.R;
import com.bradevex.app.service.PreferenceService;

/**
 * Asks the user to accept the privacy policy; the home page shows it until it is accepted.
 */
public class PrivacyPolicyDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.privacy_policy)
                .setMessage("We keep your account, orders and addresses to serve you. Please accept our privacy policy to go on.")
                .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is written under IS_ACCEPT_PRIVACY_POLICY through
                        // PreferenceService, where the home page can read it before showing this
                        // dialog again.
                        PreferenceService.SetPreferenceValue(PreferenceService.IS_ACCEPT_PRIVACY_POLICY, true);
                    }
                })
                .create();
    }
}
