package com.bradevex.app.interfaces;

/**
 * Both callbacks receive the adapter position of the address that was tapped.
 */
public interface AddressEditDeleteListener {

    void onEditButtonClicked(int position);

    void onDeleteButtonClicked(int position);
}
