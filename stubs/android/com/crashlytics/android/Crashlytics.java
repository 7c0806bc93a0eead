// Stand-in for Crashlytics (not served; crash reporting is a service not rebuilt): a kit that
// reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
