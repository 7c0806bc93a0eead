/*
 * Feeds a RecyclerView with one card per home-page category, showing its name, its product count
 * and an icon loaded by Picasso. onCreateViewHolder inflates the row, and the holder looks up its
 * views once. onBindViewHolder then fills them from the list entry at that position. A tap on a
 * card goes through the holder to the listener set with SetOnItemClickListener, if one is set,
 * along with the item's adapter position. The list is held by reference, so its size and contents
 * at bind time decide what is shown.
 */
package com.bradevex.app.ui.adapter.HomePageAdapter;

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
import com.bradevex.app.model.ProductModel.response.HomePageTopCategory;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.ProductCategoryViewHolder> {

    Context context;
    List<HomePageTopCategory> categoryList;
    /**
     * Stays null until SetOnItemClickListener is called, and clicks are dropped while it is null.
     */
    protected OnItemClickListener mItemClickListener;

    public ProductCategoryAdapter(Context context, List<HomePageTopCategory> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    @Override
    public ProductCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homepage_product_categry, parent, false);
        return new ProductCategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ProductCategoryViewHolder holder, int position) {

        HomePageTopCategory productCategory = categoryList.get(position);

        holder.categoryNameTextView.setText(productCategory.getCategoryName());
        // The count is joined to a fixed word, so a total of 12 shows as "12 products".
        holder.categoryDiscountTextView.setText(productCategory.getTotolProducts() + " products");


        // The progress bar is hidden whether the image loads or fails, so a broken icon does not
        // leave a spinner running. fit() scales the image to the view's measured size.
        Picasso.with(context).load(productCategory.getCategoryIcon()).fit().into(holder.categoryImageView, new Callback() {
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

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Uses the same lookup as binding, so an out-of-range position throws
     * IndexOutOfBoundsException from the list.
     */
    public HomePageTopCategory getItem(int position) {
        return categoryList.get(position);
    }

    /**
     * ****  implementing setOnItemClickListener here *****
     */
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public class ProductCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatImageView categoryImageView;
        AppCompatTextView categoryNameTextView, categoryDiscountTextView;
        ProgressBar progressBar;
        CardView cardView;

        public ProductCategoryViewHolder(View itemView) {
            super(itemView);

            categoryImageView = (AppCompatImageView) itemView.findViewById(R.id.categoryImageView);
            categoryNameTextView = (AppCompatTextView) itemView.findViewById(R.id.categoryNameTextView);
            categoryDiscountTextView = (AppCompatTextView) itemView.findViewById(R.id.categoryDiscountTextView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);

            cardView=(CardView)itemView.findViewById(R.id.cardView);
            // Only the card is made clickable, so the whole card acts as one tap target handled by
            // onClick below.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // implemented setOnItemClickListener event on cardView.
            if (mItemClickListener != null) {
                // getAdapterPosition gives the item's current adapter position. It can be
                // RecyclerView.NO_POSITION (-1) while a removal is waiting for layout, and the
                // listener receives it unchanged.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
