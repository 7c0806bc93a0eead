/*
 * Adds nothing to EmailChangeResponse; it only gives that same shape a separate type name.
 */
package com.bradevex.app.model;

@SuppressWarnings("unused")
public class PasswordChangeResponse extends EmailChangeResponse {
}
