package com.bradevex.app.interfaces;

/**
 * Both callbacks receive the id of the address that was tapped.
 */
public interface AddressEditDeleteListener {

    void onEditButtonClicked(int addressId);

    void onDeleteButtonClicked(int addressId);
}
