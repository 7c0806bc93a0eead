/*
 * Runs the shipping-address step of checkout. When the view is created, it announces the step,
 * then loads the state list and after that the saved addresses; lists already held in fields
 * inherited from AddressView are reused instead of being fetched again. Server replies arrive in
 * the onEvent handlers, which fill the state and city spinners, build the address choices or show
 * the new-address form, and reload the list after a save. Pressing continue either validates and
 * saves a new address or, once CheckoutStepTag.shippingAddress is set, moves to billing or
 * shipping method. CheckoutStepTag's static fields carry the chosen addresses to later steps.
 */
package com.bradevex.app.ui.fragment.Checkout;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradevex.app.R;
import com.bradevex.app.constant.CheckoutStepTag;
import com.bradevex.app.constant.LogEventConstant;
import com.bradevex.app.constant.ResponseCode;
import com.bradevex.app.event.CheckoutFragmentChangeEvent;
import com.bradevex.app.model.Checkout.response.AddressListResponse;
import com.bradevex.app.model.Checkout.response.AddressSaveResponse;
import com.bradevex.app.model.Checkout.response.CityResponse;
import com.bradevex.app.model.Checkout.response.StateByCountryResponse;
import com.bradevex.app.ui.activity.Checkout.CheckoutActivity;
import com.bradevex.app.ui.fragment.AddressView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * The state and address lists, entityId, lastShippingId, stateId, cityList, citySpinner and the
 * helper methods used here are not declared in this class; they come from AddressView or its
 * parents.
 */
