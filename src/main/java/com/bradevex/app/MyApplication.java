/*
 * Process-wide start-up: when the application is created it sets up crash reporting, loads
 * preferences, activates app-event logging, prepares image loading, then copies the base URL from
 * string resources into a shared static field.
 */
package com.bradevex.app;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.binjar.prefsdroid.Preference;
import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.bradevex.app.constant.Url;

import io.fabric.sdk.android.Fabric;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(formUri = "https://collector.tracepot.com/YOUR_TRACEPOT_ID")
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        Preference.load().using(this).prepare();
        AppEventsLogger.activateApp(this);
        ACRA.init(this);
        Fresco.initialize(this);
        // CheckoutStepTag builds its payment URLs from Url.BASE_URL when that class first loads,
        // so it must not load before this line runs.
        Url.BASE_URL = getApplicationContext().getString(R.string.BASE_URL);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install in attachBaseContext runs before onCreate, so classes in secondary dex
        // files can load by the time the libraries above start.
        MultiDex.install(this);
    }
}
