/*
 * Binds a list of cart items to rows inflated from item_cart. Each row shows the name, the unit
 * price with tax, the quantity, the row total, a remotely loaded image and, when the item has
 * options, a wrapping list of them. The quantity and delete buttons do not change the list
 * themselves. They pass the row's position to listeners registered through the two setter methods,
 * so any change to the data and any refresh are left to the caller. The list given to the
 * constructor is kept by reference, so the caller's later edits show up on the next bind.
 */
package com.bradevex.app.ui.adapter.CartAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.bradevex.app.R;
import com.bradevex.app.model.ProductModel.response.CartItemProduct;
import com.bradevex.app.ui.adapter.MyAccountAdapter.AttributeVariantAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.CartListViewHolder> {

    /**
     * The caller's own list, kept without copying. It may be null, in which case getItemCount
     * reports zero rows.
     */
    List<CartItemProduct> carts;
    Context context;
    /**
     * Null until SetOnUpdateCartListner is called, and quantity taps are ignored while it is null;
     * the delete listener below follows the same rule.
     */
    OnCartUpdateListener onCartUpdateListener;
    OnCartItemDeleteListener onCartItemDeleteListener;

    public CartListAdapter(Context context, List<CartItemProduct> carts) {
        this.carts = carts;
        this.context = context;
    }

    /**
     * Holds the row's views, looked up once when the row is created, so each bind only fills them
     * in.
     */
    public class CartListViewHolder extends RecyclerView.ViewHolder{

        AppCompatImageView productImageView;
        ProgressBar progressBar;
        AppCompatTextView productNameTextView;
        AppCompatTextView productPriceTextView;
        AppCompatTextView productQuantity;
        AppCompatTextView totalPriceTextView;
        CardView decreaseButton;
        CardView increaseButton;
        CardView deleteCardView;
        private RecyclerView attributeVariantRecyclerView;
        LinearLayout colorSizeParentLayout;
        View colorSizeHorizontalBar;


        public CartListViewHolder(View itemView) {
            super(itemView);

            productImageView = itemView.findViewById(R.id.productImageView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            productNameTextView = itemView.findViewById(R.id.productNameTextView);
            productPriceTextView = itemView.findViewById(R.id.productPriceTextView);
            productQuantity = itemView.findViewById(R.id.tv_qty);
            totalPriceTextView = itemView.findViewById(R.id.totalPriceTextView);
            decreaseButton = itemView.findViewById(R.id.decreaseButtonCardView);
            increaseButton = itemView.findViewById(R.id.increaseButtonCardView);
            deleteCardView = itemView.findViewById(R.id.deleteCardView);
            colorSizeHorizontalBar = itemView.findViewById(R.id.colorSizeHorizontalBar);
            colorSizeParentLayout = itemView.findViewById(R.id.colorSizeLayout);
            attributeVariantRecyclerView = itemView.findViewById(R.id.attributeVariantRecyclerView);

        }
    }

    @NonNull
    @Override
    public CartListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart,parent, false);
        return new CartListViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(@NonNull final CartListViewHolder holder, final int position) {
        final CartItemProduct product = carts.get(position);

        holder.productNameTextView.setText(product.getName());
        holder.productPriceTextView.setText(context.getString(R.string.final_price, product.getFinalPriceWithTax()));
        // Concatenating with an empty string turns the quantity into text, so setText receives a
        // string rather than a number.
        holder.productQuantity.setText("" + product.getQty());
        holder.totalPriceTextView.setText(context.getString(R.string.final_price, product.getRowTotal()));

        // Loads the item image scaled to the view with fit(), falling back to the no_product
        // drawable on failure. The progress bar is hidden in both callbacks, so it stops showing
        // whether or not the load succeeds.
        Picasso.with(context)
                .load(product.getImageUrl())
                .error(R.drawable.no_product)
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

        // Both quantity buttons report the position captured when this row was bound: false means
        // decrease and true means increase.
        holder.decreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCartUpdateListener != null){
                    onCartUpdateListener.onItemClick(v, position, false);
                }
            }
        });
        holder.increaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCartUpdateListener != null){
                    onCartUpdateListener.onItemClick(v, position, true);
                }
            }
        });

        // Forwards only the position; removing the item and notifying the adapter are up to the
        // listener.
        holder.deleteCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCartItemDeleteListener != null){
                    onCartItemDeleteListener.onItemClick(v, position);
                }
            }
        });

        // Options are shown only when the list is non-null and non-empty. The else branch must
        // hide them again, because a recycled row may still show a previous item's options.
        if(product.getOptions()!=null && !product.getOptions().isEmpty()){
            holder.colorSizeHorizontalBar.setVisibility(View.VISIBLE);
            holder.colorSizeParentLayout.setVisibility(View.VISIBLE);

            // FlexWrap.WRAP lets option entries flow onto extra lines. A new layout manager and
            // adapter are built on every bind of a row with options.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            holder.attributeVariantRecyclerView.setLayoutManager(flexboxLayoutManager);
            AttributeVariantAdapter attributeVariantAdapter = new AttributeVariantAdapter(product.getOptions());
            holder.attributeVariantRecyclerView.setAdapter(attributeVariantAdapter);
        }else{
            holder.colorSizeHorizontalBar.setVisibility(View.GONE);
            holder.colorSizeParentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing on size().
        if(carts==null){
            return 0;
        }

        return carts.size();
    }

    /**
     * isIncrease is true for the increase button and false for the decrease button.
     */
    public interface OnCartUpdateListener{
        void onItemClick(View view, int position, boolean isIncrease);
    }

    public interface OnCartItemDeleteListener{
        void onItemClick(View view, int position);
    }

    /**
     * Lets a listener turn a reported position back into the cart item; throws if the position is
     * outside the list.
     */
    public CartItemProduct getItem(int pos){
        return carts.get(pos);
    }

    public void SetOnUpdateCartListner(final OnCartUpdateListener onCartUpdateListener){
        this.onCartUpdateListener = onCartUpdateListener;
    }

    public void SetOnCartItemDeleteListner(final OnCartItemDeleteListener onCartItemDeleteListener){
        this.onCartItemDeleteListener = onCartItemDeleteListener;
    }

}
