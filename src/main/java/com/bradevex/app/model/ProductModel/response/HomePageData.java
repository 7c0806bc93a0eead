/*
 * Carries the home screen payload: offer and discount banners, top and campaign categories,
 * featured products and the cart quantity. Banner lists share the HomepageTopOffer type and
 * category lists share HomePageTopCategory, so one item layout can serve both sections. Each list
 * is null until Gson finds its key, so any section can be missing.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePageData {

    @SerializedName("offers")
    private List<HomepageTopOffer> offers = null;
    @SerializedName("topCategories")
    private List<HomePageTopCategory> topCategories = null;
    /**
     * The key is spelled "feturedProducts" to match the JSON exactly; changing the spelling here
     * would leave this list null.
     */
    @SerializedName("feturedProducts")
    private List<HomePageFeatureProduct> feturedProducts = null;
    /**
     * Reuses the offer type, so discount banners parse with the same fields as top offers.
     */
    @SerializedName("discountBanner")
    private List<HomepageTopOffer> discountBanner = null;
    /**
     * Reuses the category type for campaign subsections.
     */
    @SerializedName("campaignSub")
    private List<HomePageTopCategory> campaignSub = null;
    /**
     * Stays 0 when the key is absent, the same value as an empty cart.
     */
    @SerializedName("cartQty")
    private int cartQty;

    public List<HomepageTopOffer> getOffers() {
        return offers;
    }

    public void setOffers(List<HomepageTopOffer> offers) {
        this.offers = offers;
    }

    public List<HomePageTopCategory> getTopCategories() {
        return topCategories;
    }

    public void setTopCategories(List<HomePageTopCategory> topCategories) {
        this.topCategories = topCategories;
    }

    public List<HomePageFeatureProduct> getFeturedProducts() {
        return feturedProducts;
    }

    public void setFeturedProducts(List<HomePageFeatureProduct> feturedProducts) {
        this.feturedProducts = feturedProducts;
    }

    public List<HomepageTopOffer> getDiscountBanner() {
        return discountBanner;
    }

    public void setDiscountBanner(List<HomepageTopOffer> discountBanner) {
        this.discountBanner = discountBanner;
    }

    public List<HomePageTopCategory> getCampaignSub() {
        return campaignSub;
    }

    public void setCampaignSub(List<HomePageTopCategory> campaignSub) {
        this.campaignSub = campaignSub;
    }

    public int getCartQty() {
        return cartQty;
    }

    public void setCartQty(int cartQty) {
        this.cartQty = cartQty;
    }

}
