/*
 * Declares the abstract data-binding class for a product detail layout. It exposes each view of
 * the layout as a public final field and keeps the presenter, product and list position as
 * protected fields. A concrete subclass passes every view reference in through the constructor and
 * implements the three setters that fill those fields.
 */
package com.lorvilia.mobikul.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.handlers.ProductItemHandler;
import com.lorvilia.mobikul.models.product.ProductListItem;

/**
 * Performs no binding work itself. Each subclass must supply all seventeen views and implement the
 * setters.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView nameLabel;

    @NonNull
    public final RelativeLayout imageContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShimmerFrameLayout shimmerPlaceholder;

    @NonNull
    public final AppCompatTextView brandLabel;

    @NonNull
    public final LinearLayoutCompat actionLayout;

    @NonNull
    public final AppCompatTextView priceLabel;

    @NonNull
    public final AppCompatTextView finalPriceLabel;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final AppCompatTextView discountLabel;

    @NonNull
    public final AppCompatTextView ratingLabel;

    @NonNull
    public final AppCompatTextView stockLabel;

    @NonNull
    public final AppCompatTextView vendorLabel;

    @NonNull
    public final AppCompatTextView descriptionLabel;

    @NonNull
    public final AppCompatTextView shortDescriptionLabel;

    @NonNull
    public final AppCompatTextView addToCartLabel;

    @NonNull
    public final LottieAnimationView animationView;

    // | fields |
    protected ProductItemHandler presenter;
    /**
     * Together with presenter, these are the stored binding variables. All three setters accept
     * null, so each field may hold null.
     */
    protected ProductListItem product;
    protected Integer position;


    /**
     * The views are captured once. They are final and annotated non-null, so they stay fixed for
     * the lifetime of the binding.
     */
    protected ProductDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view,
                                   @NonNull final AppCompatTextView nameLabel, @NonNull final RelativeLayout imageContainer,
                                   @NonNull final ImageView imageView, @NonNull final ShimmerFrameLayout shimmerPlaceholder,
                                   @NonNull final AppCompatTextView brandLabel, @NonNull final LinearLayoutCompat actionLayout,
                                   @NonNull final AppCompatTextView priceLabel, @NonNull final AppCompatTextView finalPriceLabel,
                                   @NonNull final ShimmerFrameLayout shimmerLayout, @NonNull final AppCompatTextView discountLabel,
                                   @NonNull final AppCompatTextView ratingLabel, @NonNull final AppCompatTextView stockLabel,
                                   @NonNull final AppCompatTextView vendorLabel, @NonNull final AppCompatTextView descriptionLabel,
                                   @NonNull final AppCompatTextView shortDescriptionLabel, @NonNull final AppCompatTextView addToCartLabel,
                                   @NonNull final LottieAnimationView animationView) {
        // The third argument is the local field count for ViewDataBinding. It reserves one slot
        // that a subclass can fill through updateRegistration to observe a value.
        super(bindingComponent, view, 1);
        this.nameLabel = nameLabel;
        this.imageContainer = imageContainer;
        this.imageView = imageView;
        this.shimmerPlaceholder = shimmerPlaceholder;
        this.brandLabel = brandLabel;
        this.actionLayout = actionLayout;
        this.priceLabel = priceLabel;
        this.finalPriceLabel = finalPriceLabel;
        this.shimmerLayout = shimmerLayout;
        this.discountLabel = discountLabel;
        this.ratingLabel = ratingLabel;
        this.stockLabel = stockLabel;
        this.vendorLabel = vendorLabel;
        this.descriptionLabel = descriptionLabel;
        this.shortDescriptionLabel = shortDescriptionLabel;
        this.addToCartLabel = addToCartLabel;
        this.animationView = animationView;
    }


    /**
     * The parameter is nullable, so clearing the presenter is a valid call.
     */
    public abstract void setPresenter(@Nullable final ProductItemHandler presenter);

    public abstract void setProduct(@Nullable final ProductListItem product);

    /**
     * Takes a boxed Integer, so a caller may pass null instead of a position.
     */
    public abstract void setPosition(@Nullable final Integer position);
}
