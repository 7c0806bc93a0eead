// Stand-in for ACRA (crash reporting is a service not rebuilt; the served ch.acra:acra 4.9.2 fails
// in ACRA.init on the JVM): init installs no handler, so crashes take their usual course and no
// report is sent.
package org.acra;

import android.app.Application;

public final class ACRA {

    private ACRA() {
    }

    public static void init(Application application) {
    }
}
