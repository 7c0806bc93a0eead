/*
 * Shows a list of products in a RecyclerView, one card per product with image, name and price,
 * using the layout_row_favourite row with its delete card hidden. The adapter keeps its own copy
 * of the product list; addAll appends to that copy and getItem reads from it by position. Each
 * row's image is loaded asynchronously by Picasso, and the row's progress bar is hidden once
 * loading finishes, whether it succeeds or fails. Clicks on a row's card go to the listener set
 * through SetOnItemClickListener, together with the row's adapter position.
 */
package com.bradevex.app.ui.adapter.MyAccountAdapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bradevex.app.R;
import com.bradevex.app.constant.StaticData.Product;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RecentViewAdapter extends RecyclerView.Adapter<RecentViewAdapter.RecentViewHolder> {
    private Context context;
    /**
     * Owned by the adapter: the constructor copies the caller's items into a new ArrayList, so
     * later changes to the caller's list are not seen here.
     */
    private List<Product> productList;
    /**
     * Null until SetOnItemClickListener is called; clicks before then are ignored.
     */
    OnItemClickListener mItemClickListener;

    /**
     * The passed list must not be null, since ArrayList.addAll throws NullPointerException on
     * null.
     */
    public RecentViewAdapter(Context context,List<Product> productList){
        this.context = context;
        this.productList = new ArrayList<>();
        this.productList.addAll(productList);
    }

    /**
     * Appends after the existing items, so earlier items keep their positions; the passed list
     * must not be null.
     */
    public void addAll(List<Product> productList){
        if (this.productList == null){
            this.productList = new ArrayList<>();
        }
        this.productList.addAll(productList);
    }

    public Product getItem(int position){
        return productList.get(position);
    }

    @Override
    public RecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_favourite, parent, false);

        RecentViewHolder recentViewHolder = new RecentViewHolder(view);
        return recentViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecentViewHolder holder, int position) {
        Product product = productList.get(position);

        // fit() waits until the image view has been measured and scales the image to its bounds.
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
        // The text is the currency string, a single space and the price's string form, joined in
        // that order.
        holder.productPriceTextView.setText(context.getResources().getString(R.string.bdt_currency)+" "+product.getPrice());
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, so the RecyclerView shows an empty list instead of
        // failing.
        return productList == null? 0:productList.size();
    }



    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
    public class RecentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private AppCompatImageView productImageView;
        private AppCompatTextView productNameTextView,productPriceTextView;
        private CardView deleteCardView,cardView;
        private ProgressBar progressBar;
        public RecentViewHolder(View itemView) {
            super(itemView);
            productImageView = itemView.findViewById(R.id.productImageView);
            productNameTextView = itemView.findViewById(R.id.productNameTextView);
            productPriceTextView = itemView.findViewById(R.id.productPriceTextView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            cardView = itemView.findViewById(R.id.cardView);
            deleteCardView = itemView.findViewById(R.id.deleteCardView);

            // This row layout carries a delete card that this adapter never uses, so it is hidden
            // for every holder.
            deleteCardView.setVisibility(View.GONE);
            cardView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // getAdapterPosition gives the item's current position in the adapter and can be
                // RecyclerView.NO_POSITION while the holder has no bound position; the view passed
                // on is the clicked card.
                mItemClickListener.onItemClick(view, getAdapterPosition());

            }
        }
    }
}
