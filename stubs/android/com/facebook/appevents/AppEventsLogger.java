// Stand-in for the Facebook SDK's AppEventsLogger (analytics is a service not rebuilt): every
// logged event is kept in memory, in order, for a test to read.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppEventsLogger {

    /** Event name and a copy of its parameters (null when none were given). */
    public static final List<Pair<String, Bundle>> loggedEvents = Collections.synchronizedList(new ArrayList<Pair<String, Bundle>>());

    public static void activateApp(Application application) {
        FacebookSdk.sdkInitialize(application);
        loggedEvents.add(new Pair<String, Bundle>("fb_mobile_activate_app", null));
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        loggedEvents.add(new Pair<>(eventName, parameters == null ? null : new Bundle(parameters)));
    }
}
