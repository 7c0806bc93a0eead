/*
 * Fragment behind a checkout address form. Saved addresses are shown as radio buttons. The chosen
 * address is stored in CheckoutStepTag's static shipping or billing slot, and a trailing "New
 * Address" entry reveals the entry form instead. States and cities load in two stages:
 * generateSpinner reads stateByCountries, which must be filled before it is called, and picking a
 * real state calls callCityApi, after which cityList is expected to be refilled and
 * generateCitySpinner run. validateField checks the four text inputs, getAddressJson serialises
 * them, and callSaveAddressApi sends the result.
 */
package com.bradevex.app.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradevex.app.R;
import com.bradevex.app.constant.CheckoutStepTag;
import com.bradevex.app.event.EmptyCheck;
import com.bradevex.app.event.TextChangeListener;
import com.bradevex.app.model.Checkout.response.Address;
import com.bradevex.app.model.Checkout.response.StateByCountry;
import com.bradevex.app.model.LabelValue;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressView extends BaseFragment implements View.OnClickListener {

    public List<StateByCountry> stateByCountries = new ArrayList<>();
    public List<String> cityList = new ArrayList<>();
    /**
     * Value of the selected state; "0" marks the placeholder entry and resets the city list
     * instead of fetching cities.
     */
    public String stateId = "0";
    /**
     * Selects which CheckoutStepTag slot a radio choice writes to; when isShippingAddress is
     * false, choices go to the billing slot.
     */
    public boolean isShippingAddress,isBillingAddress;
    @BindView(R.id.firstNameAppCompatEditText)
    public AppCompatEditText firstNameAppCompatEditText;
    @BindView(R.id.firstNameError)
    AppCompatTextView firstNameError;
    @BindView(R.id.lastNameAppCompatEditText)
    public AppCompatEditText lastNameAppCompatEditText;
    @BindView(R.id.lastNameError)
    AppCompatTextView lastNameError;
    @BindView(R.id.phoneNumberAppCompatEditText)
    public AppCompatEditText phoneNumberAppCompatEditText;
    @BindView(R.id.phoneNumberError)
    AppCompatTextView phoneNumberError;
    @BindView(R.id.streetAppCompatEditText)
    public AppCompatEditText streetAppCompatEditText;
    @BindView(R.id.streetError)
    AppCompatTextView streetError;

    @BindView(R.id.stateSpinner)
    public AppCompatSpinner stateSpinner;
    @BindView(R.id.citySpinner)
    public AppCompatSpinner citySpinner;
    /**
     * When non-empty, the address with this entity id starts checked and is stored in
     * CheckoutStepTag.
     */
    public String entityId;
    public List<Address> addresses = new ArrayList<>();
    /**
     * Ids of a previous selection; null, empty or "0" means there is none.
     */
    public String lastShippingId,lastBillingId;

    @Override
    public void onClick(View v) {

    }

    /**
     * The surrounding row forwards taps so that the whole row opens the dropdown, not just the
     * spinner itself.
     */
    @OnClick(R.id.stateSpinnerLinearLayout)
    void stateSpinnerClicked() {
        stateSpinner.performClick();
    }

    @OnClick(R.id.citySpinnerLinerLayout)
    void citySpinnerClicked() {
        citySpinner.performClick();
    }

    /**
     * The caller's list is mutated. With isNew_address, a placeholder Address (id size+1, e.g. "3"
     * after two saved addresses, first name "New Address") is appended. Otherwise the last element
     * is taken as that placeholder, so the list must be non-empty and end with it.
     */
    public void generateRadioButton(LinearLayout newAddressLinearLayout, LinearLayout addressListRadioButtonLayout, List<Address> addresses, boolean isNew_address) {
        Address newAddress = null;
        if (isNew_address) {
            newAddress = new Address(""+(addresses.size()+1), "New Address","","","","","","","");
            addresses.add(newAddress);
        } else {
            newAddress = addresses.get(addresses.size()-1);
        }
        RadioGroup rg = new RadioGroup(getActivity()); //create the RadioGroup
        rg.setOrientation(RadioGroup.VERTICAL);
        Typeface myCustomTypeface = Typeface
                .createFromAsset(getContext().getAssets(), getString(R.string.fontSemiBoldText));
        // Each button's id is its list index and its tag is its Address. The placeholder shows
        // only its first name, and the others show a comma-joined summary.
        for (int i = 0; i < addresses.size(); i++) {
            Address address = addresses.get(i);
            String msg = address.getFirstName()+", "+ address.getLastName()+", "+ address.getTelePhone()+", "+
                    address.getStreet()+", "+ address.getCity()+", "+ address.getCountryId();
            AppCompatRadioButton rb = new AppCompatRadioButton(getActivity());
            rb.setId(i);
            rb.setTag(addresses.get(i));
            if (address.equals(newAddress)) {
                rb.setText(address.getFirstName());
            }else {
                rb.setText(msg);
            }
            // Pre-selected buttons write CheckoutStepTag directly here, because the change
            // listener is attached only after the loop and will not fire for these initial checks.
            if(entityId !=null && entityId.length() > 0 && address.getEntityId().equals(entityId)){
                rb.setChecked(true);
                if(isShippingAddress){
                    CheckoutStepTag.shippingAddress = (Address) rb.getTag();
                }else{
                    CheckoutStepTag.billingAddress = (Address) rb.getTag();
                }
            }else {
                rb.setChecked(false);
            }
            // Runs after the entityId match, so an address matching the last-used id is also
            // checked and stored.
            if(isShippingAddress && lastShippingId != null && !lastShippingId.equals("0") && !lastShippingId.isEmpty()) {
                if(address.getEntityId().equals(lastShippingId)) {
                    CheckoutStepTag.shippingAddress = (Address) rb.getTag();
                    rb.setChecked(true);
                }
            }
            if(isBillingAddress && lastBillingId != null && !lastBillingId.equals("0") && !lastBillingId.isEmpty()){
                if(address.getEntityId().equals(lastBillingId)){
                    CheckoutStepTag.billingAddress = (Address)rb.getTag();
                    rb.setChecked(true);
                }
            }
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            rb.setTypeface(myCustomTypeface);
            rb.setTextColor(getActivity().getResources().getColor(R.color.colorDarkGray));
            changeRadioButtonColor(rb);
            RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 16 px above each button.
            radioParams.setMargins(0,16,0,0);
            rb.setLayoutParams(radioParams);
            rg.addView(rb);
        }
        Address finalNewAddress = newAddress;
        // Choosing the placeholder shows the form, hides errors left from earlier attempts, clears
        // the stored address and sets newShip or newBill. Choosing a saved address hides the form,
        // stores it and clears that flag.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(rg.getCheckedRadioButtonId());
                if (radioButton.getTag().equals(finalNewAddress)) {
                    newAddressLinearLayout.setVisibility(View.VISIBLE);
                    firstNameError.setVisibility(View.GONE);
                    lastNameError.setVisibility(View.GONE);
                    phoneNumberError.setVisibility(View.GONE);
                    streetError.setVisibility(View.GONE);

                    if (isShippingAddress) {
                        CheckoutStepTag.shippingAddress = null;
                        CheckoutStepTag.newShip = true;
                    } else {
                        CheckoutStepTag.billingAddress = null;
                        CheckoutStepTag.newBill = true;
                    }
                } else {
                    newAddressLinearLayout.setVisibility(View.GONE);
                    if (isShippingAddress) {
                        CheckoutStepTag.shippingAddress = (Address) radioButton.getTag();
                        CheckoutStepTag.newShip = false;
                    } else {
                        CheckoutStepTag.billingAddress = (Address) radioButton.getTag();
                        CheckoutStepTag.newBill = false;
                    }
                }
            }
        });
        addressListRadioButtonLayout.addView(rg);
    }

    /**
     * All four checks run without short-circuiting, so every empty field shows its error at once.
     * Returns true only if none is empty; state and city are not checked.
     */
    public boolean validateField() {
        boolean firstName = true, lastName = true, phoneNumber = true, street = true;
        if (EmptyCheck.isEmty(firstNameAppCompatEditText.getText().toString())) {
            firstNameError.setText(getResources().getString(R.string.first_name_empty_message));
            firstNameError.setVisibility(View.VISIBLE);
            firstName = false;
        }else {
            firstNameError.setVisibility(View.GONE);
        }
        if (EmptyCheck.isEmty(lastNameAppCompatEditText.getText().toString())) {
            lastNameError.setText(getResources().getString(R.string.last_name_empty_message));
            lastNameError.setVisibility(View.VISIBLE);
            lastName = false;
        }else {
            lastNameError.setVisibility(View.GONE);
        }
        if (EmptyCheck.isEmty(phoneNumberAppCompatEditText.getText().toString())) {
            phoneNumberError.setText(getResources().getString(R.string.phone_number_empty_message));
            phoneNumberError.setVisibility(View.VISIBLE);
            phoneNumber = false;
        }else {
            phoneNumberError.setVisibility(View.GONE);
        }
        if (EmptyCheck.isEmty(streetAppCompatEditText.getText().toString())) {
            streetError.setText(getResources().getString(R.string.strret_empty_message));
            streetError.setVisibility(View.VISIBLE);
            street = false;
        }else {
            streetError.setVisibility(View.GONE);
        }
        return firstName && lastName && phoneNumber && street;
    }

    /**
     * Each text value is quoted by JSONObject.quote. The city is the city spinner's selected text,
     * the country is fixed to "BD", and region_id is written as a bare number (regionId "12" gives
     * "region_id":12). Non-numeric regionId makes parseInt throw NumberFormatException.
     */
    public String getAddressJson(String regionId) {
        // User input is quoted so that it cannot break the JSON structure
        String addressJson = "{\"firstname\":" + JSONObject.quote(firstNameAppCompatEditText.getText().toString()) + ","
                + "\"lastname\":" + JSONObject.quote(lastNameAppCompatEditText.getText().toString()) + ","
                + "\"telephone\":" + JSONObject.quote(phoneNumberAppCompatEditText.getText().toString()) + ","
                + "\"street\":" + JSONObject.quote(streetAppCompatEditText.getText().toString()) + ","
                + "\"city\":" + JSONObject.quote(citySpinner.getSelectedItem().toString()) + ","
                + "\"country_id\":\"BD\","
                + "\"region_id\":" + Integer.parseInt(regionId) + "}";
        return addressJson;
    }
    /**
     * The JSON string is sent as the single form field "data". The call is handed to
     * NetworkServiceHandler with the activity, and this method returns nothing.
     */
    public void callSaveAddressApi(String address){
        Map<String ,String> param = new HashMap<>();
        param.put("data", address);
        NetworkServiceHandler.processCallBack(RestClient.get().saveAddress(getUserId(),param, "1"),getActivity());
    }
    public void getAddressListApi(){
        NetworkServiceHandler.processCallBack(RestClient.get().getAddress(getUserId(), "1"),getActivity());
    }

    /**
     * Clears only the four text inputs; the spinners keep their selection.
     */
    public void setEmptyText(){
        firstNameAppCompatEditText.setText("");
        lastNameAppCompatEditText.setText("");
        phoneNumberAppCompatEditText.setText("");
        streetAppCompatEditText.setText("");
    }
    public void callStateByCountryApi(){
        Map<String, String> param = new HashMap<>();
        param.put("country_code","BD");
        param.put("mobile","1");
        NetworkServiceHandler.processCallBack(RestClient.get().getStateByCountry(param),getActivity());
    }
    /**
     * Each state becomes a LabelValue built from its value and label. Selecting an entry either
     * fetches its cities or, for value "0", shows only the "Select City" placeholder.
     */
    public void generateSpinner() {
        List<LabelValue> stateList = new ArrayList<>();
        for (StateByCountry stateByCountry : stateByCountries) {
            stateList.add(new LabelValue(stateByCountry.getValue(), stateByCountry.getLabel()));
        }
        ArrayAdapter<LabelValue> dataAdapter = new ArrayAdapter<LabelValue>(getActivity(), android.R.layout.simple_spinner_item, stateList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        stateSpinner.setAdapter(dataAdapter);
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // stateList is captured by the listener, so position indexes the same list the
                // adapter shows.
                stateId = stateList.get(position).getValue();
                if (!stateId.equals("0")){
                    callCityApi();
                }else {
                    cityList = new ArrayList<>();
                    cityList.add("Select City");
                    generateCitySpinner();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    /**
     * Uses whatever list cityList refers to at call time, so cityList must be assigned before this
     * is called.
     */
    public void generateCitySpinner() {

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, cityList);
        citySpinner.setAdapter(dataAdapter);
    }
    /**
     * Sends the current stateId as the region to look up.
     */
    private void callCityApi() {
        Map<String, String> param = new HashMap<>();
        param.put("region",stateId);
        param.put("mobile","1");
        NetworkServiceHandler.processCallBack(RestClient.get().getCity(param), getActivity());
    }

    /**
     * Attaches a TextChangeListener to each input with its error view and message; this relies on
     * the bound view fields already being assigned.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextWatcher firstNameTextWatcher = new TextChangeListener(firstNameError,getString(R.string.first_name_empty_message));
        firstNameAppCompatEditText.addTextChangedListener(firstNameTextWatcher);

        TextWatcher lastNameTextWatcher = new TextChangeListener(lastNameError,getString(R.string.last_name_empty_message));
        lastNameAppCompatEditText.addTextChangedListener(lastNameTextWatcher);

        TextWatcher phoneNumberTextWatcher = new TextChangeListener(phoneNumberError,getString(R.string.phone_number_empty_message));
        phoneNumberAppCompatEditText.addTextChangedListener(phoneNumberTextWatcher);

        TextWatcher streetTextWatcher = new TextChangeListener(streetError,getString(R.string.strret_empty_message));
        streetAppCompatEditText.addTextChangedListener(streetTextWatcher);


        // Seeds the city spinner with a single "Select City" entry so that it is not blank before
        // a state is picked.
        if (cityList == null || cityList.size() == 0) {
            cityList = new ArrayList<>();
            cityList.add("Select City");
            generateCitySpinner();
        }
    }
}
