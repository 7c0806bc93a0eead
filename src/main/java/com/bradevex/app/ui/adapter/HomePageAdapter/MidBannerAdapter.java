/*
 * Supplies home-page banner slides to a ViewPager. Each slide loads its offer image with Picasso,
 * hides its spinner once loading ends on success or error, and reports card taps to an optional
 * OnSliderClickListener.
 */
package com.bradevex.app.ui.adapter.HomePageAdapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bradevex.app.R;
import com.bradevex.app.model.ProductModel.response.HomepageTopOffer;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MidBannerAdapter extends PagerAdapter {

    /**
     * The initial empty list is replaced by the constructor argument, which is then used directly.
     */
    private List<HomepageTopOffer> bannerList = new ArrayList<>();
    private Context context;
    private OnSliderClickListener clickListener;


    public MidBannerAdapter(Context context, List<HomepageTopOffer> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the slide view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final HomepageTopOffer banner = bannerList.get(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without attaching, so the adapter can add it to the container
        // itself below.
        View itemView = inflater.inflate(R.layout.layout_slider, container, false);

        ImageView iv_slider_image = (ImageView) itemView.findViewById(R.id.iv_slider_image);
        final ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);


        Picasso.with(context).load(banner.getImage()).fit().into(iv_slider_image, new Callback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                progressBar.setVisibility(View.GONE);
            }
        });


        CardView cardView = itemView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after the slides are built
                // still takes effect.
                if (clickListener != null)
                    clickListener.onSliderClick(banner);
            }
        });


        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast expects each slide's root view, which instantiateItem returns, to be a
        // RelativeLayout.
        container.removeView((RelativeLayout) object);
    }


    public interface OnSliderClickListener {
        void onSliderClick(HomepageTopOffer sliderPhotos);
    }

    public void setOnSliderClickListener(OnSliderClickListener listener) {
        this.clickListener = listener;
    }
}
