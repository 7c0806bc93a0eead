/*
 * Shows brand logos in a RecyclerView, loading each brand's image with Picasso into its row and
 * hiding the row's progress bar once the load finishes. It holds the caller's brand list by
 * reference, so that list sets both the number of rows and their content.
 */
package com.bradevex.app.ui.adapter.ProductPageAdapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bradevex.app.R;
import com.bradevex.app.constant.StaticData.Brand;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TopBrandAdapter extends RecyclerView.Adapter<TopBrandAdapter.TopBrandViewHolder> {

    Context context;
    List<Brand> brands;

    public TopBrandAdapter(Context context, List<Brand> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public TopBrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_brand, parent, false);
        return new TopBrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopBrandViewHolder holder, int position) {
        final Brand brand = brands.get(position);
        // The image is scaled with fit to the view's size. Success and failure both just hide the
        // spinner, and no fallback image is loaded.
        Picasso.with(context).load(brand.getBrandImage()).fit().into(holder.brandImageView, new Callback() {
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
        // The list must not be null, since its size is read directly.
        return brands.size();
    }

    public Brand getItem(int position) {
        return brands.get(position);
    }

    /**
     * Holds only the logo view and its progress bar, and rows here report no taps.
     */
    public class TopBrandViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView brandImageView;
        ProgressBar progressBar;

        public TopBrandViewHolder(View itemView) {
            super(itemView);
            brandImageView = (AppCompatImageView) itemView.findViewById(R.id.brandImageView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        }
    }
}
