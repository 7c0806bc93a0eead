/*
 * Lets a signed-in user create a new address or edit an existing one, with the state and city
 * chosen from lists loaded from the server. onViewCreated reads the mode from the launching
 * intent, fills the text fields in edit mode, attaches empty-field watchers and requests the
 * states. The state response builds the state spinner, and picking a state requests its cities,
 * whose response rebuilds the city spinner. stateId links these steps: it is set by the state
 * selection and is sent with both the city request and the saved address. On a successful save the
 * screen returns RESULT_OK and closes.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradevex.app.R;
import com.bradevex.app.constant.ResponseCode;
import com.bradevex.app.event.EmptyCheck;
import com.bradevex.app.event.TextChangeListener;
import com.bradevex.app.model.Checkout.response.Address;
import com.bradevex.app.model.Checkout.response.AddressSaveResponse;
import com.bradevex.app.model.Checkout.response.CityResponse;
import com.bradevex.app.model.Checkout.response.StateByCountry;
import com.bradevex.app.model.Checkout.response.StateByCountryResponse;
import com.bradevex.app.model.LabelValue;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.BaseActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressAddUpdateActivity extends BaseActivity {

    @BindView(R.id.firstNameAppCompatEditText)
    AppCompatEditText firstNameAppCompatEditText;

    @BindView(R.id.firstNameError)
    AppCompatTextView firstNameError;

    @BindView(R.id.lastNameAppCompatEditText)
    AppCompatEditText lastNameAppCompatEditText;

    @BindView(R.id.lastNameError)
    AppCompatTextView lastNameError;

    @BindView(R.id.phoneNumberAppCompatEditText)
    AppCompatEditText phoneNumberAppCompatEditText;

    @BindView(R.id.phoneNumberError)
    AppCompatTextView phoneNumberError;

    @BindView(R.id.streetAppCompatEditText)
    AppCompatEditText streetAppCompatEditText;

    @BindView(R.id.streetError)
    AppCompatTextView streetError;

    @BindView(R.id.stateSpinner)
    AppCompatSpinner stateSpinner;

    @BindView(R.id.stateError)
    AppCompatTextView stateError;

    @BindView(R.id.citySpinner)
    AppCompatSpinner citySpinner;

    @BindView(R.id.citySpinnerError)
    AppCompatTextView cityError;

    private String toolbarTitle;
    private String actionType;
    private int requestCode;
    private Address address;
    /**
     * Server value of the selected state. A value of "0" clears the city list instead of
     * requesting cities, and the value must parse as an integer by the time the address is saved.
     */
    private String stateId = "0";
    /**
     * Filled from the state response, and cleared and refilled in place so that a repeated
     * response does not add duplicates.
     */
    private List<StateByCountry> stateByCountries = new ArrayList<>();
    /**
     * Replaced with a new list on every rebuild. It always starts with the "Select City"
     * placeholder at index 0, which validateField rejects.
     */
    private List<String> cityList = new ArrayList<>();

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_address_add_update);
        initializeButterKnife();

    }


    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // The caller must supply action_type as "create" or "edit". Any other value leaves the
        // title null and makes callSaveAddressApi send nothing.
        actionType = getIntent().getStringExtra("action_type");

        if (actionType.equals("create")) {
            toolbarTitle = "Add New Address";
        } else if (actionType.equals("edit")) {
            toolbarTitle = "Edit Address";
            // The address is also kept for its entity id, which the update request in
            // callSaveAddressApi targets.
            address = (Address) getIntent().getSerializableExtra("address");

            // fill up field
            if (address != null) {
                firstNameAppCompatEditText.setText(address.getFirstName());
                lastNameAppCompatEditText.setText(address.getLastName());
                phoneNumberAppCompatEditText.setText(address.getTelePhone());
                streetAppCompatEditText.setText(address.getStreet());

            }
        }
        setToolbarTitle(toolbarTitle);

        // Each watcher is given its own field's error view and empty-field message.
        TextChangeListener firstNameWatcher = new TextChangeListener(firstNameError, getString(R.string.first_name_empty_message));
        firstNameAppCompatEditText.addTextChangedListener(firstNameWatcher);

        TextChangeListener lastNameWatcher = new TextChangeListener(lastNameError, getString(R.string.last_name_empty_message));
        lastNameAppCompatEditText.addTextChangedListener(lastNameWatcher);

        TextChangeListener phoneWatcher = new TextChangeListener(phoneNumberError, getString(R.string.phone_number_empty_message));
        phoneNumberAppCompatEditText.addTextChangedListener(phoneWatcher);

        TextChangeListener streetWatcher = new TextChangeListener(streetError, getString(R.string.strret_empty_message));
        streetAppCompatEditText.addTextChangedListener(streetWatcher);

        // States are requested last, after the views are set up; the reply drives
        // generateStateSpinner.
        callStateApi();
    }


    /**
     * A tap on the row around the spinner opens its dropdown, as if the spinner itself had been
     * tapped.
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
     * Sends the address only when all six checks in validateField pass. Otherwise the failing
     * fields show their errors and nothing is sent.
     */
    public void onClickDone(View view) {
        if (validateField()) {
            callSaveAddressApi();
        }
    }

    // generate state dropdwon list
    public void generateStateSpinner() {

        // Each state becomes a value/label pair, and its getValue() result is what a selection
        // stores in stateId.
        final List<LabelValue> stateList = new ArrayList<>();
        for (StateByCountry stateByCountry : stateByCountries) {
            stateList.add(new LabelValue(stateByCountry.getValue(), stateByCountry.getLabel()));
        }

        ArrayAdapter<LabelValue> dataAdapter = new ArrayAdapter<LabelValue>(this,
                android.R.layout.simple_spinner_item, stateList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(dataAdapter);

        // The spinner also reports its initial selection once the adapter is set, so cities are
        // loaded or reset right after the states arrive, without a user tap.
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes stateList directly because the adapter was built from that same
                // list.
                stateId = stateList.get(position).getValue();

                // Example: a state whose value is "12" triggers a city request with region=12. A
                // value of "0" resets the city spinner to just the placeholder, so cities from an
                // earlier state cannot stay selectable.
                if (!stateId.equals("0")) {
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

    // generate city spinner
    public void generateCitySpinner() {
        // Uses the dropdown layout for the closed view as well. A new adapter is built each time
        // because cityList is replaced rather than changed in place.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, cityList);
        citySpinner.setAdapter(dataAdapter);
    }

    /**
     * Runs every check without stopping at the first failure, so all empty fields show their
     * errors at once. Example: an empty first name and no state picked give two visible errors and
     * a result of false.
     */
    public boolean validateField() {

        boolean firstName = false;
        boolean lastName = false;
        boolean phoneNumber = false;
        boolean street = false;
        boolean state = false;
        boolean city = false;

        if (!EmptyCheck.isEmty(firstNameAppCompatEditText.getText().toString())) {
            firstName = true;
            firstNameError.setVisibility(View.GONE);
        } else {
            firstNameError.setText(getResources().getString(R.string.first_name_empty_message));
            firstNameError.setVisibility(View.VISIBLE);
        }

        if (!EmptyCheck.isEmty(lastNameAppCompatEditText.getText().toString())) {
            lastName = true;
            lastNameError.setVisibility(View.GONE);
        } else {
            lastNameError.setText(getResources().getString(R.string.last_name_empty_message));
            lastNameError.setVisibility(View.VISIBLE);
        }

        if (!EmptyCheck.isEmty(phoneNumberAppCompatEditText.getText().toString())) {
            phoneNumber = true;
            phoneNumberError.setVisibility(View.GONE);
        } else {
            phoneNumberError.setText(getResources().getString(R.string.phone_number_empty_message));
            phoneNumberError.setVisibility(View.VISIBLE);
        }

        if (!EmptyCheck.isEmty(streetAppCompatEditText.getText().toString())) {
            street = true;
            streetError.setVisibility(View.GONE);
        } else {
            streetError.setText(getResources().getString(R.string.strret_empty_message));
            streetError.setVisibility(View.VISIBLE);
        }

        // Position 0 counts as no choice for both spinners, so the first entry of either one never
        // passes. For the city spinner, that entry is the "Select City" placeholder.
        if (stateSpinner.getSelectedItemPosition() > 0) {
            state = true;
            stateError.setVisibility(View.GONE);
        } else {
            stateError.setText(getString(R.string.state_empty_error));
            stateError.setVisibility(View.VISIBLE);

        }

        if (citySpinner.getSelectedItemPosition() > 0) {
            city = true;
            cityError.setVisibility(View.GONE);
        } else {
            cityError.setText(getString(R.string.city_empty_error));
            cityError.setVisibility(View.VISIBLE);
        }

        if (!firstName || !lastName || !phoneNumber || !street || !state || !city) {
            return false;
        } else {
            return true;
        }


    }

    // call state api
    private void callStateApi() {
        // The country is fixed, and the same code is sent as country_id when saving.
        Map<String, String> map = new HashMap<>();
        map.put("country_code", "BD");
        map.put("mobile", "1");

        NetworkServiceHandler.processCallBack(RestClient.get().getStateByCountry(map), AddressAddUpdateActivity.this);
    }

    // call city api
    private void callCityApi() {
        Map<String, String> map = new HashMap<>();
        // region carries the stateId picked in the state spinner.
        map.put("region", stateId);
        map.put("mobile", "1");

        NetworkServiceHandler.processCallBack(RestClient.get().getCity(map), AddressAddUpdateActivity.this);

    }

    // call address save and update api
    public void callSaveAddressApi() {

        // user input is quoted and escaped so it cannot break the JSON payload
        StringBuilder data = new StringBuilder();
        data.append("{");
        data.append("\"firstname\":");
        data.append(JSONObject.quote(firstNameAppCompatEditText.getText().toString()));
        data.append(",");
        data.append("\"lastname\":");
        data.append(JSONObject.quote(lastNameAppCompatEditText.getText().toString()));
        data.append(",");
        data.append("\"telephone\":");
        data.append(JSONObject.quote(phoneNumberAppCompatEditText.getText().toString()));
        data.append(",");
        data.append("\"street\":");
        data.append(JSONObject.quote(streetAppCompatEditText.getText().toString()));
        data.append(",");
        data.append("\"city\":");
        data.append(JSONObject.quote(citySpinner.getSelectedItem().toString()));
        data.append(",");
        data.append("\"country_id\":\"BD\",");
        data.append("\"region_id\":");
        // region_id is written as a bare JSON number; for example, stateId "12" appends 12. A
        // non-numeric stateId would throw NumberFormatException here.
        data.append(Integer.parseInt(stateId));
        data.append("}");

        // Create posts the JSON string under the form key "data" together with the user id. Edit
        // sends an Address object to the update endpoint, keyed by the edited address's entity id,
        // with regionId as the stateId string.
        if (actionType.equals("create")) {
            Map<String, String> map = new HashMap<>();
            map.put("data", data.toString());

            NetworkServiceHandler.processCallBack(RestClient.get().saveAddress(getLoggedInUserId(), map, "1"), AddressAddUpdateActivity.this);

        } else if (actionType.equals("edit")) {

            Address updateAddress = new Address();
            updateAddress.setFirstName(firstNameAppCompatEditText.getText().toString());
            updateAddress.setLastName(lastNameAppCompatEditText.getText().toString());
            updateAddress.setTelePhone(phoneNumberAppCompatEditText.getText().toString());
            updateAddress.setStreet(streetAppCompatEditText.getText().toString());
            updateAddress.setCity(citySpinner.getSelectedItem().toString());
            updateAddress.setCountryId("BD");
            updateAddress.setRegionId(stateId);

            NetworkServiceHandler.processCallBack(RestClient.get().updateAddress(address.getEntityId(), updateAddress), AddressAddUpdateActivity.this);

        }


    }

    public void onEvent(StateByCountryResponse stateByCountryResponse) {
        // Clearing first keeps a repeated response from duplicating states.
        stateByCountries.clear();
        stateByCountries.addAll(stateByCountryResponse.getData());
        generateStateSpinner();
    }

    public void onEvent(CityResponse cityResponse) {
        // The placeholder goes in first, so real cities start at index 1. An empty or missing list
        // leaves only the placeholder.
        cityList = new ArrayList<>();
        cityList.add("Select City");

        if (cityResponse.getData() != null && cityResponse.getData().size() > 0) {
            cityList.addAll(cityResponse.getData());
        }

        generateCitySpinner();
    }

    public void onEvent(AddressSaveResponse addressSaveResponse) {
        // RESULT_OK makes MyAddressListActivity reload its list once this screen finishes.
        if (addressSaveResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            showShortToast("Address saved successfully");
            setResult(RESULT_OK);
            finish();

        } else {
            // Only the first server error is shown. When the error array is empty, nothing is
            // shown and the screen stays open.
            if (addressSaveResponse.getErrors().length > 0) {
                showLongToast(addressSaveResponse.getErrors()[0]);
            }
        }
    }

}
