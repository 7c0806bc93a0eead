/*
 * Shows product search results as list cards with image, name, price with an optional discount,
 * rating and fast-pick, coming-soon and sold-out badges, but with no wish-list hearts. The
 * products are copied into a list the adapter owns, which swap replaces and addAll extends, and
 * onBindViewHolder fills each recycled holder from that list. Every row uses the item_product_list
 * layout whatever its view type, and card taps go to the listener set by SetOnItemClickListener
 * along with the row's adapter position.
 */
package com.bradevex.app.ui.adapter.ProductPageAdapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bradevex.app.R;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.model.ProductModel.response.HomePageFeatureProduct;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchProductViewHolder> {

    /**
     * The adapter's own copy of the results, in a fresh ArrayList, so adding to or removing from
     * the caller's list later does not change the rows.
     */
    private List<HomePageFeatureProduct> productList;
    /**
     * getItemViewType returns this for non-null items, but onCreateViewHolder ignores the view
     * type, so the value never changes the layout.
     */
    public int ViewFormat=2;
    private Context context;
    OnItemClickListener mItemClickListener;
    private static final int VIEW_PROG = 2;

    /**
     * The list is copied with addAll, so it must not be null.
     */
    public SearchAdapter(Context context, List<HomePageFeatureProduct> list) {
        this.context = context;
        productList=new ArrayList<>();
        productList.addAll(list);
    }

    /**
     * Replaces all results and redraws every row; later binds use the new context for images and
     * strings.
     */
    public void swap(Context context, List<HomePageFeatureProduct> list) {
        this.context = context;
        if (productList == null) {
            productList = new ArrayList<>();
        } else {
            productList.clear();
        }
        productList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must notify before the new rows
     * are drawn.
     */
    public void addAll(List<HomePageFeatureProduct> list) {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        productList.addAll(list);
    }

    public HomePageFeatureProduct getItem(int position) {
        return productList.get(position);
    }

    @Override
    public SearchProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every view type inflates the same list layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false);
        return new SearchProductViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return (productList.get(position) != null) ? ViewFormat: VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(final SearchProductViewHolder holder, int position) {

        // Each step below sets its views both ways, because holders are reused for other products.
        final HomePageFeatureProduct product = productList.get(position);
        // A non-empty image URL is loaded with fit. The progress bar is hidden once the load
        // succeeds or fails, and a failure shows the no_product drawable instead.
        if (product.getProductImg() != null && product.getProductImg().length() > 0) {
            Picasso.with(context).load(product.getProductImg()).fit().into(holder.productImageView, new Callback() {
                @Override
                public void onSuccess() {
                    holder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    holder.progressBar.setVisibility(View.GONE);
                    Picasso.with(context)
                            .load(R.drawable.no_product)
                            .fit()
                            .into(holder.productImageView);
                }
            });
        }
        else {
            // With no URL, the spinner is hidden at once and the no_product drawable is shown.
            holder.progressBar.setVisibility(View.GONE);
            Picasso.with(context).load(R.drawable.no_product).fit().into(holder.productImageView, new Callback() {
                @Override
                public void onSuccess() {
                    // Index image is loaded
                    holder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {

                    holder.progressBar.setVisibility(View.GONE);
                }
            });
        }


        holder.productNameTextView.setText(product.getProductName());

        // A discount shows only when the final price differs from the price and is not zero.
        // Example: a price of 500 and a final price of 400 give (500 - 400) * 100 / 500 = 20.0,
        // which Math.round shows as 20, with 400 as the final price and 500 struck through.
        if (!product.getFinalPrice().equals(product.getPrice()) && !(product.getFinalPrice() == 0)) {
            double discountPercent = (((product.getPrice() - product.getFinalPrice()) * 100) / product.getPrice());
            holder.productFinalPriceTextView.setText(context.getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getFinalPrice())));
            holder.productDiscountPercentTextView.setText(context.getString(R.string.discount_percent, Math.round(discountPercent)));
            holder.productDiscountPercentTextView.setVisibility(View.VISIBLE);
            holder.productDiscountPriceTextView.setText(context.getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getPrice())));
            holder.productDiscountPriceTextView.setVisibility(View.VISIBLE);

        } else {
            //only final price
            holder.productFinalPriceTextView.setText(context.getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getPrice())));
            // The percent view is GONE and gives up its space, while the struck price is INVISIBLE
            // and keeps its space.
            holder.productDiscountPercentTextView.setVisibility(View.GONE);
            holder.productDiscountPriceTextView.setVisibility(View.INVISIBLE);
        }

        // The rating goes through its string form, both for the label and, parsed by
        // Float.parseFloat, for the bar.
        holder.ratingTextView.setText("" + product.getProductRating());
        holder.ratingBar.setRating(Float.parseFloat("" + product.getProductRating()));

        // Search rows hide both hearts, so the shared layout shows no wish-list control.
        holder.fillHeartImageView.setVisibility(View.GONE);
        holder.blankHeartImageView.setVisibility(View.GONE);
        // Only a fast-pick value of 1 shows the badge; any other value hides it and frees its
        // space.
        if(product.getFastPick()==1){
            holder.fastPickView.setVisibility(View.VISIBLE);
        }else {
            holder.fastPickView.setVisibility(View.GONE);
        }
        // Coming soon wins over stock: when it is 1 the sold-out badge stays hidden; otherwise
        // sold out shows unless getIsInStock is 1.
        if(product.getComing_soon() == 1){
            holder.comingSoonView.setVisibility(View.VISIBLE);
            holder.soldOutView.setVisibility(View.GONE);
        }
        else{
            holder.comingSoonView.setVisibility(View.GONE);
            if(product.getIsInStock() == 1){
                holder.soldOutView.setVisibility(View.GONE);
            }
            else{
                holder.soldOutView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productList == null ? 0 : productList.size();

    }

    /**
     * Looks up each card's views once per holder. Only the card view reports taps, not the whole
     * item view.
     */
    public class SearchProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AppCompatImageView productImageView, fillHeartImageView, blankHeartImageView;
        private AppCompatTextView productNameTextView, productFinalPriceTextView, productDiscountPriceTextView, productDiscountPercentTextView;
        private AppCompatRatingBar ratingBar;
        private ProgressBar progressBar;
        private AppCompatTextView ratingTextView;
        private CardView cardView;
        private RelativeLayout fastPickView;
        private LinearLayout soldOutView,comingSoonView;

        public SearchProductViewHolder(View itemView) {
            super(itemView);
            productImageView = (AppCompatImageView) itemView.findViewById(R.id.productImageView);
            productNameTextView = (AppCompatTextView) itemView.findViewById(R.id.productNameTextView);
            productFinalPriceTextView = (AppCompatTextView) itemView.findViewById(R.id.productFinalPriceTextView);
            productDiscountPriceTextView = (AppCompatTextView) itemView.findViewById(R.id.productDiscountPriceTextView);
            productDiscountPercentTextView = (AppCompatTextView) itemView.findViewById(R.id.productDiscountTextView);
            ratingBar = (AppCompatRatingBar) itemView.findViewById(R.id.ratingBar);
            ratingTextView = (AppCompatTextView) itemView.findViewById(R.id.ratingTextView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            fillHeartImageView = (AppCompatImageView) itemView.findViewById(R.id.fillHeartImageView);
            blankHeartImageView = (AppCompatImageView) itemView.findViewById(R.id.blankHeartImageView);
            cardView = (CardView) itemView.findViewById(R.id.cardView);

            // The original price is crossed out once per holder and stays so for every product
            // bound to it.
            productDiscountPriceTextView.setPaintFlags(productDiscountPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            cardView.setOnClickListener(this);
            fastPickView = (RelativeLayout) itemView.findViewById(R.id.fastPickView);
            soldOutView = (LinearLayout) itemView.findViewById(R.id.soldOutView);
            comingSoonView = (LinearLayout) itemView.findViewById(R.id.comingSoonView);
        }

        @Override
        public void onClick(View v) {
            // allow the user to call any method that may be implemented within the item view
            if (mItemClickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or
                // awaits layout.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Holders read the listener when a tap happens, so setting it after binding works, and passing
     * null stops reporting.
     */
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
