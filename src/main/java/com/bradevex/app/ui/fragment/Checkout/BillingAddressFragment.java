/*
 * Runs the billing-address step of checkout on top of the shared address form inherited from
 * AddressView. When the view is created it loads what is missing in order: first the state list,
 * then the saved address list, and otherwise redraws cached addresses without a network call.
 * Server responses arrive through the onEvent handlers, which fill the inherited fields
 * (stateByCountries, addresses, cityList, entityId, lastBillingId) and trigger the next load.
 * Continue either saves the new-address form or, once CheckoutStepTag.billingAddress holds a
 * choice, logs analytics and moves on to ShippingMethodFragment.
 */
package com.bradevex.app.ui.fragment.Checkout;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.bradevex.app.event.CheckoutFragmentBackEvent;
import com.bradevex.app.event.CheckoutFragmentChangeEvent;
import com.bradevex.app.model.Checkout.response.AddressListResponse;
import com.bradevex.app.model.Checkout.response.AddressSaveResponse;
import com.bradevex.app.model.Checkout.response.CityResponse;
import com.bradevex.app.model.Checkout.response.StateByCountryResponse;
import com.bradevex.app.ui.activity.Checkout.CheckoutActivity;
import com.bradevex.app.ui.fragment.AddressView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class BillingAddressFragment extends AddressView {
    //FB event logger
    private AppEventsLogger logger;
    //Firebase event logger
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The four view fields are assigned by BillingAddressFragment_ViewBinding when bound and set
     * back to null on unbind.
     */
    @BindView(R.id.continueButton)
    CardView continueButton;
    @BindView(R.id.existingAddressList)
    LinearLayout existingAddressList;
    @BindView(R.id.newAddressLayout)
    LinearLayout newAddressLayout;
    @BindView(R.id.backButton)
    CardView backButton;
    /**
     * Kept so onDestroyView can release the view references taken in onCreateView.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_billing_address, container, false);
        // Binding happens right after inflation so the view fields are set before onViewCreated
        // uses them.
        unbinder = ButterKnife.bind(this, view);

        //FB logger object
        logger = AppEventsLogger.newLogger(getContext());
        //Firebase logger object
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        keyboardHideForOutsideClick(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calling this a second time for the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Announces which step is now on screen, identified by this fragment's tag.
        EventBus.getDefault().post(new CheckoutFragmentChangeEvent(getTag()));
        backButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        newAddressLayout.setVisibility(View.GONE);
        // Puts the inherited form into billing mode rather than shipping mode.
        isShippingAddress = false;
        isBillingAddress = true;
        // No cached states: the selection is cleared and states are fetched, and the
        // StateByCountryResponse handler then builds the spinner and loads addresses. Cached
        // states but no addresses: the IDs are reset and the list is fetched. Both cached: the
        // radio rows are redrawn from memory.
        if (stateByCountries == null || stateByCountries.size() == 0) {
            CheckoutStepTag.billingAddress = null;
            callStateByCountryApi();
        } else {
            generateSpinner();
            if (addresses == null || addresses.size() == 0) {
                entityId = "";
                lastBillingId = "";
                getAddressListApi();
            } else {
                // This path passes false, while the handler that receives a freshly fetched list
                // passes true.
                generateRadioButton(newAddressLayout, existingAddressList, addresses, false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own clicks first. The switch below handles only the back and
        // continue buttons.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.backButton:
                EventBus.getDefault().post(new CheckoutFragmentBackEvent());
                break;
            case R.id.continueButton:
                // A null billingAddress means no saved address is selected, so Continue tries to
                // save the typed address instead.
                if (CheckoutStepTag.billingAddress == null) {
                    if (validateField()) {
                        if (stateId.equals("0")) {
                            showToast("Please select state");
                        } else if (citySpinner.getSelectedItem().toString().equals("Select City")) {
                            showToast("Please select city");
                        } else {
                            // The save result comes back to the AddressSaveResponse handler.
                            callSaveAddressApi(getAddressJson(stateId));
                        }
                    } else {
                        // A failed validation with the form hidden means the user neither picked
                        // an address nor opened the form. If the form is showing, no toast is
                        // shown.
                        if (!newAddressLayout.isShown()) {
                            showToast("Please Select Address");
                        }
                    }
                } else {
                    eventLogForAnalytics();
                    ((CheckoutActivity) getActivity()).replaceFragment(new ShippingMethodFragment(), "SHIPPING_METHOD_TAG");
                }
                break;
        }
    }

    /**
     * States come first so the spinner exists before the address list is requested.
     */
    public void onEvent(StateByCountryResponse stateByCountryResponse) {
        stateByCountries = stateByCountryResponse.getData();
        generateSpinner();
        entityId = "";
        lastBillingId = "";
        getAddressListApi();
    }

    /**
     * On success this stores the list and the last billing ID, then redraws the rows. On failure
     * it shows only the first error, and an empty errors array shows nothing.
     */
    public void onEvent(AddressListResponse addressListResponse) {
        if (addressListResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            addresses = addressListResponse.getData().getAddressList();
            lastBillingId = String.valueOf(addressListResponse.getData().getLastBillingId());
            generateRadioButton(newAddressLayout, existingAddressList, addresses, true);
        } else {
            if (addressListResponse.getErrors().length > 0) {
                showToast(addressListResponse.getErrors()[0]);
            }
        }
    }

    /**
     * The list is rebuilt on every response. For example, data [A, B] gives [Select City, A, B],
     * and null or empty data leaves only the placeholder.
     */
    public void onEvent(CityResponse cityResponse) {
        cityList = new ArrayList<>();
        cityList.add("Select City");
        if (cityResponse.getData() != null && cityResponse.getData().size() > 0) {
            cityList.addAll(cityResponse.getData());
        }
        generateCitySpinner();
    }

    /**
     * On success this clears the form, drops the old rows and any selection, hides the form, keeps
     * the new address's entity ID and reloads the list, so the user then picks from the refreshed
     * rows.
     */
    public void onEvent(AddressSaveResponse addressSaveResponse) {
        if (addressSaveResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            showToast("Address save successfully");
            setEmptyText();
            // The old rows are removed before the list is fetched again.
            existingAddressList.removeAllViews();
            CheckoutStepTag.billingAddress = null;
            newAddressLayout.setVisibility(View.GONE);
            entityId = addressSaveResponse.getAddressSaveData().getEntityId();
            lastBillingId = "";
            getAddressListApi();
        } else {
            if (addressSaveResponse.getErrors().length > 0) {
                showToast(addressSaveResponse.getErrors()[0]);
            }
        }
    }

    /**
     * One bundle carries the same parameters to both Facebook and Firebase.
     */
    private void eventLogForAnalytics() {
        Bundle loggerParamFB = new Bundle();

        // If the user ID is null or not numeric, parseLong throws before CHECKOUT_STAGE is added.
        // The event is then still logged, but with an empty bundle.
        try {
            //Event params for both FB and Firebase
            loggerParamFB.putLong(LogEventConstant.USER_ID, Long.parseLong(getUserId()));
            loggerParamFB.putString(LogEventConstant.CHECKOUT_STAGE, LogEventConstant.BILLING_ADDRESS);
        } catch (Exception e) {
            Log.d("Exception message", e.toString());
        }

        //Event logger for FB
        logger.logEvent(LogEventConstant.BILLING_ADDRESS, loggerParamFB);

        //For firebase
        mFirebaseAnalytics.logEvent(LogEventConstant.BILLING_ADDRESS, loggerParamFB);
    }
}
