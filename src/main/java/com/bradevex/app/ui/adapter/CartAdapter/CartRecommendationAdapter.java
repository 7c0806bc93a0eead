/*
 * Shows recommended products as grid cards inflated from item_product_grid. Each card shows an
 * image, the name, the final price, the regular price struck through, a discount percentage and a
 * rating. The constructor copies the given items into its own ArrayList, so later edits to the
 * caller's list do not appear here. addAll appends further items without notifying the
 * RecyclerView, so the caller must trigger the refresh. A tap on a card goes to a single
 * OnItemClickListener together with the holder's current adapter position.
 */
package com.bradevex.app.ui.adapter.CartAdapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bradevex.app.R;
import com.bradevex.app.constant.StaticData.Product;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CartRecommendationAdapter extends RecyclerView.Adapter<CartRecommendationAdapter.CartRecommendationViewHolder> {

    private Context context;
    /**
     * An independent copy made in the constructor. The constructor needs a non-null list, because
     * ArrayList.addAll throws on null.
     */
    private List<Product> productList;
    OnItemClickListener mItemClickListener;

    public CartRecommendationAdapter(Context context, List<Product> productList) {
        this.context = context;
        this.productList = new ArrayList<>();
        this.productList.addAll(productList);
    }

    /**
     * Appends after the existing items without filtering duplicates and without any notify call,
     * so the new rows appear only after the caller notifies the adapter.
     */
    public void addAll(List<Product> productList){
        if(this.productList == null){
            this.productList = new ArrayList<>();
        }
        this.productList.addAll(productList);
    }

    public Product getItem(int position){
        return productList.get(position);
    }

    /**
     * The holder is its own click listener, attached to the card view once when the holder is
     * created.
     */
    public class CartRecommendationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private AppCompatImageView productImageView;
        private AppCompatTextView productNameTextView;
        private AppCompatTextView productFinalPriceTextView;
        private AppCompatTextView productDiscountPriceTextView;
        private AppCompatTextView productDiscountPercentTextView;
        private AppCompatRatingBar ratingBar;
        private AppCompatTextView ratingTextView;
        private ProgressBar progressBar;
        private CardView cardView;

        public CartRecommendationViewHolder(View itemView) {
            super(itemView);

            productImageView = itemView.findViewById(R.id.productImageView);
            productNameTextView = itemView.findViewById(R.id.productNameTextView);
            productFinalPriceTextView = itemView.findViewById(R.id.productFinalPriceTextView);
            productDiscountPriceTextView = itemView.findViewById(R.id.productDiscountPriceTextView);
            productDiscountPercentTextView = itemView.findViewById(R.id.productDiscountTextView);
            // ORs the strike-through flag into the current paint flags so other flags are kept.
            // The flag is set once per holder and stays when the holder is recycled.
            this.productDiscountPriceTextView.setPaintFlags(this.productDiscountPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            ratingTextView = itemView.findViewById(R.id.ratingTextView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            if(mItemClickListener != null){
                // getAdapterPosition is read at click time, so it follows items that have moved
                // since binding. RecyclerView returns NO_POSITION (-1) while the position is
                // unknown.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public CartRecommendationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_grid,parent, false);
        return new CartRecommendationViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(@NonNull final CartRecommendationViewHolder holder, int position) {

        final Product product = productList.get(position);

        // No error drawable is set; on failure only the progress bar is hidden and the image view
        // keeps whatever it showed.
        Picasso.with(context)
                .load(product.getProductImage())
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

        holder.productNameTextView.setText(product.getProductName());

        // Both prices go through bdtFormatWithZeroDecimalPoint before being put into final_price.
        // The discount below is passed unformatted into discount_percent.
        holder.productFinalPriceTextView.setText(context.getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getFinalPrice())));
        holder.productDiscountPriceTextView.setText(context.getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getPrice())));
        holder.productDiscountPercentTextView.setText(context.getString(R.string.discount_percent,product.getDiscountPrice()));

        holder.ratingTextView.setText(""+product.getRating());
        // The rating is turned into text and parsed back as a float, for example 4 becomes "4" and
        // then 4.0f. A value whose text is not a number makes parseFloat throw
        // NumberFormatException.
        holder.ratingBar.setRating(Float.parseFloat(""+product.getRating()));

    }

    @Override
    public int getItemCount() {
        // A null list yields zero cards.
        if(productList == null){
            return 0;
        }

        return productList.size();
    }


    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
