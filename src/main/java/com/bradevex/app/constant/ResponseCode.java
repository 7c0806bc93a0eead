/*
 * Success status code 200, stored as a static int field.
 */
package com.bradevex.app.constant;

public class ResponseCode {
    public static int OPERATION_SUCCESSFULL = 200;
}
