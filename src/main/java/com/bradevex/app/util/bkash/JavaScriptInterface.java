package com.bradevex.app.util.bkash;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

public class JavaScriptInterface {
    Context mContext;

    /** Instantiate the interface and set the context */
    public JavaScriptInterface (Context c) {
        mContext=c;
    }

    /**
     * Starts the activity of the given class name on a cleared task; callable from JavaScript,
     * which can pass strings but no classes.
     */
    @JavascriptInterface
    public void switchActivity(String className) {
        Intent intent = new Intent().setClassName(mContext, className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }
}