public class ShippingAddressFragment extends AddressView {
    private Unbinder unbinder;
    @BindView(R.id.continueButton)
    CardView continueButton;
    @BindView(R.id.existingAddressList)
    LinearLayout existingAddressList;
    @BindView(R.id.newAddressLayout)
    LinearLayout newAddressLayout;
    @BindView(R.id.stateSpinner)
    AppCompatSpinner stateSpinner;
    @BindView(R.id.sameBillingCheckbox)
    AppCompatCheckBox sameBillingCheckbox;


    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds it.
        View view = inflater.inflate(R.layout.fragment_shipping_address, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both loggers are created here and used only by eventLogForAnalytics, so analytics can
        // run only after onCreateView.
        logger = AppEventsLogger.newLogger(getContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        keyboardHideForOutsideClick(view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Announces this step on the default EventBus under the tag the fragment was added with.
        EventBus.getDefault().post(new CheckoutFragmentChangeEvent(getTag()));
        continueButton.setOnClickListener(this);
        callApi();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every view field bound in ShippingAddressFragment_ViewBinding to null.
        unbinder.unbind();
    }

    /**
     * Each time the view is created, the new-address form is hidden and the same-billing box is
     * checked again, so earlier choices in these views are not kept.
     */
    private void callApi() {
        newAddressLayout.setVisibility(View.GONE);
        sameBillingCheckbox.setChecked(true);
        isShippingAddress = true;
        isBillingAddress = false;

        // With no cached states, both chosen addresses are cleared and a chain starts: the state
        // reply builds the spinner and then requests the address list, so states are always loaded
        // before addresses.
        if (stateByCountries == null || stateByCountries.size() == 0) {
            CheckoutStepTag.shippingAddress = null;
            CheckoutStepTag.billingAddress = null;

            callStateByCountryApi();
        } else {
            generateSpinner();
            // Cached states but no cached addresses means only the address list has to be fetched;
            // if both are cached, the choices are rebuilt with no request.
            if (addresses == null || addresses.size() == 0) {
                entityId = "";
                lastShippingId = "";
                getAddressListApi();
            } else {
                generateRadioButton(newAddressLayout, existingAddressList, addresses, false);
            }
        }
    }

    public void onEvent(StateByCountryResponse stateByCountryResponse) {
        stateByCountries = stateByCountryResponse.getData();
        generateSpinner();
        // As in callApi, entityId and lastShippingId are blanked before the address list is
        // requested.
        entityId = "";
        lastShippingId = "";
        getAddressListApi();
    }


    public void onEvent(CityResponse cityResponse) {
        cityList = new ArrayList<>();
        // The placeholder is always at index 0, so an empty or null reply leaves only "Select
        // City". The continue check then refuses to save until a real city is picked.
        cityList.add("Select City");

        if (cityResponse.getData() != null && cityResponse.getData().size() > 0) {
            cityList.addAll(cityResponse.getData());
        }
        generateCitySpinner();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        hideSoftKeyboard();

        if (view.getId() == R.id.continueButton) {
            // A null shipping address means nothing has been chosen yet, so the press tries to
            // save the form. Otherwise it only advances.
            if (CheckoutStepTag.shippingAddress == null) {
                if (validateField()) {
                    // A stateId of "0" is treated as no state picked.
                    if (stateId.equals("0")) {
                        showToast("Please select state");
                    } else if (citySpinner.getSelectedItem().toString().equals("Select City")) {
                        showToast("Please select city");
                    } else {
                        callSaveAddressApi(getAddressJson(stateId));
                    }
                } else {
                    // A failed validation while the form is hidden means the user neither picked
                    // an existing address nor opened the form.
                    if (!newAddressLayout.isShown()) {
                        showToast("Please Select Address");
                    }
                }
            } else {
                gotoNextPage();
            }
        }
    }

    private void gotoNextPage() {
        // If the box is checked, billing reuses the shipping address object and the billing step
        // is skipped for shipping method. If it is not checked, the billing address fragment
        // follows.
        if (sameBillingCheckbox.isChecked()) {
            CheckoutStepTag.billingAddress = CheckoutStepTag.shippingAddress;
            CheckoutStepTag.sameShip = true;
            CheckoutStepTag.newBill = false;
            ((CheckoutActivity) getActivity()).replaceFragment(new ShippingMethodFragment(), "SHIPPING_METHOD_TAG");
        } else {
            CheckoutStepTag.sameShip = false;
            ((CheckoutActivity) getActivity()).replaceFragment(new BillingAddressFragment(), "BILLING_ADDRESS_TAG");
        }
        // The analytics event is logged after the fragment replacement has been requested, on both
        // branches.
        eventLogForAnalytics();
    }

    public void onEvent(AddressSaveResponse saveResponse) {
        // On success, the form, the address list and both chosen addresses are reset, and entityId
        // is set to the saved address before the list is requested again. On failure, only the
        // first error is shown.
        if (saveResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            showToast("Address save successfully");
            setEmptyText();
            existingAddressList.removeAllViews();
            CheckoutStepTag.shippingAddress = null;
            CheckoutStepTag.billingAddress = null;
            newAddressLayout.setVisibility(View.GONE);

            lastShippingId = "";
            entityId = saveResponse.getAddressSaveData().getEntityId();
            getAddressListApi();
        } else if (saveResponse.getErrors().length > 0) {
            showToast(saveResponse.getErrors()[0]);
        }
    }

    public void onEvent(AddressListResponse addressListResponse) {
        if (addressListResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            // A successful reply with an empty list shows the new-address form so the user can
            // enter one. This call passes true to generateRadioButton, whereas callApi passes
            // false for cached addresses.
            if (addressListResponse.getData() != null && addressListResponse.getData().getAddressList().size() > 0) {
                newAddressLayout.setVisibility(View.GONE);
                // lastShippingId is stored as text. For example, a numeric 57 becomes "57".
                lastShippingId = String.valueOf(addressListResponse.getData().getLastShippingId());
                addresses = addressListResponse.getData().getAddressList();
                generateRadioButton(newAddressLayout, existingAddressList, addresses, true);
            } else {
                newAddressLayout.setVisibility(View.VISIBLE);
            }
        } else if (addressListResponse.getErrors().length > 0) {
            showToast(addressListResponse.getErrors()[0]);
        }
    }

    private void eventLogForAnalytics() {
        Bundle params = new Bundle();
        try {
            // If the user id is not numeric, parseLong throws and the stage entry after it is
            // skipped too, yet both loggers still send the event with whatever params hold.
            params.putLong(LogEventConstant.USER_ID, Long.parseLong(getUserId()));
            params.putString(LogEventConstant.CHECKOUT_STAGE, LogEventConstant.SHIPPING_ADDRESS);
        } catch (Exception e) {
            Log.d("Exception message", e.toString());
        }
        logger.logEvent(LogEventConstant.SHIPPING_ADDRESS, params);
        mFirebaseAnalytics.logEvent(LogEventConstant.SHIPPING_ADDRESS, params);
    }

}
