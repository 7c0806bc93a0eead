/*
 * Full product read by Gson from the "data" of ProductDetailResponse. The variant data works
 * together: dynamicAttribute lists each configurable attribute and its values, and each
 * childProducts entry lists attribute id and value index pairs, which point at an attributeId and
 * a valueIndex there. Images point at a colour value the same way, and customOptions carry extra
 * picks with their own prices.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product in full. productType is "configurable" or another type such as "simple".
 */
public class ProductDetail {

    /**
     * The product id is text, while brandId and catId are longs; convert before comparing across
     * them.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Primitive longs, so a missing key reads as 0.
     */
    @SerializedName("brandId")
    private long brandId;
    @SerializedName("catId")
    private long catId;
    /**
     * All three prices are primitive doubles: a missing key reads as 0.0, not null, unlike the
     * boxed prices of HomePageFeatureProduct.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("finalPrice")
    private double finalPrice;
    @SerializedName("specialPrice")
    private double specialPrice;
    @SerializedName("qty")
    private int qty;
    @SerializedName("ratings")
    private double ratings;
    /**
     * Picks the variant handling: only "configurable" products rely on dynamicAttribute and
     * childProducts.
     */
    @SerializedName("productType")
    private String productType;
    @SerializedName("fastPick")
    private int fastPick;
    @SerializedName("description")
    private String description;
    @SerializedName("returnPolicy")
    private String returnPolicy;
    @SerializedName("returnMsg")
    private String returnMsg;
    @SerializedName("earnClubPoint")
    private String earnClubPoint;
    @SerializedName("deepLinkUrl")
    private String deepLinkUrl;
    /**
     * Each image's colorId is an int, while ProductDynamicAttributeValue.valueIndex is a String,
     * so matching them needs a conversion.
     */
    @SerializedName("images")
    private List<ProductImages> images;
    @SerializedName("specifications")
    private List<ProductSpecification> specifications;
    @SerializedName("dynamicAttribute")
    private List<ProductDynamicAttribute> dynamicAttribute;
    @SerializedName("reviews")
    private List<ProductReview> reviews;
    /**
     * Reuses the card type of the product lists, so related products can be shown the same way.
     */
    @SerializedName("relatedProduct")
    private List<HomePageFeatureProduct> relatedProduct;
    /**
     * Each child's attr pairs an attribute id with a value index; a set of picks, one per dynamic
     * attribute, matches a child when every pair agrees.
     */
    @SerializedName("childProducts")
    private List<ChildProductList> childProducts;
    @SerializedName("customOptions")
    private List<CustomOptionList> customOptions;
    /**
     * Like every list here, this is null when the key is missing from the reply and empty when the
     * server sends [].
     */
    @SerializedName("emiList")
    private List<EmiList> emiList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getBrandId() {
        return brandId;
    }

    public long getCatId() {
        return catId;
    }

    public double getPrice() {
        return price;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public int getQty() {
        return qty;
    }

    public double getRatings() {
        return ratings;
    }

    public String getProductType() {
        return productType;
    }

    public int getFastPick() {
        return fastPick;
    }

    public String getDescription() {
        return description;
    }

    public String getReturnPolicy() {
        return returnPolicy;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getEarnClubPoint() {
        return earnClubPoint;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public List<ProductImages> getImages() {
        return images;
    }

    public List<ProductSpecification> getSpecifications() {
        return specifications;
    }

    public List<ProductDynamicAttribute> getDynamicAttribute() {
        return dynamicAttribute;
    }

    public List<ProductReview> getReviews() {
        return reviews;
    }

    public List<HomePageFeatureProduct> getRelatedProduct() {
        return relatedProduct;
    }

    public List<ChildProductList> getChildProducts() {
        return childProducts;
    }

    public List<CustomOptionList> getCustomOptions() {
        return customOptions;
    }

    public List<EmiList> getEmiList() {
        return emiList;
    }
}
