/*
 * Carries a device string and an int force value.
 */
package com.bradevex.app.model.VersionCode;

public class VersionCodeRequest {

    private String device;
    private int force;

    public VersionCodeRequest(String device, int force) {
        this.device = device;
        this.force=force;
    }

    /**
     * Leaves force at the int default 0.
     */
    public VersionCodeRequest(String device) {
        this.device = device;
    }
}
