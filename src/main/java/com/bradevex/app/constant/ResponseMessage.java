/*
 * Success value 100, kept apart from the 200 in ResponseCode.
 */
package com.bradevex.app.constant;

public class ResponseMessage {
    public static int OPERATION_SUCCESSFUL = 100;
}
