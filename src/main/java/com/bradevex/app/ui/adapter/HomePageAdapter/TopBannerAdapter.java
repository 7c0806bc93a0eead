/*
 * Supplies the pages of a ViewPager from a list of top offers, one card per offer with an image
 * loaded by Picasso. instantiateItem builds each page, adds it to the container and returns the
 * view itself as the page key. isViewFromObject and destroyItem both depend on that key. Taps on a
 * page's card pass that page's offer to the listener set through setOnBannerListener.
 */
package com.bradevex.app.ui.adapter.HomePageAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bradevex.app.R;
import com.bradevex.app.interfaces.BannerClickListner;
import com.bradevex.app.model.ProductModel.response.HomepageTopOffer;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TopBannerAdapter extends PagerAdapter {


    Context context;
    List<HomepageTopOffer> data;
    /**
     * Read at click time rather than when the page is built, so a listener set after pages exist
     * still gets their clicks.
     */
    private BannerClickListner bannerClickListner;

    public TopBannerAdapter(Context context, List<HomepageTopOffer> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.row_layout_homepage_top_banner, null);
        // The page has to be added to the container here, because ViewPager only lays out views
        // its adapter has attached.
        container.addView(layout, 0);

        AppCompatImageView imageView = (AppCompatImageView) layout.findViewById(R.id.img_banner);
        final ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.progress_bar);
        CardView cardView=(CardView)layout.findViewById(R.id.card_view);
        // Declared final so the click listener below reports the offer belonging to this page.
        final HomepageTopOffer model=data.get(position);

        // fit() with centerInside() scales the whole image to the view's size without cropping.
        // The spinner is hidden on either outcome.
        Picasso.with(context).load(model.getImage()).fit().centerInside().into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                progressBar.setVisibility(View.GONE);
            }
        });


        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerClickListner != null)
                    bannerClickListner.onSliderClick(model);
            }
        });

        return layout;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity check works because instantiateItem returns the inflated layout as the
        // key.
        return object == view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setOnBannerListener(BannerClickListner bannerClickListner) {
        this.bannerClickListner = bannerClickListner;
    }

    @Override
    public int getItemPosition(Object object) {

        // Reporting every page as gone makes ViewPager destroy and rebuild all pages on
        // notifyDataSetChanged, so a changed offer list is shown in full.
        return POSITION_NONE;
    }
}
