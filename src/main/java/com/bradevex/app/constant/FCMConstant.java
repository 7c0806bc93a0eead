package com.bradevex.app.constant;

public class FCMConstant {

    // device type for fcm
    public static int DEVICE_TYPE = 1;

}
