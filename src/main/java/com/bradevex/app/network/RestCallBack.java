/*
 * Abstract Callback whose two handlers do nothing, so a subclass overrides only the one it needs.
 */
package com.bradevex.app.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RestCallBack<T> implements Callback<T> {


    @Override
    public void onResponse(Call<T> call, Response<T> response) {

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

    }
}
