/*
 * Shows a list of cart item options as label-and-value rows in a RecyclerView. The adapter keeps
 * the caller's list by reference and inflates one row layout per holder. Each holder binds its two
 * text views through ButterKnife when it is created. Binding a position copies that option's label
 * and value into those views.
 */
package com.bradevex.app.ui.adapter.MyAccountAdapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradevex.app.R;
import com.bradevex.app.model.ProductModel.response.CartItemProductOption;

import java.util.List;

public class AttributeVariantAdapter extends RecyclerView.Adapter<AttributeVariantAdapter.AttributeVariantViewHolder> {

    /**
     * Held by reference, not copied, so changes to the caller's list appear only after the adapter
     * is notified.
     */
    private List<CartItemProductOption> optionList;

    public AttributeVariantAdapter(List<CartItemProductOption> optionList) {
        this.optionList = optionList;
    }

    @NonNull
    @Override
    public AttributeVariantViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_attribute_variant, viewGroup, false);
        return new AttributeVariantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AttributeVariantViewHolder viewHolder, int position) {
        CartItemProductOption cartItemProductOption = optionList.get(position);

        viewHolder.labelTextView.setText(cartItemProductOption.getLabel());
        viewHolder.valueTextView.setText(cartItemProductOption.getValue());

    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    public class AttributeVariantViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.labelTextView)
        AppCompatTextView labelTextView;
        @BindView(R.id.valueTextView)
        AppCompatTextView valueTextView;

        AttributeVariantViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
