package com.bradevex.app.model;

/**
 * Reply envelope with no payload of its own; only PasswordChangeResponse extends it.
 */
public class EmailChangeResponse extends BaseResponse {

}
