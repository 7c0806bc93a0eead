/*
 * Shows the signed-in user's saved addresses in a vertical list and opens AddressAddUpdateActivity
 * to add or edit one. The list is requested when the screen is created, and again whenever the
 * add/edit screen returns RESULT_OK. The address list response refills addressList and notifies
 * the adapter. Edit passes the chosen Address with action_type "edit", while a new address uses
 * "create" and passes no address.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.constant.Const;
import com.bradevex.app.constant.ResponseCode;
import com.bradevex.app.interfaces.AddressEditDeleteListener;
import com.bradevex.app.model.Checkout.response.Address;
import com.bradevex.app.model.Checkout.response.AddressListResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.adapter.MyAccountAdapter.MyAddressAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAddressListActivity extends BaseActivity implements AddressEditDeleteListener {

    @BindView(R.id.addressRecyclerView)
    RecyclerView recyclerView;

    /**
     * Handed to the adapter when the adapter is created, and afterwards only cleared and refilled,
     * never reassigned.
     */
    private List<Address> addressList = new ArrayList<>();
    private MyAddressAdapter adapter;

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setToolbarTitle("Address Book");
        adapter = new MyAddressAdapter(this, addressList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        callAddressListApi();
    }

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_my_address_list);
        initializeButterKnife();
    }

    @Override
    public void onEditButtonClicked(int position) {
        Intent intent = new Intent(MyAddressListActivity.this, AddressAddUpdateActivity.class);
        intent.putExtra("action_type", "edit");
        // position indexes addressList, so it must match the adapter's row order. The Address
        // travels as a serializable extra.
        intent.putExtra("address", addressList.get(position));
        startActivityForResult(intent, Const.EDIT_ADDRESS_REQUEST_CODE);
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onDeleteButtonClicked(int position) {
        showShortToast("Under development");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result of RESULT_OK reloads the list, whichever request code it came from. Any
        // other result leaves the list as it is.
        if (resultCode == RESULT_OK) {
            callAddressListApi();
        }
    }

    // call address list api
    private void callAddressListApi() {
        NetworkServiceHandler.processCallBack(RestClient.get().getAddress(getLoggedInUserId(), "1"), MyAddressListActivity.this);
    }

    public void onClickNewAddress(View view) {
        Intent intent = new Intent(MyAddressListActivity.this, AddressAddUpdateActivity.class);
        intent.putExtra("action_type", "create");
        startActivityForResult(intent, Const.CREATE_NEW_ADDRESS_REQUEST_CODE);
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * Same launch as onClickNewAddress, but the action type and request code are passed in; no
     * address extra is attached.
     */
    private void startAddressCrudActivity(String actionType, int requestCode) {
        Intent intent = new Intent(MyAddressListActivity.this, AddressAddUpdateActivity.class);
        intent.putExtra("action_type", actionType);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    public void onEvent(AddressListResponse addressListResponse) {

        if (addressListResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            // A missing or empty address list leaves the entries already shown in place and only
            // shows a toast.
            if (addressListResponse.getData() != null && !addressListResponse.getData().getAddressList().isEmpty()) {
                addressList.clear();
                addressList.addAll(addressListResponse.getData().getAddressList());
                adapter.notifyDataSetChanged();

            } else {
                showShortToast("Address not found");
            }

        } else {
            // Only the first server error is shown.
            if (addressListResponse.getErrors().length > 0) {
                showLongToast(addressListResponse.getErrors()[0]);
            }
        }
    }
}
