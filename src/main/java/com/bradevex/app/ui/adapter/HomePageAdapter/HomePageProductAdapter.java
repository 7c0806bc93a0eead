/*
 * Binds home-page product cards in a RecyclerView: name, price with an optional discount, rating,
 * image, fast-pick badge, wish-list heart and coming-soon overlay. Wish-list state comes from a
 * list of product ids, which addWishListId replaces before redrawing every row. Heart taps are not
 * handled here; they are passed to the hosting activity when it is a HomePageActivity or a
 * ProductDetailsActivity. Card taps go, with the adapter position, to the listener set through
 * SetOnItemClickListener, if one is set.
 */
package com.bradevex.app.ui.adapter.HomePageAdapter;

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
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.activity.ProductDetailsActivity;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomePageProductAdapter extends RecyclerView.Adapter<HomePageProductAdapter.HomePageProductHolder> {

    Context context;
    /**
     * Null until SetOnItemClickListener is called; clicks are ignored while it is null.
     */
    protected OnItemClickListener mItemClickListener;
    List<HomePageFeatureProduct> productList;
    /**
     * Ids of products shown with a filled heart; the list may be null, which counts as empty.
     */
    private List<String> wishListId;

    public HomePageProductAdapter(Context context, List<HomePageFeatureProduct> productList, List<String> wishListId) {
        this.context = context;
        this.productList = productList;
        this.wishListId = wishListId;
    }

    public class HomePageProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatImageView productImageView;
        ProgressBar progressBar;

        AppCompatTextView productNameTextView;
        AppCompatTextView productFinalPriceTextView;
        AppCompatTextView productDiscountPriceTextView;
        AppCompatTextView productDiscountPercentTextView;
        AppCompatTextView ratingTextView;
        AppCompatRatingBar ratingBar;
        CardView cardView;
        private RelativeLayout fastPickView;
        private AppCompatImageView fillHeartImageView;
        private AppCompatImageView blankHeartImageView;
        private LinearLayout soldOutView;
        private LinearLayout comingSoonView;

        public HomePageProductHolder(View itemView) {
            super(itemView);

            productImageView = itemView.findViewById(R.id.productImageView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            productNameTextView = itemView.findViewById(R.id.productNameTextView);
            productFinalPriceTextView = itemView.findViewById(R.id.productFinalPriceTextView);
            productDiscountPriceTextView = itemView.findViewById(R.id.productDiscountPriceTextView);
            productDiscountPercentTextView = itemView.findViewById(R.id.productDiscountTextView);
            ratingTextView = itemView.findViewById(R.id.ratingTextView);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            cardView = itemView.findViewById(R.id.cardView);
            fastPickView = (RelativeLayout) itemView.findViewById(R.id.fastPickView);
            fillHeartImageView = (AppCompatImageView) itemView.findViewById(R.id.fillHeartImageView);
            blankHeartImageView = (AppCompatImageView) itemView.findViewById(R.id.blankHeartImageView);
            soldOutView =  (LinearLayout) itemView.findViewById(R.id.soldOutView);
            comingSoonView = (LinearLayout) itemView.findViewById(R.id.comingSoonView);

            // Strike-through is set once per holder, because the same original-price text view is
            // reused for every product bound to it.
            productDiscountPriceTextView.setPaintFlags(productDiscountPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // The card and the root both report to the same handler, so a tap anywhere on the item
            // is delivered.
            cardView.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed
                // before the click is handled.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public void addWishListId(List<String> wishListId) {
        // The ids are copied into a new list, so later changes to the caller's list are not seen
        // until the next call; every row is then rebound.
        this.wishListId = new ArrayList<>();
        this.wishListId.addAll(wishListId);
        notifyDataSetChanged();
    }


    @Override
    public HomePageProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_product, parent, false);
        return new HomePageProductHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomePageProductHolder holder, int position) {

        final HomePageFeatureProduct product = productList.get(position);

        holder.productNameTextView.setText(product.getProductName());

        // Show Final Price if exists
        if (product.getFinalPrice().equals(product.getPrice()) || product.getFinalPrice() == 0.0) {

            // No discount is shown when the final price equals the list price or is 0.0; the list
            // price is then shown as the price.
            holder.productDiscountPercentTextView.setVisibility(View.INVISIBLE);
            holder.productDiscountPriceTextView.setVisibility(View.INVISIBLE);
            holder.productFinalPriceTextView.setText(context.getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getPrice())));
        } else {
            // Discount as a percentage of the list price, rounded for display: a price of 1000 and
            // a final price of 750 give (250 * 100) / 1000 = 25.
            double discountPercent = ((product.getPrice() - product.getFinalPrice()) * 100) / product.getPrice();
            holder.productDiscountPercentTextView.setText(context.getString(R.string.discount_percent, Math.round(discountPercent)));
            holder.productDiscountPercentTextView.setVisibility(View.VISIBLE);
            holder.productFinalPriceTextView.setText(context.getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getFinalPrice())));
            // The struck-through view shows the original list price next to the discounted final
            // price.
            holder.productDiscountPriceTextView.setText(context.getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getPrice())));
            holder.productDiscountPriceTextView.setVisibility(View.VISIBLE);
        }


        holder.ratingTextView.setText( ""+product.getProductRating());
        // The rating goes through a string so it can be parsed as a float for the rating bar.
        holder.ratingBar.setRating(Float.parseFloat("" + product.getProductRating()));

        // Image Loading
        if (product.getProductImg() != null && product.getProductImg().length() > 0) {

            // If the download fails, the progress bar is hidden and the no_product placeholder is
            // loaded instead.
            Picasso.with(context).load(product.getProductImg()).fit().into(holder.productImageView, new Callback() {
                @Override
                public void onSuccess() {
                    holder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    holder.progressBar.setVisibility(View.GONE);
                    Picasso.with(context).load(R.drawable.no_product).fit().into(holder.productImageView);
                }
            });
        } else {
            // Products with a null or empty image URL get the placeholder directly.
            Picasso.with(context).load(R.drawable.no_product).fit().into(holder.productImageView, new Callback() {
                @Override
                public void onSuccess() {
                    holder.progressBar.setVisibility(View.GONE);

                }

                @Override
                public void onError() {
                    holder.progressBar.setVisibility(View.GONE);
                }
            });
        }

        // Each visibility is set in both branches because holders are recycled and would otherwise
        // keep the previous product's state.
        if(product.getFastPick() == 0  ){
            holder.fastPickView.setVisibility(View.INVISIBLE);
        }
        else {
            holder.fastPickView.setVisibility(View.VISIBLE);
        }

        // Wish list blank or fill
        if (isIdExistInWishList(product.getProductId())) {
            // Membership is tested by string equality against each stored id.
            holder.fillHeartImageView.setVisibility(View.VISIBLE);
            holder.blankHeartImageView.setVisibility(View.GONE);
        } else {
            holder.fillHeartImageView.setVisibility(View.GONE);
            holder.blankHeartImageView.setVisibility(View.VISIBLE);
        }

        // Coming soon product action
        if (product.getComing_soon() == 1) {
            // Only the value 1 marks a product as coming soon; the sold-out view is hidden in both
            // branches.
            holder.comingSoonView.setVisibility(View.VISIBLE);
            holder.soldOutView.setVisibility(View.GONE);
        } else {
            holder.comingSoonView.setVisibility(View.GONE);
            holder.soldOutView.setVisibility(View.GONE);

        }

        // Click listeners are replaced on every bind so they act on the product now in this
        // holder; hosts other than the two activities take no action.
        holder.fillHeartImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (context instanceof HomePageActivity) {
                    ((HomePageActivity) context).onRemoveFromWishList(product);
                } else if (context instanceof ProductDetailsActivity) {
                    ((ProductDetailsActivity) context).onRemoveFromWishList(product);
                }
            }
        });

        holder.blankHeartImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (context instanceof HomePageActivity) {
                    ((HomePageActivity) context).onWishListAdded(product);
                } else if (context instanceof ProductDetailsActivity) {

                    ((ProductDetailsActivity) context).onWishListAdded(product);

                }
            }
        });

    }

    private boolean isIdExistInWishList(String id) {

        // Linear scan; a null or empty list gives false.
        if (wishListId != null && wishListId.size() > 0) {
            for (int i = 0; i < wishListId.size(); i++) {
                if (wishListId.get(i).equals(id))
                    return true;
            }
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Returns the product at an adapter position, such as the one passed to onItemClick.
     */
    public HomePageFeatureProduct getItem(int position) {
        return productList.get(position);
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
