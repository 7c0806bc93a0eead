// Stand-in for Fresco's entry point (the served Fresco 1.x fails in Fresco.initialize on the JVM:
// its native-library loader needs a device). Its only user here, PhotoDraweeView, is a plain
// ImageView stand-in, so there is no image pipeline to set up.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public final class Fresco {

    private Fresco() {
    }

    public static void initialize(Context context) {
    }
}
