/*
 * A callback that receives the HomepageTopOffer tied to a clicked slider item.
 */
package com.bradevex.app.interfaces;

import com.bradevex.app.model.ProductModel.response.HomepageTopOffer;

public interface BannerClickListner {
    void onSliderClick(HomepageTopOffer topOffer);
}
