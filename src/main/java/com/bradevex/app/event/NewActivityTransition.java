/*
 * Carries an optional Class reference, which the no-argument constructor leaves null.
 */
package com.bradevex.app.event;

@SuppressWarnings("unused")
public class NewActivityTransition {
    public Class<?> activityClass;

    public NewActivityTransition() {
    }

    public NewActivityTransition(Class<?> activityClass) {
        this.activityClass = activityClass;
    }
}
