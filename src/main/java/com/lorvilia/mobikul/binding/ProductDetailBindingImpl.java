/*
 * Binds a product page layout to a ProductDetailsPageModel, a ProductDetailsHandler, an inWishlist
 * Boolean and a description string, turning them into texts, a colour, padding and View
 * visibilities. Setters and the product's change notifications record what changed as bits under
 * the object lock and request a rebind; executeBindings takes and clears those bits and recomputes
 * only the affected groups. The first full bind also attaches listeners built in the constructor,
 * each with a numeric id. A click or long press passes that id to onClick or onLongClick, which
 * act through the handler read at click time, so clicks do nothing until a handler is set.
 */
package com.lorvilia.mobikul.binding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.bradevex.app.R;
import com.lorvilia.mobikul.fragments.AllReviewsFragment;
import com.lorvilia.mobikul.generated.callback.ClickListener;
import com.lorvilia.mobikul.generated.callback.LongClickListener;
import com.lorvilia.mobikul.handlers.ProductDetailsHandler;
import com.lorvilia.mobikul.helpers.AppSharedPref;
import com.lorvilia.mobikul.helpers.BindingAdapterUtils;
import com.lorvilia.mobikul.helpers.Utils;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.models.product.AdditionalInformationData;
import com.lorvilia.mobikul.models.product.ImageGalleryData;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;
import com.lorvilia.mobikul.models.product.ProductTileData;
import com.lorvilia.mobikul.models.product.TierPriceData;
import com.lorvilia.mobikul.network.ApiClient;
import com.lorvilia.mobikul.network.ApiDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Retrofit;

/**
 * Implements both listener interfaces so that each ClickListener or LongClickListener created in
 * the constructor can forward its id back to this object. The view fields declared here are the
 * bound views that the parent binding class does not already expose as named fields.
 */
