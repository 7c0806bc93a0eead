/*
 * Static helpers that enqueue a Call with a CustomCallback and choose whether the loading dialog
 * appears; the result arrives on the EventBus.
 */
package com.bradevex.app.network;

import android.content.Context;

import retrofit2.Call;

public class NetworkServiceHandler {
    public static String AuthToken = "YOUR_AUTH_TOKEN";

    public static <T> void processCallBack(Call<T> call, Context context) {
        processCallBack(call, context, true);

    }

    public static <T> void processCallBack(Call<T> call, Context context, Boolean isLoader) {
        call.enqueue(new CustomCallback<T>(context, isLoader));
    }

    /**
     * The no-argument constructor leaves context unset, so it is assigned here for onFailure.
     */
    public static <T> void processCallBackWithoutProgressDialog(Call<T> call, Context context) {
        CustomCallback<T> tCustomCallback = new CustomCallback<T>();
        tCustomCallback.context = context;
        call.enqueue(tCustomCallback);

    }
}
