/*
 * A marker class without state; its instances differ from other objects only by type.
 */
package com.bradevex.app.event;

public class CheckoutFragmentBackEvent {
}
