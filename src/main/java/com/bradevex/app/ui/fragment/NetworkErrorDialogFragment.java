/*
 * Full-screen dialog shown when the network is unavailable, with retry and cancel controls. Retry
 * asks ConnectivityManager for the active network: with no connection it shows a toast and stays
 * open; with one it dismisses itself and recreates the host activity. Cancel dismisses the dialog
 * and finishes the host activity. getInstance hands out one shared instance held in a static
 * field, and onDestroyView clears that field so the next call builds a new dialog.
 */
package com.bradevex.app.ui.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bradevex.app.R;

public class NetworkErrorDialogFragment extends DialogFragment {



    /**
     * Shared instance returned by getInstance; it is null until first requested and again after
     * the dialog's view is destroyed.
     */
    private static NetworkErrorDialogFragment fragment=null;
    public static NetworkErrorDialogFragment getInstance()
    {
        // The outer test skips the lock once an instance exists; the inner test, under the lock,
        // stops two threads that both saw null from each creating an instance.
        if(fragment==null)
        {
            //thread safe singleton
            synchronized (NetworkErrorDialogFragment.class)
            {
                if (fragment==null)
                {
                    fragment=new NetworkErrorDialogFragment();
                }
            }
        }
        return fragment;

    }

    public NetworkErrorDialogFragment()
    {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view=inflater.inflate(R.layout.fragment_network_error_dialog,container,false);

        Button retryButton=(Button)view.findViewById(R.id.retryButton);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConnectivityManager cm =

                        (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                // A null activeNetwork means no network at all and counts as disconnected; a
                // network that is still connecting counts as connected.
                boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

                if (!isConnected)
                {
                    Toast.makeText(getActivity(),"Check your internet connection",Toast.LENGTH_SHORT).show();
                }

                else
                {
                    getDialog().dismiss();

                    // Dismissing first and then calling recreate restarts the host activity's
                    // lifecycle with the dialog already closed.
                    getActivity().recreate();

                }

            }
        });

        ImageView cancelButton=(ImageView)view.findViewById(R.id.cancelButton);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                getDialog().dismiss();

                // Cancel closes the host activity too, not just the dialog.
                getActivity().finish();

            }
        });
        return view;


    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // MATCH_PARENT for both sides makes the dialog window fill the screen. This is done in
            // onStart because the dialog and its window exist by then; getDialog can be null,
            // hence the check.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static field lets getInstance create a fresh fragment next time.
        fragment=null;
    }
}
