/*
 * A single-method contract mapping one string to another; implementations decide how.
 */
package com.bradevex.app.interfaces;

public interface NullSafe {
    public String nullSafe(String value);
}
