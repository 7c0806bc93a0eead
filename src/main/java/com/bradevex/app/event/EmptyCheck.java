/*
 * Reports true for a string that is blank after trimming; a null argument throws
 * NullPointerException at trim.
 */
package com.bradevex.app.event;

public class EmptyCheck {
    public static final boolean isEmty(String value) {
        return !(value.trim().length() > 0);
    }
}
