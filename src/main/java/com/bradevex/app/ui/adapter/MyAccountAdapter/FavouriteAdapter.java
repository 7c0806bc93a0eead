/*
 * Lists favourite products as cards with image, name, price, discount, rating and badges, where a
 * card can be opened or removed. The adapter owns a copy of the product list, which swap replaces
 * and addAll extends. Swap also replaces the context used for images, strings and the remove
 * callback. Each bind loads the image through Picasso, chooses the discounted or plain price
 * display, and wires the delete card to the hosting MyFavouriteActivity. Taps on a card go to an
 * optional OnItemClickListener along with the holder's position.
 */
package com.bradevex.app.ui.adapter.MyAccountAdapter;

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
import com.bradevex.app.ui.activity.MyAccount.MyFavouriteActivity;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ProductSummaryHolder> {
    /**
     * Type of the list layout; it is also the default for ViewFormat and the type given to null
     * entries.
     */
    private static final int VIEW_PROG = 2;
    private List<String> wishListId;
    /**
     * Public layout switch read by getItemViewType: 0 picks the grid row and VIEW_PROG the
     * favourite list row; rows already shown change only after the adapter is notified.
     */
    public int ViewFormat = VIEW_PROG;
    private Context context;
    private List<HomePageFeatureProduct> productList;
    OnItemClickListener mItemClickListener;

    public FavouriteAdapter(Context context, List<HomePageFeatureProduct> productList) {
        this.context = context;

        wishListId = new ArrayList<>();

        // A copy, so later edits to the caller's list do not reach the adapter.
        this.productList = new ArrayList<>();
        this.productList.addAll(productList);
    }

    /**
     * Replaces all products and the context, then redraws every row; clearing keeps the same list
     * object.
     */
    public void swap(Context context, List<HomePageFeatureProduct> productList) {
        this.context = context;
        if (this.productList == null) {
            this.productList = new ArrayList<>();
        } else {
            this.productList.clear();
        }
        this.productList.addAll(productList);
        notifyDataSetChanged();
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must call a notify method for the
     * new rows to appear.
     */
    public void addAll(List<HomePageFeatureProduct> productList) {
        if (this.productList == null) {
            this.productList = new ArrayList<>();
        }

        this.productList.addAll(productList);
    }

    /**
     * Replaces the stored ids with a copy of the given list and redraws every row.
     */
    public void addWishListId(List<String> wishListIds) {
        wishListId = new ArrayList<>();
        wishListId.addAll(wishListIds);
        notifyDataSetChanged();
    }

    public HomePageFeatureProduct getItem(int position) {
        return productList.get(position);
    }


    /**
     * Type 0 selects the grid row and VIEW_PROG the favourite list row; both layouts need every id
     * the holder constructor calls methods on.
     */
    @Override
    public ProductSummaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        int layoutId = 0;
        if (viewType == 0) {
            layoutId = R.layout.item_product_grid;
        } else if (viewType == VIEW_PROG) {
            layoutId = R.layout.item_favourite_list;
        }

        view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ProductSummaryHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // With the default ViewFormat, every row uses the list layout.
        return productList.get(position) != null ? ViewFormat : VIEW_PROG;

    }

    @Override
    public void onBindViewHolder(final ProductSummaryHolder holder, int position) {
        final HomePageFeatureProduct product = productList.get(position);
        // A null or empty image URL skips the network load and shows the bundled no_product
        // drawable.
        if (product.getProductImg() != null && product.getProductImg().length() > 0) {
            // fit() scales the image to the view's measured size; either outcome hides the
            // progress bar, and an error swaps in the no_product drawable.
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
            // The bar is hidden before this local load starts, so the callbacks below only repeat
            // the hide.
            holder.progressBar.setVisibility(View.GONE);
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

        holder.productNameTextView.setText(product.getProductName());

        // A discount shows only when finalPrice differs from price and is not zero; a zero
        // finalPrice falls back to the plain price. For price 500 and finalPrice 400 the discount
        // is (500 - 400) * 100 / 500 = 20, shown rounded beside 400 and a struck-through 500.
        if (!product.getFinalPrice().equals(product.getPrice()) && product.getFinalPrice() != 0) {
            double discount = Double.valueOf(product.getPrice() - product.getFinalPrice()) * 100 / Double.valueOf(product.getPrice());
            holder.productDiscountPercentTextView.setText(context.getString(R.string.discount_percent, Math.round(discount)));
            holder.productDiscountPercentTextView.setVisibility(View.VISIBLE);
            holder.productFinalPriceTextView.setText(context.getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getFinalPrice())));
            holder.productFinalPriceTextView.setVisibility(View.VISIBLE);
            holder.productDiscountPriceTextView.setText(context.getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getPrice())));
            holder.productDiscountPriceTextView.setVisibility(View.VISIBLE);
        } else {
            holder.productDiscountPercentTextView.setVisibility(View.INVISIBLE);
            holder.productDiscountPriceTextView.setVisibility(View.INVISIBLE);
            holder.productFinalPriceTextView.setText(context.getResources().getString(R.string.final_price,
                    StringValue.bdtFormatWithZeroDecimalPoint(product.getPrice())));
        }

        // The rating becomes text by concatenation and is parsed back to a float for the rating
        // bar.
        holder.ratingTextView.setText(product.getProductRating() + "");
        holder.ratingBar.setRating(Float.parseFloat(product.getProductRating() + ""));


        if (product.getFastPick() == 0) {
            holder.fastPickView.setVisibility(View.INVISIBLE);
        } else {
            holder.fastPickView.setVisibility(View.VISIBLE);
        }
        // Only the value 1 shows the coming-soon badge; the sold-out view is hidden either way.
        if (product.getComing_soon() == 1) {
            holder.comingSoonView.setVisibility(View.VISIBLE);
            holder.soldOutView.setVisibility(View.GONE);
        } else {
            holder.comingSoonView.setVisibility(View.GONE);
            holder.soldOutView.setVisibility(View.GONE);
        }


        // A new listener is set on each bind and captures the product bound now, so a recycled
        // holder removes its current product. The tap is forwarded only when the context is a
        // MyFavouriteActivity.
        holder.deleteCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FavouriteAdapter.this.context instanceof MyFavouriteActivity) {
                    ((MyFavouriteActivity) FavouriteAdapter.this.context).onRemoveFromWishList(product);
                }
            }
        });

    }

    private boolean isIdExistInWishList(String id) {
        if (wishListId != null && wishListId.size() > 0) {
            for (int i = 0; i < wishListId.size(); i++) {
                if (wishListId.get(i).equals(id)) {
                    return true;
                }

            }
        }
        return false;

    }

    @Override
    public int getItemCount() {
        if (productList == null) {
            return 0;
        }
        return productList.size();
    }

    /**
     * Holders read this field at tap time, so a listener set after binding still takes effect;
     * null stops click forwarding.
     */
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public class ProductSummaryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AppCompatImageView productImageView;
        private AppCompatTextView productNameTextView;
        private AppCompatTextView productFinalPriceTextView;
        private AppCompatTextView productDiscountPercentTextView;
        private AppCompatTextView productDiscountPriceTextView;
        private AppCompatTextView ratingTextView;
        private AppCompatRatingBar ratingBar;
        private ProgressBar progressBar;
        private CardView cardView;
        private CardView deleteCardView;
        private LinearLayout soldOutView;
        private LinearLayout comingSoonView;
        private RelativeLayout fastPickView;

        public ProductSummaryHolder(View view) {
            super(view);
            productImageView = (AppCompatImageView) view.findViewById(R.id.productImageView);
            productNameTextView = (AppCompatTextView) view.findViewById(R.id.productNameTextView);
            productFinalPriceTextView = (AppCompatTextView) view.findViewById(R.id.productFinalPriceTextView);
            productDiscountPriceTextView = (AppCompatTextView) view.findViewById(R.id.productDiscountPriceTextView);
            productDiscountPercentTextView = (AppCompatTextView) view.findViewById(R.id.productDiscountTextView);
            ratingBar = (AppCompatRatingBar) view.findViewById(R.id.ratingBar);
            ratingTextView = (AppCompatTextView) view.findViewById(R.id.ratingTextView);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            cardView = (CardView) view.findViewById(R.id.cardView);
            deleteCardView = (CardView) view.findViewById(R.id.deleteCardView);
            soldOutView = (LinearLayout) view.findViewById(R.id.soldOutView);
            comingSoonView = (LinearLayout) view.findViewById(R.id.comingSoonView);
            fastPickView = (RelativeLayout) view.findViewById(R.id.fastPickView);

            // OR-ing keeps the existing paint flags; setting the strike-through once here is
            // enough because it stays across rebinds of this holder.
            productDiscountPriceTextView.setPaintFlags(productDiscountPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Both the card and the root view send taps to onClick, so a tap on either reports the
            // same item.
            cardView.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
                // removed, so the listener can receive -1.
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
