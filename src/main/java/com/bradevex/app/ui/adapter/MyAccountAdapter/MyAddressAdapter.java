/*
 * Shows saved addresses as rows with name, full address and phone, and reports edit and delete
 * taps by position to an AddressEditDeleteListener. The address list is kept by reference, so the
 * caller changes it and then notifies the adapter. ButterKnife binds each holder's text views and
 * icon clicks when the holder is built.
 */
package com.bradevex.app.ui.adapter.MyAccountAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradevex.app.R;
import com.bradevex.app.interfaces.AddressEditDeleteListener;
import com.bradevex.app.model.Checkout.response.Address;

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.MyAddressViewHolder> {

    private AddressEditDeleteListener listener;
    private List<Address> addressList;
    private Context context;


    public MyAddressAdapter(Context context, List<Address> addressList, AddressEditDeleteListener listener) {
        this.context = context;
        this.addressList = addressList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyAddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, viewGroup, false);
        return new MyAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAddressViewHolder viewHolder, int position) {
        Address address = addressList.get(position);

        // Name and phone go through formatted string resources, so their wording and order come
        // from the resource text; the address is shown as getFullAddress returns it.
        viewHolder.nameTextView.setText(context.getString(R.string.full_name, address.getFirstName(), address.getLastName()));

        viewHolder.addressTextView.setText(address.getFullAddress());

        viewHolder.telephoneTextView.setText(context.getString(R.string.telephone_number, address.getTelePhone()));

    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    class MyAddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.addressTextView)
        TextView addressTextView;
        @BindView(R.id.telephoneTextView)
        TextView telephoneTextView;

        MyAddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sends the holder's current adapter position, which can be RecyclerView.NO_POSITION (-1)
         * during a removal, so the listener must check it before indexing the list. The listener
         * is called without a null check, so it must be set.
         */
        @OnClick(R.id.editIcon)
        void editIconClicked() {
            listener.onEditButtonClicked(getAdapterPosition());
        }

        @OnClick(R.id.deleteIcon)
        void deleteIconClicked() {
            listener.onDeleteButtonClicked(getAdapterPosition());
        }
    }
}
