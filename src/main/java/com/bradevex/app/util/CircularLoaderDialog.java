/*
 * A loading dialog that shows the circuler_dialog layout, by default under the Transparent theme,
 * and keeps the context it was built with so callers can read it back.
 */
package com.bradevex.app.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.bradevex.app.R;

public class CircularLoaderDialog extends AlertDialog{

    private Context context;

    public CircularLoaderDialog(@NonNull Context context) {
        this(context, R.style.Transparent);
    }

    public CircularLoaderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected CircularLoaderDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circuler_dialog);
        // Back presses and outside taps cannot cancel it, so the loader closes only when code
        // dismisses it.
        setCancelable(false);
    }

    public Context getDialogContext() {
        return context;
    }
}
