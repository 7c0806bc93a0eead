/*
 * Shows a list of products as grid or list cards, each with its image, name, price with an
 * optional discount, rating, wish-list heart and fast-pick, coming-soon and sold-out badges. The
 * products and wish-list ids are copied into lists the adapter owns, which swap, addAll and
 * addWishListId change later, and onBindViewHolder reads both lists to fill each recycled holder.
 * The public ViewFormat field picks the card layout for every non-null item through
 * getItemViewType and onCreateViewHolder. Heart taps go to the hosting
 * ProductCategoryListActivity, while card taps go to the listener set by SetOnItemClickListener,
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
import com.bradevex.app.ui.activity.Product.ProductCategoryListActivity;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.ProductSummaryHolder> {

    /**
     * The adapter's own copy of the products, in a fresh ArrayList, so adding to or removing from
     * the caller's list later does not change the rows shown.
     */
    private List<HomePageFeatureProduct> productList;
    /**
     * Product ids on the wish list, matched with equals against getProductId to choose which heart
     * a row shows.
     */
    private List<String> wishListId;
    /**
     * The view type returned for every non-null item: 0 inflates the grid card and 2, the same
     * value as VIEW_PROG, inflates the list card. It is read only in getItemViewType, so a change
     * shows only for rows whose type is asked for again, such as after notifyDataSetChanged.
     */
    public int ViewFormat=0;
    private Context context;
    OnItemClickListener mItemClickListener;
    /**
     * The view type given to null entries, which onCreateViewHolder maps to the list layout.
     */
    private static final int VIEW_PROG = 2;

    /**
     * Both arguments are copied with addAll, so neither may be null, and the adapter never holds
     * the caller's lists.
     */
    public ProductCategoryAdapter(Context context, List<HomePageFeatureProduct> list, List<String> w_id) {
        this.context = context;
        wishListId=new ArrayList<>();
        productList = new ArrayList<>();
        productList.addAll(list);
        wishListId.addAll(w_id);

    }

    /**
     * Replaces every product with those in list and redraws all rows. The context is replaced too,
     * so later binds use the new one for image loading and string lookups, and the wish-list ids
     * stay as they are.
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
     * Appends products without notifying the RecyclerView, so the caller must call a notify method
     * before the new rows are drawn. For example, adding 20 items to 40 makes getItemCount 60, but
     * rows 40 to 59 appear only after notification.
     */
    public void addAll(List<HomePageFeatureProduct> list) {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        productList.addAll(list);
    }
    /**
     * Replaces the wish-list ids with a fresh copy and rebinds every row. After construction this
     * is the only way the hearts change, because the heart click handlers never touch this list.
     */
    public void addWishListId(List<String> w_id){
        wishListId = new ArrayList<>();
        wishListId.addAll(w_id);
        notifyDataSetChanged();
    }

    public HomePageFeatureProduct getItem(int position) {
        return productList.get(position);
    }

    /**
     * viewType 0 inflates item_product_grid and VIEW_PROG inflates item_product_list, so both
     * layouts must contain every view id the holder looks up.
     */
    @Override
    public ProductSummaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = 0;
        if (viewType == 0) {
            layout = R.layout.item_product_grid;
        }else {
            if(viewType == VIEW_PROG){
                layout = R.layout.item_product_list;
            }
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ProductSummaryHolder(view);
    }

    /**
     * A non-null product takes the current ViewFormat, and a null entry takes VIEW_PROG.
     */
    @Override
    public int getItemViewType(int position) {
        return (productList.get(position) != null) ? ViewFormat: VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(final ProductSummaryHolder holder, int position) {

        // Each step below sets its views both shown and hidden, because holders are reused and
        // would otherwise keep the state of the previous product.
        final HomePageFeatureProduct product = productList.get(position);
        // A non-empty image URL is loaded with fit. The progress bar is hidden when the load ends
        // either way, and a failed load falls back to the no_product drawable.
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

        // A discount is shown only when the final price differs from the price and is not zero.
        // Example: a price of 1000 and a final price of 750 give (1000 - 750) * 100 / 1000 = 25.0,
        // which Math.round turns into 25 for discount_percent, with 750 shown as the final price
        // and 1000 struck through.
        if (!product.getFinalPrice().equals(product.getPrice()) && !(product.getFinalPrice() == 0)) {
            double discountPercent = (((product.getPrice() - product.getFinalPrice()) * 100) / product.getPrice());
            holder.productDiscountPercentTextView.setText(context.getString(R.string.discount_percent, Math.round(discountPercent)));
            holder.productDiscountPercentTextView.setVisibility(View.VISIBLE);
            holder.productFinalPriceTextView.setText(context.getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getFinalPrice())));
            holder.productFinalPriceTextView.setVisibility(View.VISIBLE);
            holder.productDiscountPriceTextView.setText(context.getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getPrice())));
            holder.productDiscountPriceTextView.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE rather than GONE keeps the discount views' space in the layout.
            holder.productDiscountPercentTextView.setVisibility(View.INVISIBLE);
            holder.productDiscountPriceTextView.setVisibility(View.INVISIBLE);
            //only final price
            holder.productFinalPriceTextView.setText(context.getResources()
                    .getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(product.getPrice())));
        }

        // The rating goes through its string form, both for the label and, parsed back by
        // Float.parseFloat, for the bar.
        holder.ratingTextView.setText("" + product.getProductRating());
        holder.ratingBar.setRating(Float.parseFloat("" + product.getProductRating()));

        // The heart is a pair of views, filled when the id is on the wish list and blank
        // otherwise, and exactly one of them is visible.
        if(isIdExistInWishList(product.getProductId())){
            holder.fillHeartImageView.setVisibility(View.VISIBLE);
            holder.blankHeartImageView.setVisibility(View.GONE);
        }
        else{
            holder.fillHeartImageView.setVisibility(View.GONE);
            holder.blankHeartImageView.setVisibility(View.VISIBLE);
        }

        // Tapping a filled heart asks the activity to remove this product; with any other context
        // the tap does nothing.
        holder.fillHeartImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof ProductCategoryListActivity) {
                    ((ProductCategoryListActivity) context).onRemoveFromWishList(product);
                }

            }
       });

        // Tapping a blank heart asks the activity to add the product bound here; the handler is
        // replaced on each bind, so it always captures the current product.
        holder.blankHeartImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof ProductCategoryListActivity) {
                    ((ProductCategoryListActivity) context).onWishListAdded(product);
                }
            }
        });

        // Only a fast-pick value of 0 hides the badge, and any other value shows it.
        if(product.getFastPick()==0){
            holder.fastPickView.setVisibility(View.INVISIBLE);
        }else {
            holder.fastPickView.setVisibility(View.VISIBLE);
        }

        // Coming soon wins over stock: when it is 1, the sold-out badge is hidden whatever
        // getIsInStock returns; otherwise sold out shows unless getIsInStock is 1.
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

    /**
     * Scans wishListId in order with equals and stops at the first match; a null or empty list
     * gives false.
     */
    private boolean isIdExistInWishList(String productId) {
        boolean isExist = false;
        if(wishListId!=null && wishListId.size()>0){
            for(int i=0;i<wishListId.size();i++){
                if(wishListId.get(i).equals(productId)){
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productList == null ? 0 : productList.size();

    }

    /**
     * Looks up the card's views once per holder, so binding only sets their content, and routes
     * row taps through onClick.
     */
    public class ProductSummaryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AppCompatImageView productImageView, fillHeartImageView, blankHeartImageView;
        private AppCompatTextView productNameTextView, productFinalPriceTextView, productDiscountPriceTextView, productDiscountPercentTextView;
        private AppCompatRatingBar ratingBar;
        private ProgressBar progressBar;
        private AppCompatTextView ratingTextView;
        private CardView cardView;
        private RelativeLayout fastPickView;
        private LinearLayout soldOutView,comingSoonView,wishListView;
        public ProductSummaryHolder(View itemView) {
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
            soldOutView = (LinearLayout) itemView.findViewById(R.id.soldOutView);
            comingSoonView = (LinearLayout) itemView.findViewById(R.id.comingSoonView);
            fastPickView = (RelativeLayout) itemView.findViewById(R.id.fastPickView);
            wishListView = (LinearLayout) itemView.findViewById(R.id.wishListView);


            // Strike-through is added once here, so the original price in
            // productDiscountPriceTextView stays crossed out for every product bound to this
            // holder.
            productDiscountPriceTextView.setPaintFlags(productDiscountPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            cardView.setOnClickListener(this);
            // Both the card and the whole item view report taps to the same onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // allow the user to call any method that may be implemented within the item view
            if (mItemClickListener != null) {
                // getAdapterPosition gives the row's current position, and RecyclerView reports
                // NO_POSITION (-1) while the row is being removed or its data awaits layout.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Holders read mItemClickListener when a tap happens, so a listener set after rows are bound
     * still receives their taps, and passing null stops reporting.
     */
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
