/*
 * Lists an order's items on a confirmation screen, inflated from item_confirm_order_product. Each
 * row shows an image, the name, the unit price with tax, the quantity, the row total and, when
 * present, the item's options in a wrapping list. The constructor copies the items into its own
 * ArrayList, and no method changes that list afterwards. The only interaction is a tap on a row's
 * card, which is forwarded with the current adapter position to an OnItemClickListener set through
 * SetOnItemClickListener.
 */
package com.bradevex.app.ui.adapter.Checkout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.bradevex.app.R;
import com.bradevex.app.model.ProductModel.response.CartItemProduct;
import com.bradevex.app.ui.adapter.MyAccountAdapter.AttributeVariantAdapter;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderProductAdapter  extends RecyclerView.Adapter<ConfirmOrderProductAdapter.ProductViewHolder> {

    private Context context;
    /**
     * An independent copy filled once in the constructor, which needs a non-null list because
     * ArrayList.addAll throws on null.
     */
    private List<CartItemProduct> orderList;
    OnItemClickListener mItemClickListener;

    public ConfirmOrderProductAdapter(Context context, List<CartItemProduct> orderList) {
        this.context = context;
        this.orderList = new ArrayList<>();
        this.orderList.addAll(orderList);
    }

    public CartItemProduct getItem(int position){
        return orderList.get(position);
    }

    /**
     * Caches the row's views and acts as the click listener for the row's card.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private AppCompatImageView productImageView;
        private AppCompatTextView productNameTextView;
        private AppCompatTextView productPriceTextView;
        private ProgressBar progressBar;
        private CardView cardView;
        private AppCompatTextView orderQuantityTextView, totalPriceTextView;
        private View horizontalBarForAttribute;
        private RecyclerView attributeVariantRecyclerView;

        public ProductViewHolder(View itemView) {
            super(itemView);

            productImageView = itemView.findViewById(R.id.productImageView);
            productNameTextView = itemView.findViewById(R.id.productNameTextView);
            productPriceTextView = itemView.findViewById(R.id.productPriceTextView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            cardView = itemView.findViewById(R.id.cardView);
            orderQuantityTextView = itemView.findViewById(R.id.orderQuantityTextView);
            totalPriceTextView = itemView.findViewById(R.id.totalPriceTextView);

            cardView.setOnClickListener(this);

            attributeVariantRecyclerView = itemView.findViewById(R.id.attributeVariantRecyclerView);
            horizontalBarForAttribute = itemView.findViewById(R.id.horizontalBarForAttribute);
        }

        @Override
        public void onClick(View v) {
            if(mItemClickListener != null){
                // The position is read at click time and is NO_POSITION (-1) while RecyclerView
                // cannot determine it.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_product,parent, false);
        return new ProductViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductViewHolder holder, int position) {

        final CartItemProduct cartItemProduct = orderList.get(position);

        // No error drawable is set. Both callbacks hide the progress bar, so it never stays
        // visible after a load ends.
        Picasso.with(context)
                .load(cartItemProduct.getImageUrl())
                .fit()
                .into(holder.productImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressBar.setVisibility(View.GONE);

                    }
                    @Override
                    public void onError() {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                });
        holder.productNameTextView.setText(cartItemProduct.getName());
        holder.productPriceTextView.setText(context.getString(R.string.final_price,cartItemProduct.getFinalPriceWithTax()));
        // The quantity goes through the single_integer_placeholder format string rather than being
        // concatenated into text.
        holder.orderQuantityTextView.setText(context.getString(R.string.single_integer_placeholder,cartItemProduct.getQty()));
        holder.totalPriceTextView.setText(context.getString(R.string.final_price,cartItemProduct.getRowTotal()));

        // Shows the separator and option list only for a non-null, non-empty option list. The else
        // branch hides both, since a recycled row may still display another item's options.
        if(cartItemProduct.getOptions()!=null && !cartItemProduct.getOptions().isEmpty()){
            holder.horizontalBarForAttribute.setVisibility(View.VISIBLE);
            holder.attributeVariantRecyclerView.setVisibility(View.VISIBLE);

            // Wrapping flexbox layout so long option lists continue on new lines. A new manager
            // and AttributeVariantAdapter are created on each such bind.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            holder.attributeVariantRecyclerView.setLayoutManager(flexboxLayoutManager);
            AttributeVariantAdapter attributeVariantAdapter = new AttributeVariantAdapter(cartItemProduct.getOptions());
            holder.attributeVariantRecyclerView.setAdapter(attributeVariantAdapter);
        }else{
            holder.horizontalBarForAttribute.setVisibility(View.GONE);
            holder.attributeVariantRecyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if(orderList == null){
            return 0;
        }

        return orderList.size();
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
