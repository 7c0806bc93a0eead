// Stand-in for the Facebook SDK (sign-in and app events are services not rebuilt here): holds the
// application context that the SDK's other stand-ins are started with.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
