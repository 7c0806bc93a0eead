package com.bradevex.app.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Shown by the splash screen when the published version is newer than this one: the only way on
 * is the store page of the app.
 */
public class ForceUpdateDialogFragment extends DialogFragment {

    public static ForceUpdateDialogFragment getInstance() {
        return new ForceUpdateDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("Update required")
                .setMessage("A new version of the app is available. Please update to continue.")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getActivity().getPackageName())));
                        getActivity().finish();
                    }
                })
                .create();
    }
}