public final class ProductDetailBindingImpl extends ProductDetailBinding implements ClickListener.Listener, LongClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings resolves every
     * view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each with the fixed slot it must
     * occupy in the array that mapBindings fills; slots 73 to 79 are reserved for them, and the
     * lower slots hold the views with expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array; every private view below is read from a fixed slot in the
     * constructor and then has its binding tag cleared.
     */
    private final RelativeLayout rootLayout;
    private final MaterialCardView summaryCard;
    private final LinearLayoutCompat ratingLayout;
    private final LinearLayoutCompat ratingLayoutB;
    private final LinearLayoutCompat descriptionLayoutB;
    private final LinearLayoutCompat layoutA;
    private final RelativeLayout floatingBuyLayout;
    private final AppCompatTextView priceText;
    private final AppCompatTextView textA;
    private final AppCompatTextView textB;
    private final AppCompatTextView textC;
    private final AppCompatTextView textD;
    private final AppCompatTextView textE;
    private final AppCompatTextView textF;
    private final AppCompatTextView textG;
    private final AppCompatTextView textH;
    private final AppCompatTextView labelA;
    private final AppCompatTextView reviewsCountText;
    private final AppCompatTextView ratingCountText;
    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;
    private final AppCompatImageView iconA;
    private final AppCompatImageView iconB;
    private final AppCompatImageView iconC;
    /**
     * Receives the product's short description as HTML through BindingAdapterUtils.loadHtml on
     * every product rebind.
     */
    private final WebView webviewA;
    /**
     * Receives the product's full description HTML, loaded the same way as webviewA.
     */
    private final WebView webviewB;
    /**
     * Its visibility, like that of wishlistDividerA, follows whether the product's delivery
     * message is non-blank.
     */
    private final ImageView wishlistIconA;
    private final ImageView imageA;
    private final ImageView imageB;
    private final View wishlistDividerA;
    private final View dividerB;
    private final View dividerC;
    private final View dividerD;
    private final View dividerE;
    /**
     * Visible only when the product has four or more reviews; its click carries id 18, which opens
     * the all-reviews fragment.
     */
    private final AppCompatButton buyButton;
    /**
     * Visible exactly while the inWishlist variable is true; the price-alert and stock-alert
     * clicks set that variable to true before sending their requests.
     */
    private final ProgressBar progressBar;
    /**
     * Pending-change bits: 0x1 product replaced or all its fields changed, 0x2 handler, 0x4
     * inWishlist, 0x8 descriptionText, 0x10 product field 34, 0x20 full invalidate. Every read or
     * write happens under this object's lock because setters may run on other threads than the
     * bind.
     */
    private long mDirtyFlags;
    /**
     * Second pending mask; no setter sets it and invalidateAll zeroes it, so outside
     * executeBindings it only affects hasPendingBindings. Inside executeBindings a local copy
     * carries extra branch bits.
     */
    private long mDirtyFlagsExtra;
    /**
     * Each listener below forwards to onClick or onLongClick with the id passed in the
     * constructor. The id, not the field name, decides the behaviour, so a view's action is found
     * by following the listener attached to it in executeBindings to that id's case.
     */
    @Nullable
    private final View.OnClickListener mCallbackClickMoreInfo;
    @Nullable
    private final View.OnClickListener mCallbackClickDescription;
    @Nullable
    private final View.OnClickListener mCallbackClickRating;
    @Nullable
    private final View.OnClickListener mCallbackClickSpecs;
    @Nullable
    private final View.OnLongClickListener mCallbackLongClickWishlist;
    @Nullable
    private final View.OnClickListener mCallbackClickRatingToggle;
    @Nullable
    private final View.OnClickListener mCallbackClickReviewsToggle;
    @Nullable
    private final View.OnClickListener mCallbackClickPriceAlert;
    @Nullable
    private final View.OnClickListener mCallbackClickReviews;
    @Nullable
    private final View.OnClickListener mCallbackClickWishlist;
    @Nullable
    private final View.OnLongClickListener mCallbackLongClickCompare;
    @Nullable
    private final View.OnClickListener mCallbackClickHome;
    @Nullable
    private final View.OnClickListener mCallbackClickQtyDown;
    @Nullable
    private final View.OnClickListener mCallbackClickAddToCart;
    @Nullable
    private final View.OnClickListener mCallbackClickStockAlert;
    @Nullable
    private final View.OnClickListener mCallbackClickShare;
    @Nullable
    private final View.OnClickListener mCallbackClickMoreInfoToggle;
    @Nullable
    private final View.OnClickListener mCallbackClickDescriptionToggle;
    @Nullable
    private final View.OnClickListener mCallbackClickQtyUp;
    @Nullable
    private final View.OnClickListener mCallbackClickBuy;

    static {
        sIncludes = null;
        // Values are slot indexes into the bindings array, not view ids; they must match the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_slider_view_pager, 73);
        sViewsWithIds.put(R.id.downloadable_product_sample_ll, 74);
        sViewsWithIds.put(R.id.static_buy_layout, 75);
        sViewsWithIds.put(R.id.more_info_rv, 76);
        sViewsWithIds.put(R.id.review_pie_chart, 77);
        sViewsWithIds.put(R.id.reviews_rv, 78);
        sViewsWithIds.put(R.id.floating_buy_layout, 79);
    }

    /**
     * Public entry used by the binding framework; it builds the bindings array before delegating,
     * since the private constructor needs the resolved views for its super call.
     */
    public ProductDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 80 is the array size and must be one more than the highest slot used, 79; a smaller size
        // would leave the last views unresolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the resolved views; each slot number is fixed by the layout and the sViewsWithIds
     * table.
     */
    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the parent binding the views it exposes as named fields, each cast from its fixed
        // slot; a slot whose view type does not match its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[56], (AppCompatTextView) bindings[55], (LinearLayoutCompat) bindings[74],
                (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[70], (MaterialCardView) bindings[79],
                (AppCompatTextView) bindings[71], (AppCompatTextView) bindings[30], (RecyclerView) bindings[76],
                (LinearLayoutCompat) bindings[54], (AppCompatTextView) bindings[53], (ShimmerFrameLayout) bindings[2],
                (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[38],
                (LinearLayoutCompat) bindings[44], (LinearLayoutCompat) bindings[43], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[23], (TabLayout) bindings[8],
                (ViewPager) bindings[73], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[35], (LinearLayoutCompat) bindings[47],
                (RecyclerView) bindings[67], (PieChart) bindings[77], (LinearLayoutCompat) bindings[59], (AppCompatTextView) bindings[58],
                (RecyclerView) bindings[78], (AppCompatTextView) bindings[33], (NestedScrollView) bindings[1], (AppCompatTextView) bindings[51],
                (LinearLayoutCompat) bindings[75], (AppCompatTextView) bindings[52], (RecyclerView) bindings[40], (RecyclerView) bindings[69],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[19], (LottieAnimationView) bindings[6]);
        // All bits set as a placeholder; invalidateAll at the end of the constructor replaces them
        // with the single full-bind bit 0x20 and clears the extra mask.
        this.mDirtyFlags = -1L;
        this.mDirtyFlagsExtra = -1L;

        // Clears the binding tags placed on views for mapBindings so no view keeps that tag after
        // the binding takes ownership of it.
        this.description.setTag(null);
        this.descriptionHeading.setTag(null);
        this.emiHeading.setTag(null);
        this.floatingAddToCart.setTag(null);
        this.floatingBuyNow.setTag(null);
        this.lowestEmi.setTag(null);
        // Private views are read from the same array by slot, then have their tags cleared like
        // the parent's views.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingLayout = (LinearLayoutCompat) bindings[10];
        this.ratingLayout.setTag(null);
        this.descriptionLayoutB = (LinearLayoutCompat) bindings[18];
        this.descriptionLayoutB.setTag(null);
        this.priceText = (AppCompatTextView) bindings[21];
        this.priceText.setTag(null);
        this.layoutA = (LinearLayoutCompat) bindings[22];
        this.layoutA.setTag(null);
        this.reviewsCountText = (AppCompatTextView) bindings[25];
        this.reviewsCountText.setTag(null);
        this.ratingCountText = (AppCompatTextView) bindings[26];
        this.ratingCountText.setTag(null);
        this.wishlistIconA = (ImageView) bindings[27];
        this.wishlistIconA.setTag(null);
        this.wishlistDividerA = (View) bindings[28];
        this.wishlistDividerA.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.dividerB = (View) bindings[31];
        this.dividerB.setTag(null);
        this.imageA = (ImageView) bindings[32];
        this.imageA.setTag(null);
        this.imageB = (ImageView) bindings[34];
        this.imageB.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[36];
        this.subtitleText.setTag(null);
        this.dividerC = (View) bindings[39];
        this.dividerC.setTag(null);
        this.summaryCard = (MaterialCardView) bindings[4];
        this.summaryCard.setTag(null);
        this.dividerD = (View) bindings[41];
        this.dividerD.setTag(null);
        this.webviewA = (WebView) bindings[42];
        this.webviewA.setTag(null);
        this.labelA = (AppCompatTextView) bindings[45];
        this.labelA.setTag(null);
        this.dividerE = (View) bindings[46];
        this.dividerE.setTag(null);
        this.iconA = (AppCompatImageView) bindings[48];
        this.iconA.setTag(null);
        this.textA = (AppCompatTextView) bindings[49];
        this.textA.setTag(null);
        this.ratingLayoutB = (LinearLayoutCompat) bindings[5];
        this.ratingLayoutB.setTag(null);
        this.iconB = (AppCompatImageView) bindings[50];
        this.iconB.setTag(null);
        this.webviewB = (WebView) bindings[57];
        this.webviewB.setTag(null);
        this.iconC = (AppCompatImageView) bindings[60];
        this.iconC.setTag(null);
        this.textB = (AppCompatTextView) bindings[61];
        this.textB.setTag(null);
        this.textC = (AppCompatTextView) bindings[62];
        this.textC.setTag(null);
        this.textD = (AppCompatTextView) bindings[63];
        this.textD.setTag(null);
        this.textE = (AppCompatTextView) bindings[64];
        this.textE.setTag(null);
        this.buyButton = (AppCompatButton) bindings[65];
        this.buyButton.setTag(null);
        this.textF = (AppCompatTextView) bindings[66];
        this.textF.setTag(null);
        this.textG = (AppCompatTextView) bindings[68];
        this.textG.setTag(null);
        this.floatingBuyLayout = (RelativeLayout) bindings[7];
        this.floatingBuyLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[72];
        this.progressBar.setTag(null);
        this.textH = (AppCompatTextView) bindings[9];
        this.textH.setTag(null);
        this.moreInformation.setTag(null);
        this.moreInformationHeading.setTag(null);
        this.shimmerLayout.setTag(null);
        this.noRatingText.setTag(null);
        this.priceAlert.setTag(null);
        this.stockAlert.setTag(null);
        this.productOptionsLayout.setTag(null);
        this.tierPriceLayout.setTag(null);
        this.discountText.setTag(null);
        this.minPriceText.setTag(null);
        this.maxPriceText.setTag(null);
        this.priceToLabel.setTag(null);
        this.groupedPriceText.setTag(null);
        this.finalPriceText.setTag(null);
        this.ratingText.setTag(null);
        this.imageTabLayout.setTag(null);
        this.oldPriceText.setTag(null);
        this.warrantyText.setTag(null);
        this.qtyLayout.setTag(null);
        this.relatedProductsRv.setTag(null);
        this.reviews.setTag(null);
        this.reviewsHeading.setTag(null);
        this.rewardPointsText.setTag(null);
        this.scrollView.setTag(null);
        this.addToCart.setTag(null);
        this.buyNow.setTag(null);
        this.highlightsRv.setTag(null);
        this.upsellProductsRv.setTag(null);
        this.skuText.setTag(null);
        this.skuLabel.setTag(null);
        this.wishlistAnimation.setTag(null);
        // Marks the root view as belonging to this binding so the framework can find the binding
        // from the view later.
        setRootTag(root);
        // Listener ids run from 1 to 20. The eighteen ClickListener ids go to onClick and the two
        // LongClickListener ids, 9 and 11, go to onLongClick, which are the only ids onClick has
        // no case for.
        this.mCallbackClickHome = new ClickListener(this, 3);
        this.mCallbackClickShare = new ClickListener(this, 1);
        this.mCallbackClickReviews = new ClickListener(this, 13);
        this.mCallbackClickWishlist = new ClickListener(this, 2);
        this.mCallbackLongClickCompare = new LongClickListener(this, 11);
        this.mCallbackClickMoreInfo = new ClickListener(this, 12);
        this.mCallbackLongClickWishlist = new LongClickListener(this, 9);
        this.mCallbackClickQtyUp = new ClickListener(this, 10);
        this.mCallbackClickAddToCart = new ClickListener(this, 19);
        this.mCallbackClickBuy = new ClickListener(this, 6);
        this.mCallbackClickPriceAlert = new ClickListener(this, 18);
        this.mCallbackClickStockAlert = new ClickListener(this, 8);
        this.mCallbackClickDescription = new ClickListener(this, 20);
        this.mCallbackClickSpecs = new ClickListener(this, 7);
        this.mCallbackClickRating = new ClickListener(this, 4);
        this.mCallbackClickMoreInfoToggle = new ClickListener(this, 16);
        this.mCallbackClickReviewsToggle = new ClickListener(this, 17);
        this.mCallbackClickRatingToggle = new ClickListener(this, 5);
        this.mCallbackClickDescriptionToggle = new ClickListener(this, 14);
        this.mCallbackClickQtyDown = new ClickListener(this, 15);
        // Schedules the first bind; with only 0x20 set, it attaches all listeners and computes
        // every view from the variables as they stand.
        invalidateAll();
    }

    /**
     * Sets only 0x20, which executeBindings treats as a full refresh because every group mask it
     * tests, 0x21, 0x31, 0x24 and 0x28, contains that bit, and the listener block tests it alone.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
            mDirtyFlagsExtra = 0;
        }
        // Asks the framework to run executeBindings on its next pass rather than binding
        // immediately.
        requestRebind();
    }

    /**
     * Reports pending work if either mask has any bit set; both are read under the lock so a
     * concurrent setter cannot be missed halfway.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is never tested in executeBindings: no view depends on the handler, and each
     * callback reads mHandler when clicked, so a new handler takes effect on the next click
     * without changing any view.
     */
    @Override
    public final void setHandler(@Nullable ProductDetailsHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding with the property id for the variable; the rebind
        // request that follows is separate from that notification.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Drives only progressBar visibility through mask 0x24: true shows it, false or null hides it.
     */
    @Override
    public final void setInWishlist(@Nullable Boolean InWishlist) {
        this.mInWishlist = InWishlist;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Setting a new product marks 0x1, which recomputes every product-derived value, text and
     * visibility on the next bind.
     */
    @Override
    public final void setProduct(@Nullable ProductDetailsPageModel Product) {
        // Registers the new product under local id 0 so its property changes reach the a method;
        // the listener on any earlier product is dropped by the same call.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only textH reads this value, through mask 0x28.
     */
    @Override
    public final void setDescriptionText(@Nullable java.lang.String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Change callback for observed objects. Only local id 0, the product registered in setProduct,
     * is observed; any other id returns false and causes no rebind.
     */
    @Override
    public final boolean a(int localFieldId, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return setFieldDirty(fieldId);
    }

    /**
     * Maps a product property change to a dirty bit. fieldId 0, meaning all properties changed,
     * sets 0x1 and forces the full product recompute; fieldId 34 sets 0x10, which only re-reads
     * product.qty into priceText and textA. Any other id returns false, so the framework requests
     * no rebind.
     */
    private boolean setFieldDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies and zeroes both masks under the lock, so changes made while binding set fresh bits
     * and trigger another pass. Values are then computed into locals, and the local masks gain
     * branch bits recording which side of each condition held; later steps test those bits so that
     * values needed on one side only, such as tier prices, are read only there. Views are touched
     * only in the blocks whose group bits are set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExtra = this.mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0;
        }
        // Reads each variable once so the whole pass works from one consistent set of values even
        // if a setter runs meanwhile.
        Boolean inWishlist = this.mInWishlist;
        ProductDetailsPageModel product = this.mProduct;
        String descriptionText = this.mDescriptionText;
        // 0x20 is only set by invalidateAll(), i.e. on the first full bind
        long initFlags = dirtyFlags & 0x20L;
        int arImageWidth;
        if (initFlags != 0L) {
            int screenWidth = Utils.getScreenWidth();
            if (initFlags != 0L) {
                dirtyFlagsExtra |= 0x800000000L;
            }
            // iconC's width is a quarter of the screen width, computed only on the full bind; for
            // example a 1080-pixel screen gives 270.
            arImageWidth = screenWidth / 4;
            if (initFlags != 0L) {
                // The header preference is read from shared preferences here; the same check is
                // repeated in the listener block to decide whether ratingLayoutB is shown.
                if (AppSharedPref.isHeaderLayoutEnabled(this.getRoot().getContext())) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
        } else {
            arImageWidth = 0;
        }
        // 0x24 covers a full bind or a new inWishlist value; only then is progressVisibility
        // computed and applied.
        long inWishlistFlags = dirtyFlags & 0x24L;
        int progressVisibility;
        if (inWishlistFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the progress bar.
            boolean inWishlistValue = ViewDataBinding.safeUnbox(inWishlist);
            if (inWishlistFlags != 0L) {
                if (inWishlistValue) {
                    dirtyFlagsExtra |= 0x200000000L;
                } else {
                    dirtyFlagsExtra |= 0x100000000L;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE, as in every visibility value in this method.
            if (!inWishlistValue) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        // Starts null because it is only assigned later when the tier-price branch runs for a
        // present product.
        ArrayList<TierPriceData> tierPriceList = null;
        ArrayList<String> highlightList;
        int hasMaxPrice;
        int productNotNull;
        int productNull;
        int notAvailable;
        int highlightListNotNull;
        float scrollPaddingBottom;
        int hasReviews;
        String rewardPointsString;
        int finalPriceVisibility;
        int groupedPriceVisibility;
        int availabilityVisibility;
        int minPriceVisibility;
        int emiVisibility;
        boolean productInWishlist;
        String groupedPrice;
        int shimmerVisibility;
        int reviewCountVisibility;
        String shortDescriptionHtml;
        int noRatingVisibility;
        int allReviewsVisibility;
        String sku;
        String formattedFinalPrice;
        String formattedPrice;
        String formattedMaxPrice;
        String availability;
        String formattedMinPrice;
        int availabilityColor;
        int priceAlertVisibility;
        String reviewCountString;
        String reviewCountStringBottom;
        String discountString;
        String warrantyString;
        String lowestEmiString;
        int arViewVisibility;
        String descriptionHtml;
        int productVisibility;
        int deliveryMessageVisibility;
        int rewardPointsVisibility;
        int warrantyVisibility;
        String rating;
        int ratingVisibility;
        int discountVisibility;
        int skuVisibility;
        String qty;
        // 0x31 means product replaced, full bind, or product field 34 changed. Only the first two
        // (0x21) recompute product-derived values; field 34 alone skips straight to reading qty
        // below.
        if ((dirtyFlags & 0x31L) != 0L) {
            // productDirty is non-zero only for a replaced product or a full bind, the two cases
            // that justify reading every product field.
            long productDirty = dirtyFlags & 0x21L;
            if (productDirty != 0L) {
                boolean hasSku;
                boolean hasDeliveryMessage;
                boolean isGrouped;
                boolean hasLowestEmi;
                boolean hasRewardPoints;
                boolean showShimmer;
                boolean showPriceAlert;
                boolean isAvailable;
                String discountPercent;
                boolean hasWarranty;
                String warrantyInformation;
                String lowestEmiValue;
                int showArView;
                boolean isBundle;
                String rewardPoints;
                int showFinalPrice;
                int showDiscount;
                int reviewCount;
                // Reads every product field used by the views in one pass; for a null product
                // every text stays null and every flag false or zero, which the visibility rules
                // below turn into hidden sections.
                if (product != null) {
                    formattedMinPrice = product.formattedMinPrice;
                    // Blank means empty or only whitespace; a blank sku, delivery message, EMI
                    // value, reward points or warranty each hides its row.
                    hasSku = !StringsKt.isBlank(product.sku);
                    // hasMaxPrice is 1 unless maxPrice is exactly 0.0; the range display also
                    // needs minPrice below maxPrice, checked later.
                    hasMaxPrice = product.maxPrice != 0.0 ? 1 : 0;
                    isAvailable = product.isAvailable;
                    sku = product.sku;
                    showPriceAlert = product.showPriceAlert;
                    reviewCount = product.reviewCount;
                    hasDeliveryMessage = !StringsKt.isBlank(product.deliveryMessage);
                    descriptionHtml = product.description;
                    isGrouped = product.isGroupedProduct();
                    productInWishlist = product.isInWishlist;
                    groupedPrice = product.groupedPrice;
                    highlightList = product.highlightList;
                    hasLowestEmi = !StringsKt.isBlank(product.lowestEmi);
                    hasRewardPoints = !StringsKt.isBlank(product.rewardPoints);
                    showShimmer = product.showShimmer;
                    shortDescriptionHtml = product.shortDescription;
                    // Percentage off, rounded to a whole number: price 200 and finalPrice 150 give
                    // 100 - 75 = 25, so "25%". It is computed for every product but displayed only
                    // when showDiscount holds.
                    discountPercent = String.valueOf(Math.round(100.0 - product.finalPrice / product.price * 100.0)) + "%";
                    warrantyInformation = product.warrantyInformation;
                    lowestEmiValue = product.lowestEmi;
                    rewardPoints = product.rewardPoints;
                    // Grouped and bundle products hide the single final price; grouped products
                    // show groupedPriceText instead and bundles show minPriceText.
                    if (!product.isGroupedProduct() && !product.isBundleProduct()) {
                        showFinalPrice = 1;
                    } else {
                        showFinalPrice = 0;
                    }
                    formattedFinalPrice = product.formattedFinalPrice;
                    formattedPrice = product.formattedPrice;
                    formattedMaxPrice = product.formattedMaxPrice;
                    hasWarranty = !StringsKt.isBlank(product.warrantyInformation);
                    // Context is needed only for the AR support check in the 3D case below.
                    Context context = this.getRoot().getContext();
                    // "2D" models are always shown, "3D" ones only where the device supports them
                    if (!StringsKt.isBlank(product.arModelUrl)) {
                        // With a non-blank AR model URL, arType "2D" always shows the AR card,
                        // "3D" shows it only if the device check passes.
                        if (!Intrinsics.areEqual(product.arType, "2D")) {
                            if (!Intrinsics.areEqual(product.arType, "3D")) {
                                // Any arType other than "2D" or "3D" hides the AR card, as does a
                                // blank model URL.
                                showArView = 0;
                            } else {
                                if (!AppSharedPref.Companion.isArSupported(context)) {
                                    showArView = 0;
                                } else {
                                    showArView = 1;
                                }
                            }
                        } else {
                            showArView = 1;
                        }
                    } else {
                        showArView = 0;
                    }
                    rating = product.rating;
                    isBundle = product.isBundleProduct();
                    // The discount and struck-out price show only when finalPrice is non-zero,
                    // below price and the product is flagged isInRange; price 200 with final 200
                    // hides them, final 150 shows them.
                    if (product.finalPrice != 0.0 && (product.finalPrice < product.price && product.isInRange)) {
                        showDiscount = 1;
                    } else {
                        showDiscount = 0;
                    }
                    availability = product.availability;
                } else {
                    rating = null;
                    availability = null;
                    formattedMinPrice = null;
                    descriptionHtml = null;
                    groupedPrice = null;
                    highlightList = null;
                    shortDescriptionHtml = null;
                    sku = null;
                    discountPercent = null;
                    formattedFinalPrice = null;
                    formattedPrice = null;
                    formattedMaxPrice = null;
                    warrantyInformation = null;
                    lowestEmiValue = null;
                    rewardPoints = null;
                    showArView = 0;
                    showDiscount = 0;
                    reviewCount = 0;
                    hasSku = false;
                    isGrouped = false;
                    hasDeliveryMessage = false;
                    productInWishlist = false;
                    hasLowestEmi = false;
                    hasRewardPoints = false;
                    showShimmer = false;
                    showPriceAlert = false;
                    hasMaxPrice = 0;
                    isAvailable = false;
                    hasWarranty = false;
                    isBundle = false;
                    showFinalPrice = 0;
                }
                // Records in the local mask which side of the sku condition held. Branch bits like
                // this live only in the locals, since the fields were zeroed above and the locals
                // are discarded when the method returns.
                if (productDirty != 0L) {
                    if (hasSku) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // These checks repeat the 0x21 test because the local mask was just changed, but
                // the group bits themselves are unchanged, so each branch runs whenever
                // productDirty did.
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasMaxPrice != 0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (isAvailable) {
                        // Availability sets one bit pair for available and another for unavailable
                        // products; later code reads the unavailable side through 0x8000000000000,
                        // set further down from notAvailable.
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                        dirtyFlagsExtra |= 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                        dirtyFlagsExtra |= 0x400L;
                    }
                }
                long availabilityFlags = dirtyFlags & 0x21L;
                if (availabilityFlags != 0L) {
                    if (showPriceAlert) {
                        dirtyFlagsExtra |= 0x20L;
                    } else {
                        dirtyFlagsExtra |= 0x10L;
                    }
                }
                if (availabilityFlags != 0L) {
                    if (hasDeliveryMessage) {
                        dirtyFlagsExtra |= 0x200L;
                    } else {
                        dirtyFlagsExtra |= 0x100L;
                    }
                }
                if (availabilityFlags != 0L) {
                    if (isGrouped) {
                        dirtyFlagsExtra |= 0x800000L;
                    } else {
                        dirtyFlagsExtra |= 0x400000L;
                    }
                }
                if (availabilityFlags != 0L) {
                    if (hasLowestEmi) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasRewardPoints) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                long shimmerFlags = dirtyFlags & 0x21L;
                if (shimmerFlags != 0L) {
                    if (showShimmer) {
                        dirtyFlagsExtra |= 0x20000000L;
                    } else {
                        dirtyFlagsExtra |= 0x10000000L;
                    }
                }
                if (shimmerFlags != 0L) {
                    if (showFinalPrice != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasWarranty) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (showArView != 0) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (isBundle) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (showDiscount != 0) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // productNotNull and productNull are kept as separate ints because the override
                // pass below tests each on its own.
                if (product != null) {
                    productNotNull = 1;
                } else {
                    productNotNull = 0;
                }
                if (product == null) {
                    productNull = 1;
                } else {
                    productNull = 0;
                }
                // The non-null branch bits gate the related (0x2000000000000), upsell
                // (0x80000000000000), options (0x200000000000000), description (extra 0x20000) and
                // additional-information (extra 0x200000) checks further down, so none of those
                // fields is read from a null product.
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (productNotNull != 0) {
                        dirtyFlags = dirtyFlags | 0x2000000000000L | 0x80000000000000L | 0x200000000000000L;
                        dirtyFlagsExtra = dirtyFlagsExtra | 0x2000L | 0x20000L | 0x200000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000000000L | 0x40000000000000L | 0x100000000000000L;
                        dirtyFlagsExtra = dirtyFlagsExtra | 0x1000L | 0x10000L | 0x100000L;
                    }
                }
                // productNull == 0 sets 0x10000000000000 and extra 0x40, which gate the
                // not-available and image-count checks below.
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (productNull != 0) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000000000000L;
                        dirtyFlagsExtra |= 0x80L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000000000000L;
                        dirtyFlagsExtra |= 0x40L;
                    }
                }
                // skuText and skuLabel are shown together and only for a non-blank sku.
                if (hasSku) {
                    skuVisibility = 0;
                } else {
                    skuVisibility = 8;
                }
                // The availability text shows only for unavailable products; an available product
                // hides it.
                if (isAvailable) {
                    availabilityVisibility = 8;
                } else {
                    availabilityVisibility = 0;
                }
                AppCompatTextView colorView;
                int colorRes;
                // Out-of-stock products colour the availability text with out_of_stock_color;
                // available ones would use the primary text colour, but their availability text is
                // hidden anyway.
                if (isAvailable) {
                    colorView = this.subtitleText;
                    colorRes = R.color.text_color_primary;
                } else {
                    colorView = this.subtitleText;
                    colorRes = R.color.out_of_stock_color;
                }
                // The colour is resolved through subtitleText's own context, which is the view it
                // is applied to.
                availabilityColor = getColorFromResource(colorView, colorRes);
                if (!isAvailable) {
                    notAvailable = 1;
                } else {
                    notAvailable = 0;
                }
                Resources resources;
                int dimenRes;
                // The scroll view's bottom padding is spacing_max for available products and
                // spacing_zero otherwise, so the space below the content follows availability.
                if (isAvailable) {
                    resources = scrollView.getResources();
                    dimenRes = R.dimen.spacing_max;
                } else {
                    resources = scrollView.getResources();
                    dimenRes = R.dimen.spacing_zero;
                }
                // getDimension returns the size in pixels as a float; it is converted to an int
                // only when applied.
                scrollPaddingBottom = resources.getDimension(dimenRes);
                if (showPriceAlert) {
                    priceAlertVisibility = 0;
                } else {
                    priceAlertVisibility = 8;
                }
                // The same x_reviews string is produced twice, once for reviewsCountText and once
                // for textD, each resolved through its own view's resources.
                reviewCountString = reviewsCountText.getResources().getString(R.string.x_reviews, Integer.valueOf(reviewCount));
                reviewCountStringBottom = textD.getResources().getString(R.string.x_reviews, Integer.valueOf(reviewCount));
                int fewReviews;
                // Fewer than four reviews hides buyButton: a count of 3 hides it, 4 shows it.
                if (reviewCount < 4) {
                    fewReviews = 1;
                } else {
                    fewReviews = 0;
                }
                // Any non-zero count shows the review counts and, unless the product is null, the
                // reviews section.
                if (reviewCount != 0) {
                    hasReviews = 1;
                } else {
                    hasReviews = 0;
                }
                // One visibility serves wishlistIconA and wishlistDividerA, both tied to the
                // delivery message.
                deliveryMessageVisibility = hasDeliveryMessage ? 0 : 8;
                groupedPriceVisibility = isGrouped ? 0 : 8;
                // A null list and an empty list are told apart: null is decided here, while
                // emptiness is checked later behind the bit set from this flag.
                if (highlightList != null) {
                    highlightListNotNull = 1;
                } else {
                    highlightListNotNull = 0;
                }
                emiVisibility = hasLowestEmi ? 0 : 8;
                rewardPointsVisibility = hasRewardPoints ? 0 : 8;
                if (showShimmer) {
                    shimmerVisibility = 0;
                } else {
                    shimmerVisibility = 8;
                }
                // Each string is formatted even when its row is hidden; with a null argument the
                // format receives null.
                discountString = discountText.getResources().getString(R.string.x_off, discountPercent);
                warrantyString = warrantyText.getResources().getString(R.string.warranty_information, warrantyInformation);
                lowestEmiString = lowestEmi.getResources().getString(R.string.lowest_emi, lowestEmiValue);
                rewardPointsString = rewardPointsText.getResources().getString(R.string.reward_points, rewardPoints);
                if (showFinalPrice != 0) {
                    finalPriceVisibility = 0;
                } else {
                    finalPriceVisibility = 8;
                }
                if (hasWarranty) {
                    warrantyVisibility = 0;
                } else {
                    warrantyVisibility = 8;
                }
                if (showArView != 0) {
                    arViewVisibility = 0;
                } else {
                    arViewVisibility = 8;
                }
                // The min price shows only for bundle products, and the max price only when the
                // range check passes.
                minPriceVisibility = isBundle ? 0 : 8;
                if (showDiscount != 0) {
                    discountVisibility = 0;
                } else {
                    discountVisibility = 8;
                }
                // A null product hides ratingLayout, descriptionLayoutB, layoutA and dividerD
                // together.
                productVisibility = productNull != 0 ? 8 : 0;
                // The notAvailable branch bit 0x8000000000000 gates reading product.showStockAlert
                // further down, so the flag is read only for unavailable products.
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (notAvailable != 0) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Both review thresholds record their branch bits under the same group test.
                long reviewFlags = dirtyFlags & 0x21L;
                if (reviewFlags != 0L) {
                    if (fewReviews != 0) {
                        dirtyFlagsExtra |= 0x80000000L;
                    } else {
                        dirtyFlagsExtra |= 0x40000000L;
                    }
                }
                if (reviewFlags != 0L) {
                    if (hasReviews != 0) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // Sets extra 0x80000 for a non-null highlight list; the highlight-count check
                // below runs only when that bit is set.
                long highlightFlags = dirtyFlags & 0x21L;
                if (highlightFlags != 0L) {
                    if (highlightListNotNull != 0) {
                        dirtyFlagsExtra |= 0x80000L;
                    } else {
                        dirtyFlagsExtra |= 0x40000L;
                    }
                }
                // Only the exact text "0" counts as no rating; a null rating counts as rated. When
                // unrated, noRatingText shows and both rating texts hide.
                boolean noRating;
                if (rating != null) {
                    noRating = rating.equals("0");
                } else {
                    noRating = false;
                }
                if (highlightFlags != 0L) {
                    if (noRating) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x2000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x1000000000L;
                    }
                }
                // allReviewsVisibility hides buyButton when fewReviews holds;
                // reviewCountVisibility shows the count texts for any non-zero count.
                allReviewsVisibility = fewReviews != 0 ? 8 : 0;
                reviewCountVisibility = hasReviews != 0 ? 0 : 8;
                noRatingVisibility = noRating ? 0 : 8;
                if (noRating) {
                    ratingVisibility = 8;
                } else {
                    ratingVisibility = 0;
                }
            } else {
                // Product not replaced and no full bind, meaning only field 34 changed: every
                // product value gets a placeholder, and the view blocks that would use them are
                // skipped because they require 0x21.
                rewardPointsString = null;
                rating = null;
                descriptionHtml = null;
                groupedPrice = null;
                highlightList = null;
                shortDescriptionHtml = null;
                sku = null;
                formattedFinalPrice = null;
                formattedPrice = null;
                formattedMaxPrice = null;
                availability = null;
                formattedMinPrice = null;
                reviewCountString = null;
                reviewCountStringBottom = null;
                discountString = null;
                warrantyString = null;
                lowestEmiString = null;
                ratingVisibility = 0;
                discountVisibility = 0;
                hasReviews = 0;
                finalPriceVisibility = 0;
                groupedPriceVisibility = 0;
                notAvailable = 0;
                warrantyVisibility = 0;
                productNotNull = 0;
                productNull = 0;
                availabilityVisibility = 0;
                scrollPaddingBottom = 0.0F;
                highlightListNotNull = 0;
                minPriceVisibility = 0;
                emiVisibility = 0;
                rewardPointsVisibility = 0;
                productInWishlist = false;
                shimmerVisibility = 0;
                productVisibility = 0;
                reviewCountVisibility = 0;
                noRatingVisibility = 0;
                allReviewsVisibility = 0;
                hasMaxPrice = 0;
                availabilityColor = 0;
                skuVisibility = 0;
                priceAlertVisibility = 0;
                deliveryMessageVisibility = 0;
                arViewVisibility = 0;
            }
            // qty is read on both paths, so a field-34 change refreshes the two qty texts without
            // recomputing anything else.
            if (product != null) {
                qty = product.qty;
            } else {
                qty = null;
            }
        } else {
            // None of 0x1, 0x10 or 0x20 is set: these placeholders are never applied, since every
            // product-dependent block below is skipped.
            descriptionHtml = null;
            reviewCountString = null;
            lowestEmiString = null;
            highlightList = null;
            qty = null;
            sku = null;
            formattedMinPrice = null;
            reviewCountStringBottom = null;
            groupedPrice = null;
            rewardPointsString = null;
            shortDescriptionHtml = null;
            discountString = null;
            formattedFinalPrice = null;
            formattedPrice = null;
            formattedMaxPrice = null;
            rating = null;
            warrantyString = null;
            availability = null;
            emiVisibility = 0;
            reviewCountVisibility = 0;
            rewardPointsVisibility = 0;
            productVisibility = 0;
            deliveryMessageVisibility = 0;
            warrantyVisibility = 0;
            notAvailable = 0;
            productNotNull = 0;
            productNull = 0;
            scrollPaddingBottom = 0.0F;
            highlightListNotNull = 0;
            hasMaxPrice = 0;
            hasReviews = 0;
            skuVisibility = 0;
            finalPriceVisibility = 0;
            minPriceVisibility = 0;
            discountVisibility = 0;
            noRatingVisibility = 0;
            productInWishlist = false;
            ratingVisibility = 0;
            arViewVisibility = 0;
            priceAlertVisibility = 0;
            availabilityVisibility = 0;
            availabilityColor = 0;
            groupedPriceVisibility = 0;
            shimmerVisibility = 0;
            allReviewsVisibility = 0;
        }
        boolean showStockAlert;
        // showStockAlert is read only when the not-available branch was taken; the override pass
        // clears it again for available products.
        if ((dirtyFlags & 0x8000000000000L) != 0L && product != null) {
            showStockAlert = product.showStockAlert;
        } else {
            showStockAlert = false;
        }
        int hasDescription;
        // hasDescription decides descriptionHeading's visibility; an empty description string
        // hides the heading. It is evaluated only behind the non-null product bit.
        if ((dirtyFlagsExtra & 0x20000L) != 0L && (descriptionHtml != null ? !descriptionHtml.isEmpty() : true)) {
            hasDescription = 1;
        } else {
            hasDescription = 0;
        }
        int hasOptions;
        // The options section shows if any of configurable attributes, custom options,
        // downloadable links, downloadable samples or bundle options is non-empty; it is read only
        // for a non-null product.
        if ((dirtyFlags & 0x200000000000000L) != 0L && product != null && (product.configurableData.attributes.size() != 0
                || product.customOptions.size() != 0 || product.downloadableLinks.items.size() != 0
                || product.downloadableSamples.items.size() != 0 || product.bundleOptions.size() != 0)) {
            hasOptions = 1;
        } else {
            hasOptions = 0;
        }
        int fewImages;
        // Gallery size is checked only for a non-null product; a null gallery counts as size 0.
        if ((dirtyFlagsExtra & 0x40L) != 0L) {
            ArrayList<ImageGalleryData> imageGallery;
            if (product != null) {
                imageGallery = product.imageGallery;
            } else {
                imageGallery = null;
            }
            int size;
            if (imageGallery != null) {
                size = imageGallery.size();
            } else {
                size = 0;
            }
            // Fewer than two images hides imageTabLayout: a single image gives size 1, below 2, so
            // the tab indicator is hidden.
            if (size < 2) {
                fewImages = 1;
            } else {
                fewImages = 0;
            }
        } else {
            fewImages = 0;
        }
        int showMaxPrice;
        // The max price and its "to" label show only when maxPrice is non-zero and above minPrice;
        // 10 to 20 shows the range, 20 to 20 hides it.
        if ((dirtyFlags & 0x800000L) != 0L && product != null && product.minPrice < product.maxPrice) {
            showMaxPrice = 1;
        } else {
            showMaxPrice = 0;
        }
        int hasUpsell;
        // Upsell list and textG show when the product has at least one upsell product; a null list
        // counts as none.
        if ((0x80000000000000L & dirtyFlags) != 0L) {
            ArrayList<ProductTileData> upsellProducts;
            if (product != null) {
                upsellProducts = product.upsellProducts;
            } else {
                upsellProducts = null;
            }
            if ((upsellProducts != null ? upsellProducts.size() : 0) > 0) {
                hasUpsell = 1;
            } else {
                hasUpsell = 0;
            }
        } else {
            hasUpsell = 0;
        }
        int notAvailableOrMissing;
        // True for a missing product or one not available; it later forces the tier-price table
        // hidden.
        if ((0x10000000000000L & dirtyFlags) != 0L && (product != null ? !product.isAvailable : true)) {
            notAvailableOrMissing = 1;
        } else {
            notAvailableOrMissing = 0;
        }
        int hasHighlights;
        // Highlights count only when the list is non-null and has at least one entry.
        if ((dirtyFlagsExtra & 0x80000L) != 0L && (highlightList != null ? highlightList.size() : 0) > 0) {
            hasHighlights = 1;
        } else {
            hasHighlights = 0;
        }
        long productBindFlags = dirtyFlags & 0x21L;
        int reviewsVisibility;
        // The reviews section and heading follow hasReviews, which is forced to 0 here for a null
        // product.
        if (productBindFlags != 0L) {
            // Guards a null product, for which reviewCount was already 0; this override keeps the
            // rule explicit for the reviews section.
            if (productNotNull == 0) {
                hasReviews = 0;
            }
            if (productBindFlags != 0L) {
                if (hasReviews != 0) {
                    dirtyFlagsExtra |= 2L;
                } else {
                    dirtyFlagsExtra |= 1L;
                }
            }
            reviewsVisibility = hasReviews != 0 ? 0 : 8;
        } else {
            reviewsVisibility = 0;
        }
        int hasAdditionalInformation;
        // Additional information is read only behind the non-null product bit; an empty or null
        // list counts as none.
        if ((dirtyFlagsExtra & 0x200000L) != 0L) {
            ArrayList<AdditionalInformationData> additionalInformation;
            if (product != null) {
                additionalInformation = product.additionalInformation;
            } else {
                additionalInformation = null;
            }
            if ((additionalInformation != null ? additionalInformation.size() : 0) != 0) {
                hasAdditionalInformation = 1;
            } else {
                hasAdditionalInformation = 0;
            }
        } else {
            hasAdditionalInformation = 0;
        }
        int hasRelated;
        // Related products are read only for a non-null product; a null list counts as empty.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            ArrayList<ProductTileData> relatedProducts;
            if (product != null) {
                relatedProducts = product.relatedProducts;
            } else {
                relatedProducts = null;
            }
            if ((relatedProducts != null ? relatedProducts.size() : 0) > 0) {
                hasRelated = 1;
            } else {
                hasRelated = 0;
            }
        } else {
            hasRelated = 0;
        }
        int relatedVisibility;
        int upsellVisibility;
        int highlightVisibility;
        int stockAlertVisibility;
        int optionsVisibility;
        int descriptionHeadingVisibility;
        int tabVisibility;
        int descriptionVisibility;
        int moreInformationVisibility;
        int maxPriceVisibility;
        // Override pass: each flag computed behind a branch bit is reset here when the
        // precondition of that branch failed, because the guarded computation only ran on one
        // side. For example showStockAlert is cleared for available products and fewImages forced
        // to 1 for a null product.
        if (productBindFlags != 0L) {
            if (hasMaxPrice == 0) {
                showMaxPrice = 0;
            }
            if (productNotNull == 0) {
                hasRelated = 0;
            }
            // The stock-alert button shows only when the product is unavailable and its
            // showStockAlert flag is set.
            if (notAvailable == 0) {
                showStockAlert = false;
            }
            if (productNull != 0) {
                notAvailableOrMissing = 1;
            }
            if (productNotNull == 0) {
                hasUpsell = 0;
            }
            if (productNotNull == 0) {
                hasOptions = 0;
            }
            // A null product always hides the image tab indicator, matching an empty gallery.
            if (productNull != 0) {
                fewImages = 1;
            }
            if (productNotNull == 0) {
                hasDescription = 0;
            }
            if (highlightListNotNull == 0) {
                hasHighlights = 0;
            }
            if (productNotNull == 0) {
                hasAdditionalInformation = 0;
            }
            if (productBindFlags != 0L) {
                if (showMaxPrice != 0) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (hasRelated != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            long stockAlertFlags = dirtyFlags & 0x21L;
            if (stockAlertFlags != 0L) {
                if (showStockAlert) {
                    dirtyFlagsExtra |= 0x8000L;
                } else {
                    dirtyFlagsExtra |= 0x4000L;
                }
            }
            if (stockAlertFlags != 0L) {
                if (notAvailableOrMissing != 0) {
                    dirtyFlagsExtra |= 0x2000000L;
                } else {
                    dirtyFlagsExtra |= 0x1000000L;
                }
            }
            if (stockAlertFlags != 0L) {
                if (hasUpsell != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (hasOptions != 0) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (fewImages != 0) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            long descriptionFlags = dirtyFlags & 0x21L;
            if (descriptionFlags != 0L) {
                if (hasDescription != 0) {
                    dirtyFlagsExtra |= 0x8000000L;
                } else {
                    dirtyFlagsExtra |= 0x4000000L;
                }
            }
            if (descriptionFlags != 0L) {
                if (hasHighlights != 0) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (hasAdditionalInformation != 0) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlagsExtra |= 8L;
                } else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlagsExtra |= 4L;
                }
            }
            // One visibility serves maxPriceText and priceToLabel, so the range label appears only
            // with the upper bound.
            maxPriceVisibility = showMaxPrice != 0 ? 0 : 8;
            if (hasRelated != 0) {
                relatedVisibility = 0;
            } else {
                relatedVisibility = 8;
            }
            stockAlertVisibility = showStockAlert ? 0 : 8;
            if (hasUpsell != 0) {
                upsellVisibility = 0;
            } else {
                upsellVisibility = 8;
            }
            highlightVisibility = hasHighlights != 0 ? 0 : 8;
            optionsVisibility = hasOptions != 0 ? 0 : 8;
            descriptionHeadingVisibility = hasDescription != 0 ? 0 : 8;
            // tabVisibility inverts fewImages: one image or none hides the tabs, two or more show
            // them.
            tabVisibility = fewImages != 0 ? 8 : 0;
            moreInformationVisibility = hasAdditionalInformation != 0 ? 0 : 8;
            // description is hidden whenever additional information exists and shown otherwise,
            // the opposite of moreInformation and its heading.
            descriptionVisibility = hasAdditionalInformation != 0 ? 8 : 0;
        } else {
            descriptionVisibility = 0;
            relatedVisibility = 0;
            upsellVisibility = 0;
            notAvailableOrMissing = 0;
            highlightVisibility = 0;
            descriptionHeadingVisibility = 0;
            tabVisibility = 0;
            maxPriceVisibility = 0;
            optionsVisibility = 0;
            stockAlertVisibility = 0;
            moreInformationVisibility = 0;
        }
        int noTierPrices;
        // Tier prices are read only for a present, available product (extra 0x1000000, set when
        // notAvailableOrMissing is 0); an empty or null list hides the table.
        if ((dirtyFlagsExtra & 0x1000000L) != 0L) {
            if (product != null) {
                tierPriceList = product.tierPrices;
            }
            if ((tierPriceList != null ? tierPriceList.size() : 0) == 0) {
                noTierPrices = 1;
            } else {
                noTierPrices = 0;
            }
        } else {
            noTierPrices = 0;
        }
        long tierPriceFlags = dirtyFlags & 0x21L;
        int tierPriceVisibility;
        if (tierPriceFlags != 0L) {
            // An unavailable or missing product hides the tier-price table regardless of what its
            // list holds.
            if (notAvailableOrMissing != 0) {
                noTierPrices = 1;
            }
            if (tierPriceFlags != 0L) {
                if (noTierPrices != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (noTierPrices != 0) {
                tierPriceVisibility = 8;
            } else {
                tierPriceVisibility = 0;
            }
        } else {
            tierPriceVisibility = 0;
        }
        // Applied only on a full bind or a new product or all-fields change; a field-34 change
        // alone never reaches this block.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.description.setVisibility(descriptionVisibility);
            this.descriptionHeading.setVisibility(descriptionHeadingVisibility);
            this.emiHeading.setVisibility(emiVisibility);
            TextViewBindingAdapter.setText(this.lowestEmi, lowestEmiString);
            this.lowestEmi.setVisibility(emiVisibility);
            // These three layouts and dividerD share productVisibility and disappear together
            // while no product is set.
            this.ratingLayout.setVisibility(productVisibility);
            this.descriptionLayoutB.setVisibility(productVisibility);
            this.layoutA.setVisibility(productVisibility);
            TextViewBindingAdapter.setText(this.reviewsCountText, reviewCountString);
            this.reviewsCountText.setVisibility(reviewCountVisibility);
            // wishlistIconA and wishlistDividerA use the delivery-message visibility, not the
            // wishlist state.
            this.wishlistIconA.setVisibility(deliveryMessageVisibility);
            this.wishlistDividerA.setVisibility(deliveryMessageVisibility);
            this.dividerB.setVisibility(emiVisibility);
            this.imageA.setVisibility(rewardPointsVisibility);
            this.imageB.setVisibility(warrantyVisibility);
            // Text, colour and visibility of the availability text are set together so the colour
            // always matches the current stock state.
            TextViewBindingAdapter.setText(this.subtitleText, availability);
            this.subtitleText.setTextColor(availabilityColor);
            this.subtitleText.setVisibility(availabilityVisibility);
            this.dividerC.setVisibility(highlightVisibility);
            // The AR card follows the arType rule above; its click carries id 1, which opens the
            // AR view once permissions are granted.
            this.summaryCard.setVisibility(arViewVisibility);
            this.dividerD.setVisibility(productVisibility);
            // Both web views are reloaded on every product rebind, including with null HTML for a
            // missing product.
            BindingAdapterUtils.loadHtml(this.webviewA, shortDescriptionHtml);
            BindingAdapterUtils.loadHtml(this.webviewB, descriptionHtml);
            TextViewBindingAdapter.setText(this.textB, rating);
            this.textB.setVisibility(ratingVisibility);
            this.textC.setVisibility(reviewCountVisibility);
            TextViewBindingAdapter.setText(this.textD, reviewCountStringBottom);
            this.textD.setVisibility(reviewCountVisibility);
            // buyButton shows only with four or more reviews.
            this.buyButton.setVisibility(allReviewsVisibility);
            this.textF.setVisibility(relatedVisibility);
            this.textG.setVisibility(upsellVisibility);
            this.moreInformation.setVisibility(moreInformationVisibility);
            this.moreInformationHeading.setVisibility(moreInformationVisibility);
            this.shimmerLayout.setVisibility(shimmerVisibility);
            this.noRatingText.setVisibility(noRatingVisibility);
            this.priceAlert.setVisibility(priceAlertVisibility);
            this.stockAlert.setVisibility(stockAlertVisibility);
            this.productOptionsLayout.setVisibility(optionsVisibility);
            this.tierPriceLayout.setVisibility(tierPriceVisibility);
            TextViewBindingAdapter.setText(this.discountText, discountString);
            this.discountText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.minPriceText, formattedMinPrice);
            this.minPriceText.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(this.maxPriceText, formattedMaxPrice);
            this.maxPriceText.setVisibility(maxPriceVisibility);
            // priceToLabel shares the max price visibility so the range label never appears
            // without its upper bound.
            this.priceToLabel.setVisibility(maxPriceVisibility);
            TextViewBindingAdapter.setText(this.groupedPriceText, groupedPrice);
            this.groupedPriceText.setVisibility(groupedPriceVisibility);
            TextViewBindingAdapter.setText(this.finalPriceText, formattedFinalPrice);
            this.finalPriceText.setVisibility(finalPriceVisibility);
            TextViewBindingAdapter.setText(this.ratingText, rating);
            this.ratingText.setVisibility(ratingVisibility);
            this.imageTabLayout.setVisibility(tabVisibility);
            TextViewBindingAdapter.setText(this.oldPriceText, formattedPrice);
            this.oldPriceText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.warrantyText, warrantyString);
            this.warrantyText.setVisibility(warrantyVisibility);
            this.relatedProductsRv.setVisibility(relatedVisibility);
            // reviews and reviewsHeading share the visibility from hasReviews, forced hidden for a
            // null product.
            this.reviews.setVisibility(reviewsVisibility);
            this.reviewsHeading.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(this.rewardPointsText, rewardPointsString);
            this.rewardPointsText.setVisibility(rewardPointsVisibility);
            // Only the bottom padding is replaced; the left, top and right padding are read back
            // from the view so they stay as set in the layout.
            View paddedView = this.scrollView;
            int paddingBottom = androidx.databinding.a.g.a(scrollPaddingBottom);
            paddedView.setPadding(paddedView.getPaddingLeft(), paddedView.getPaddingTop(), paddedView.getPaddingRight(), paddingBottom);
            this.upsellProductsRv.setVisibility(upsellVisibility);
            TextViewBindingAdapter.setText(this.skuText, sku);
            this.skuText.setVisibility(skuVisibility);
            this.skuLabel.setVisibility(skuVisibility);
            // The wishlist animation reflects the product's own isInWishlist field, not the
            // inWishlist variable, which controls the progress bar.
            BindingAdapterUtils.setWishlistState(this.wishlistAnimation, productInWishlist);
        }
        // Runs only on the full bind: the listener objects never change, so attaching them once is
        // enough. The fixed visibilities here, with titleText, labelA, dividerE, qtyLayout and
        // highlightsRv hidden, are also set only once.
        if ((0x20L & dirtyFlags) != 0L) {
            // descriptionHeading carries id 15, which toggles the description section;
            // floatingAddToCart carries id 19 and floatingBuyNow id 20, adding to cart without and
            // with the true argument.
            this.descriptionHeading.setOnClickListener(mCallbackClickQtyDown);
            this.floatingAddToCart.setOnClickListener(mCallbackClickAddToCart);
            this.floatingBuyNow.setOnClickListener(mCallbackClickDescription);
            // reviewsCountText carries id 4, which expands the reviews section and scrolls to it;
            // ratingCountText carries id 5, which opens the add-review screen.
            this.reviewsCountText.setOnClickListener(mCallbackClickRating);
            this.ratingCountText.setOnClickListener(mCallbackClickRatingToggle);
            // Hidden once on the full bind and never changed by any later rebind.
            this.titleText.setVisibility(8);
            this.summaryCard.setOnClickListener(mCallbackClickShare);
            this.labelA.setVisibility(8);
            this.dividerE.setVisibility(8);
            // iconA lowers the quantity by one on click (id 8) and repeatedly while held (id 9);
            // iconB below raises it with ids 10 and 11.
            this.iconA.setOnClickListener(mCallbackClickStockAlert);
            this.iconA.setOnLongClickListener(mCallbackLongClickWishlist);
            // ratingLayoutB shows only when the header layout preference is enabled at the time of
            // the first bind.
            this.ratingLayoutB.setVisibility(AppSharedPref.isHeaderLayoutEnabled(this.getRoot().getContext()) ? 0 : 8);
            this.iconB.setOnClickListener(mCallbackClickQtyUp);
            this.iconB.setOnLongClickListener(mCallbackLongClickCompare);
            // Uses the quarter-screen width computed at the start, which is only valid on the full
            // bind.
            BindingAdapterUtils.setLayoutWidth(this.iconC, arImageWidth);
            this.textE.setOnClickListener(mCallbackClickReviewsToggle);
            this.buyButton.setOnClickListener(mCallbackClickPriceAlert);
            // floatingBuyLayout carries id 3, which shares the product URL;
            // moreInformationHeading, priceAlert, stockAlert and reviewsHeading carry ids 14, 6, 7
            // and 16.
            this.floatingBuyLayout.setOnClickListener(mCallbackClickHome);
            this.moreInformationHeading.setOnClickListener(mCallbackClickDescriptionToggle);
            this.priceAlert.setOnClickListener(mCallbackClickBuy);
            this.stockAlert.setOnClickListener(mCallbackClickSpecs);
            this.qtyLayout.setVisibility(8);
            this.reviewsHeading.setOnClickListener(mCallbackClickMoreInfoToggle);
            this.addToCart.setOnClickListener(mCallbackClickMoreInfo);
            this.buyNow.setOnClickListener(mCallbackClickReviews);
            this.highlightsRv.setVisibility(8);
            // wishlistAnimation carries id 2, which adds to the wishlist or, for a product already
            // in it, opens the wishlist popup.
            this.wishlistAnimation.setOnClickListener(mCallbackClickWishlist);
        }
        // Reached by a field-34 change alone as well as by product rebinds, so quantity edits
        // refresh these two texts without recomputing the rest.
        if ((0x31L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, qty);
            TextViewBindingAdapter.setText(this.textA, qty);
        }
        // Applied on a full bind or after setInWishlist.
        if ((dirtyFlags & 0x24L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // textH changes only through setDescriptionText or a full bind.
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.textH, descriptionText);
        }
    }

    /**
     * Dispatches on the listener id. Every case reads mHandler at click time and does nothing when
     * it is null; most cases reach the product through the binding held by the handler's activity
     * rather than through mProduct. Ids 9 and 11 are long-press ids and fall to the default.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    // the AR view needs camera and storage access
                    if (ContextCompat.checkSelfPermission(handler.mContext, "android.permission.CAMERA") == 0
                            && ContextCompat.checkSelfPermission(handler.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                            && ContextCompat.checkSelfPermission(handler.mContext, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        handler.openArView();
                        return;
                    }
                    // When any of the three permissions is missing, all three are requested again
                    // on API 23 and above with a fixed request code; below API 23 nothing happens
                    // and the AR view stays closed.
                    if (Build.VERSION.SDK_INT >= 23) {
                        String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"};
                        handler.mContext.requestPermissions(permissions, 1011);
                    }
                    return;
                }
                break;
            }
            case 2: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    // Logged-out users get a login alert with the login_first message instead of
                    // any wishlist change.
                    if (AppSharedPref.Companion.isLoggedIn(handler.mContext)) {
                        // While a wishlist request is in progress, isWishlistUpdating makes the
                        // click do nothing.
                        if (!handler.isWishlistUpdating) {
                            ProductDetailsPageModel product = handler.mContext.getMContentViewBinding().getProduct();
                            // A product already in the wishlist gets a popup with remove and
                            // go-to-wishlist choices instead of a direct change; otherwise it is
                            // added.
                            if (product.isInWishlist) {
                                View layout = handler.mContext.getLayoutInflater().inflate(R.layout.wish_list_popup_menu, null);
                                layout.measure(-2, -2);
                                // The popup height is the measured layout height plus 10 pixels;
                                // the width is fixed at 350 pixels.
                                int popupHeight = layout.getMeasuredHeight() + 10;
                                // Focusable and outside-touchable with a background set, so
                                // touching outside the popup dismisses it.
                                PopupWindow popupWindow = new PopupWindow(layout, 350, popupHeight, true);
                                popupWindow.setOutsideTouchable(true);
                                popupWindow.setFocusable(true);
                                if (Build.VERSION.SDK_INT >= 21) {
                                    popupWindow.setElevation(10.0F);
                                }
                                popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
                                // Shown as a drop-down anchored to the clicked view, offset 5
                                // pixels downward.
                                popupWindow.showAsDropDown(view, 0, 5);
                                // Both popup listeners receive the handler and the popup window;
                                // each is attached only if the binding and its text view are
                                // non-null.
                                WishListPopupMenuBinding popupBinding = (WishListPopupMenuBinding) androidx.databinding.f.a(layout);
                                if (popupBinding != null) {
                                    TextView removeFromWishlist = popupBinding.removeFromWishlist;
                                    if (removeFromWishlist != null) {
                                        removeFromWishlist.setOnClickListener(new ProductDetailsHandler.RemoveFromWishlistListener(handler, popupWindow));
                                    }
                                }
                                if (popupBinding != null) {
                                    TextView goToWishlist = popupBinding.goToWishlist;
                                    if (goToWishlist != null) {
                                        goToWishlist.setOnClickListener(new ProductDetailsHandler.GoToWishlistListener(handler, popupWindow));
                                    }
                                }
                                return;
                            }
                            // Reached only for a logged-in user whose product is not yet in the
                            // wishlist and with no wishlist request running.
                            handler.addToWishlist();
                            return;
                        }
                    } else {
                        handler.showLoginAlert(handler.mContext.getString(R.string.login_first));
                    }
                    return;
                }
                break;
            }
            case 3: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    Context context = handler.mContext;
                    // Shares the product URL as plain text with ACTION_SEND; on API 22 and above
                    // the intent is wrapped in a chooser titled choose_an_action, earlier versions
                    // start it directly.
                    ProductDetailsPageModel product = handler.mContext.getMContentViewBinding().getProduct();
                    String url = product.productUrl;
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", url);
                    intent.setType("text/plain");
                    if (Build.VERSION.SDK_INT >= 22) {
                        context.startActivity(Intent.createChooser(intent,
                                context.getString(R.string.choose_an_action), null));
                        return;
                    }
                    context.startActivity(intent);
                    return;
                }
                break;
            }
            case 4: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    // Unlike id 16 this only expands: the reviews section becomes visible and its
                    // heading arrow points up, with no collapse branch.
                    LinearLayoutCompat reviewsLayout = handler.mContext.getMContentViewBinding().reviews;
                    reviewsLayout.setVisibility(0);
                    handler.mContext.getMContentViewBinding().reviewsHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(handler.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    // The scroll runnable is posted 200 ms later on a new Handler, after the
                    // visibility change has been queued for layout.
                    new Handler().postDelayed(new ProductDetailsHandler.ShowReviewsScrollRunnable(handler), 200L);
                    return;
                }
                break;
            }
            case 5: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    // Ids 5 and 17 both open the add-review screen.
                    handler.openAddReview();
                    return;
                }
                break;
            }
            case 6: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    if (AppSharedPref.Companion.isLoggedIn(handler.mContext)) {
                        // Setting inWishlist to true makes progressBar visible through mask 0x24
                        // while the request runs; nothing in this method sets it back.
                        handler.mContext.getMContentViewBinding().setInWishlist(Boolean.TRUE);
                        Context context = handler.mContext;
                        ProductDetailsPageModel product = handler.mContext.getMContentViewBinding().getProduct();
                        String productId = product.productId;
                        Retrofit retrofit = ApiClient.Companion.getClient();
                        ApiDetails apiDetails = retrofit.create(ApiDetails.class);
                        String customerToken = AppSharedPref.Companion.getCustomerToken(context);
                        // The price-alert request uses the customer token and store id from shared
                        // preferences and the product's id; subscribeOn moves the call onto the
                        // given scheduler and observeOn delivers the result to PriceAlertObserver
                        // on the Android main thread.
                        io.reactivex.k<BaseModel> observable = apiDetails.addPriceAlert(customerToken,
                                AppSharedPref.Companion.getStoreId(context), productId).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.h.a_2.b());
                        observable.subscribe(new ProductDetailsHandler.PriceAlertObserver(handler, handler.mContext));
                        return;
                    }
                    // Logged-out users are asked to log in with login_to_subscribe and no request
                    // is made.
                    handler.showLoginAlert(handler.mContext.getString(R.string.login_to_subscribe));
                    return;
                }
                break;
            }
            case 7: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    if (AppSharedPref.Companion.isLoggedIn(handler.mContext)) {
                        // Same sequence as id 6, but calls addStockAlert and reports through
                        // StockAlertObserver.
                        handler.mContext.getMContentViewBinding().setInWishlist(Boolean.TRUE);
                        Context context = handler.mContext;
                        ProductDetailsPageModel product = handler.mContext.getMContentViewBinding().getProduct();
                        String productId = product.productId;
                        Retrofit retrofit = ApiClient.Companion.getClient();
                        ApiDetails apiDetails = retrofit.create(ApiDetails.class);
                        String customerToken = AppSharedPref.Companion.getCustomerToken(context);
                        io.reactivex.k<BaseModel> observable = apiDetails.addStockAlert(customerToken,
                                AppSharedPref.Companion.getStoreId(context), productId).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.h.a_2.b());
                        observable.subscribe(new ProductDetailsHandler.StockAlertObserver(handler, handler.mContext));
                        return;
                    }
                    handler.showLoginAlert(handler.mContext.getString(R.string.login_to_subscribe));
                    return;
                }
                break;
            }
            case 8: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    ProductDetailsPageModel product = handler.mContext.getMContentViewBinding().getProduct();
                    ProductDetailsPageModel currentProduct = handler.mContext.getMContentViewBinding().getProduct();
                    // qty is parsed as an int, so a non-numeric value throws
                    // NumberFormatException; no bound is applied here, so "1" becomes "0".
                    product.setQty(String.valueOf(Integer.parseInt(currentProduct.qty) - 1));
                    return;
                }
                break;
            }
            case 10: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    ProductDetailsPageModel product = handler.mContext.getMContentViewBinding().getProduct();
                    ProductDetailsPageModel currentProduct = handler.mContext.getMContentViewBinding().getProduct();
                    // Same parsing as id 8 in the other direction: "4" becomes "5".
                    product.setQty(String.valueOf(Integer.parseInt(currentProduct.qty) + 1));
                    return;
                }
                break;
            }
            case 12: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    // Ids 12 and 19 call addToCart with false, ids 13 and 20 with true; addToCart
                    // and floatingAddToCart use the first pair, buyNow and floatingBuyNow the
                    // second.
                    handler.addToCart(false);
                    return;
                }
                break;
            }
            case 13: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    handler.addToCart(true);
                    return;
                }
                break;
            }
            case 14: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    LinearLayoutCompat moreInformationLayout = handler.mContext.getMContentViewBinding().moreInformation;
                    // A visible section is collapsed and its heading arrow turned down; a hidden
                    // one is expanded, its arrow turned up and a scroll posted after 200 ms.
                    if (moreInformationLayout.getVisibility() == 0) {
                        LinearLayoutCompat expandedLayout = handler.mContext.getMContentViewBinding().moreInformation;
                        expandedLayout.setVisibility(8);
                        handler.mContext.getMContentViewBinding().moreInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(handler.mContext, R.drawable.ic_down_arrow_grey_wrapper), null);
                        return;
                    }
                    LinearLayoutCompat collapsedLayout = handler.mContext.getMContentViewBinding().moreInformation;
                    collapsedLayout.setVisibility(0);
                    handler.mContext.getMContentViewBinding().moreInformationHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(handler.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new ProductDetailsHandler.ScrollToMoreInformationRunnable(handler), 200L);
                    return;
                }
                break;
            }
            case 15: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    LinearLayoutCompat descriptionLayout = handler.mContext.getMContentViewBinding().description;
                    // Same toggle as id 14 applied to the description section and its heading.
                    if (descriptionLayout.getVisibility() == 0) {
                        LinearLayoutCompat expandedLayout = handler.mContext.getMContentViewBinding().description;
                        expandedLayout.setVisibility(8);
                        handler.mContext.getMContentViewBinding().descriptionHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(handler.mContext, R.drawable.ic_down_arrow_grey_wrapper), null);
                        return;
                    }
                    LinearLayoutCompat collapsedLayout = handler.mContext.getMContentViewBinding().description;
                    collapsedLayout.setVisibility(0);
                    handler.mContext.getMContentViewBinding().descriptionHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(handler.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    // Unlike the other toggles this branch ends at break rather than return, with
                    // the same effect.
                    new Handler().postDelayed(new ProductDetailsHandler.ScrollToDescriptionRunnable(handler), 200L);
                }
                break;
            }
            case 16: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    LinearLayoutCompat reviewsLayout = handler.mContext.getMContentViewBinding().reviews;
                    // Same toggle as id 14 applied to the reviews section, scrolling with
                    // ToggleReviewsScrollRunnable after expanding.
                    if (reviewsLayout.getVisibility() == 0) {
                        LinearLayoutCompat expandedLayout = handler.mContext.getMContentViewBinding().reviews;
                        expandedLayout.setVisibility(8);
                        handler.mContext.getMContentViewBinding().reviewsHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(handler.mContext, R.drawable.ic_down_arrow_grey_wrapper), null);
                        return;
                    }
                    LinearLayoutCompat collapsedLayout = handler.mContext.getMContentViewBinding().reviews;
                    collapsedLayout.setVisibility(0);
                    handler.mContext.getMContentViewBinding().reviewsHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(handler.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new ProductDetailsHandler.ToggleReviewsScrollRunnable(handler), 200L);
                    return;
                }
                break;
            }
            case 17: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    handler.openAddReview();
                    return;
                }
                break;
            }
            case 18: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    // Opens AllReviewsFragment for the current product in a new fragment
                    // transaction.
                    FragmentTransaction transaction = handler.mContext.getSupportFragmentManager().beginTransaction();
                    transaction.a();
                    ProductDetailsPageModel product = handler.mContext.getMContentViewBinding().getProduct();
                    String productId = product.productId;
                    AllReviewsFragment fragment = new AllReviewsFragment();
                    Bundle bundle = new Bundle();
                    // The fragment reads the product id from its arguments under the key
                    // "productId".
                    bundle.putString("productId", productId);
                    fragment.setArguments(bundle);
                    transaction.a(fragment);
                    // Added to the back stack under the fragment's simple class name, so Back
                    // returns to the product page.
                    transaction.addToBackStack(AllReviewsFragment.class.getSimpleName());
                    transaction.c();
                    return;
                }
                break;
            }
            case 19: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    handler.addToCart(false);
                    return;
                }
                break;
            }
            case 20: {
                ProductDetailsHandler handler = mHandler;
                if (handler != null) {
                    handler.addToCart(true);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returning true consumes the long press so the view's click does not also fire on release;
     * false is returned when the handler or product is missing, letting the normal click proceed.
     * This method reads mProduct directly, unlike onClick.
     */
    @Override
    public final boolean onLongClick(int sourceId, View view) {
        // Default result is true; only the branches with a missing handler or product set it to
        // false.
        boolean handled = true;
        switch (sourceId) {
            case 11: {
                ProductDetailsHandler handler = mHandler;
                ProductDetailsPageModel product = mProduct;
                if (handler != null && product != null) {
                    String qty = product.qty;
                    // keeps increasing the quantity while the button is held
                    handler.qtyOnLongPress = Integer.parseInt(qty);
                    handler.isIncrementing = true;
                    handler.repeatDelay = 200;
                    // The touch listener replaces any earlier one on this view and stays attached
                    // after the press ends.
                    view.setOnTouchListener(new ProductDetailsHandler.QtyIncrementTouchListener(handler));
                    // Starts the repeat at once on repeatHandler with zero delay; repeatDelay was
                    // set to 200 just above, and isIncrementing tells the shared runnable to count
                    // up.
                    handler.repeatHandler.postDelayed(handler.repeatRunnable, 0L);
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                ProductDetailsHandler handler = mHandler;
                ProductDetailsPageModel product = mProduct;
                if (handler != null && product != null) {
                    String qty = product.qty;
                    // keeps decreasing the quantity while the button is held
                    handler.qtyOnLongPress = Integer.parseInt(qty);
                    handler.isIncrementing = false;
                    handler.repeatDelay = 200;
                    // Same repeat setup as id 11 with isIncrementing false, so the shared runnable
                    // counts down.
                    view.setOnTouchListener(new ProductDetailsHandler.QtyDecrementTouchListener(handler));
                    handler.repeatHandler.postDelayed(handler.repeatRunnable, 0L);
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }
}
