// Stand-in for Fabric (not served; crash reporting is a service not rebuilt): starting the kits
// does nothing, and crashes take their usual course.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static final Fabric instance = new Fabric();

    public static Fabric with(Context context, Kit... kits) {
        return instance;
    }
}
