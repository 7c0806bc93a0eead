/*
 * Holds one string tag, exposed both as a public field and through getTag.
 */
package com.bradevex.app.event;

public class CheckoutFragmentChangeEvent {
    public String tag;

    public CheckoutFragmentChangeEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
