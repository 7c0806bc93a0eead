/*
 * Binds the home page's top categories into a RecyclerView as cards showing a name, a product
 * total, an icon and a tinted overlay. Picasso loads a row's icon only when the category has a
 * non-empty icon URL; otherwise the image view is cleared. The overlay cycles through four tints
 * by position. Taps on a card go through the holder to the listener set with
 * SetOnItemClickListener, along with the adapter position.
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

public class TopCategoryAdapter extends RecyclerView.Adapter<TopCategoryAdapter.TopCategoryViewHolder> {

    Context context;
    List<HomePageTopCategory> categoryList;
    protected OnItemClickListener mItemClickListener;

    public TopCategoryAdapter(Context context, List<HomePageTopCategory> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    @Override
    public TopCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_top_category, parent, false);
        return new TopCategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TopCategoryViewHolder holder, int position) {
        HomePageTopCategory topCategory = categoryList.get(position);
        holder.categoryNameTextView.setText(topCategory.getCategoryName());
        // Joining with "" turns the number into text. Passing an int straight to setText would be
        // read as a string resource id.
        holder.totalItemTextView.setText("" + topCategory.getTotolProducts());

        // Both null and empty icon URLs skip the load and take the else branch.
        if (topCategory.getCategoryIcon() != null && topCategory.getCategoryIcon().length() > 0) {
            Picasso.with(context).load(topCategory.getCategoryIcon()).fit().into(holder.categoryImageView,
                    new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.progressBar.setVisibility(View.GONE);

                        }

                        @Override
                        public void onError() {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    });
        } else {
            // Holders are recycled, so any pending load from an earlier row is cancelled and the
            // old image cleared. Without this, the previous category's icon could land in this
            // row.
            Picasso.with(context).cancelRequest(holder.categoryImageView);
            holder.categoryImageView.setImageDrawable(null);
            holder.progressBar.setVisibility(View.GONE);
        }

        // Tints repeat every four rows. Position 5 gives 1, so blue; position 8 gives 0, so green;
        // the final else covers remainder 3, so gray.
        final int i = position % 4;
        if (i == 0)
            Picasso.with(context).load(R.drawable.green_transparent).fit().into(holder.overlayImageView);
        else if (i == 1)
            Picasso.with(context).load(R.drawable.blue_transparent).fit().into(holder.overlayImageView);
        else if (i == 2)
            Picasso.with(context).load(R.drawable.orange_transparent).fit().into(holder.overlayImageView);
        else
            Picasso.with(context).load(R.drawable.gray_transparent).fit().into(holder.overlayImageView);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Returns the list entry itself, the same object the adapter binds.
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

    public class TopCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatImageView categoryImageView, overlayImageView;
        AppCompatTextView categoryNameTextView, totalItemTextView;
        CardView cardView;
        ProgressBar progressBar;

        public TopCategoryViewHolder(View itemView) {
            super(itemView);

            categoryImageView = (AppCompatImageView) itemView.findViewById(R.id.categoryImageView);
            overlayImageView = (AppCompatImageView) itemView.findViewById(R.id.overlayImageView);
            categoryNameTextView = (AppCompatTextView) itemView.findViewById(R.id.categoryNameTextView);
            totalItemTextView = (AppCompatTextView) itemView.findViewById(R.id.totalItemTextView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            // The card is the tap target, and onClick below forwards the tap.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // implemented setOnItemClickListener event on cardView.
            if (mItemClickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) while a removal is waiting for
                // layout; the listener receives it as is.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
