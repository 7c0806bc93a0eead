/*
 * Feeds a ViewPager with product images, one page per ProductImages entry. Each page is inflated
 * when the pager asks for it. Its image is loaded by Picasso, scaled and center-cropped to fill
 * the view, and its progress bar is hidden when the load succeeds or fails. The page view itself
 * is the key object the pager tracks, which is why isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.bradevex.app.ui.adapter.ProductDetailsPageAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bradevex.app.R;
import com.bradevex.app.model.ProductModel.response.ProductImages;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageSliderAdapter extends PagerAdapter{
    List<ProductImages>data;
    Context context;

    public ImageSliderAdapter(Context context,List<ProductImages>data){
        this.context = context;
        this.data = data;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false and then added to the container explicitly below,
        // because a PagerAdapter must add each page itself.
        View itemView = mLayoutInflater.inflate(R.layout.layout_row_detail_image, container, false);

        AppCompatImageView productImageView = itemView.findViewById(R.id.imageView);
        final ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);

        ProductImages productImages = data.get(position);
        Picasso.with(context)
                .load(productImages.getImageUrl())
                .fit().centerCrop()
                .into(productImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        progressBar.setVisibility(View.GONE);
                    }
                });

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem( ViewGroup container, int position, Object object) {
        // The key object is the page's root view returned by instantiateItem, so removing it takes
        // the page out of the pager.
        container.removeView((RelativeLayout) object);
    }
}
