// Stand-in for Fabric's Kit (Fabric/Crashlytics is not served; crash reporting is a service not
// rebuilt).
package io.fabric.sdk.android;

public abstract class Kit {
}
