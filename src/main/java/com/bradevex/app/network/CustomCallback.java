/*
 * Shows an optional loading dialog while a Retrofit request runs, then either posts the response
 * body to the default EventBus or reacts to the failure. The two-argument constructor does all the
 * setup when the callback is created: it resets the logger, shows the loader, and shows the
 * network-error dialog if no network is active. Both callbacks dismiss the loader first, so the
 * dialog lasts from construction until the first reply or failure.
 */
package com.bradevex.app.network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.bradevex.app.model.BaseResponse;
import com.bradevex.app.ui.fragment.NetworkErrorDialogFragment;
import com.bradevex.app.util.CircularLoaderDialog;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomCallback<T> implements Callback<T> {
    Context context;
    private CircularLoaderDialog circularLoaderDialog;
    /**
     * A null here fails on unboxing inside setProgressDialog, and the catch there turns that into
     * a log line.
     */
    Boolean isLoader = true;

    public CustomCallback(Context context, Boolean isLoader) {
        this.context = context;
        this.isLoader = isLoader;
        // The context must be an Activity, or this cast throws ClassCastException; the activity's
        // fragment manager hosts the error dialog.
        Activity activity = (Activity) context;
        // Clearing before adding keeps a single adapter, so creating many callbacks does not
        // repeat each log line.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        setProgressDialog();
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            NetworkErrorDialogFragment networkErrorDialogFragment = NetworkErrorDialogFragment.getInstance();
            networkErrorDialogFragment.setCancelable(false);
            // The check keeps a fragment that is already added from being shown a second time.
            if (!networkErrorDialogFragment.isAdded() && !networkErrorDialogFragment.isVisible()) {
                networkErrorDialogFragment.show(activity.getFragmentManager(), "dialog");
            }
        }
    }

    public CustomCallback(Context context) {
        this(context, true);
    }

    /**
     * Sets no context and does no loader or connectivity work, so the caller must assign context
     * before onFailure can show its toast.
     */
    public CustomCallback() {
    }

    public void setProgressDialog() {
        try {
            if (isLoader) {
                circularLoaderDialog = new CircularLoaderDialog(context);
                circularLoaderDialog.show();
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    public void dismissDialog() {
        try {
            if (circularLoaderDialog != null && circularLoaderDialog.isShowing()) {
                circularLoaderDialog.dismiss();
                circularLoaderDialog = null;
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        dismissDialog();
        // Only I/O failures trigger the connectivity check, and the toast appears only when no
        // network is active; any other throwable just closes the loader.
        if (t instanceof IOException) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (!isConnected) {
                Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        dismissDialog();
        // Retrofit gives a null body for non-2xx replies, so nothing is posted for them.
        if (response.body() != null) {
            EventBus.getDefault().post(response.body());
        }
    }

    private void manipulateBaseResponse(T response) {
        try {
            BaseResponse baseResponse = (BaseResponse) response;
            if (baseResponse.getErrors().length > 0 && !baseResponse.getErrors()[0].isEmpty() && !baseResponse.getErrors()[0].equalsIgnoreCase("No more product in this category.") && !baseResponse.getErrors()[0].equalsIgnoreCase("Your search returns no results.")) {
                Toast.makeText(context, baseResponse.getErrors()[0], Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
