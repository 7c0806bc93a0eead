/*
 * Binds a listing panel. The setters store a ListingData item, a loading flag and a
 * ListingHandler, OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. The item sets the two link
 * label texts, chooses between the recycler view and the count label, and through its displayType
 * chooses between the content layout and the scroll view. The loading flag shows or hides the
 * progress bar. Four ClickHandler listeners route clicks back to onClick, which forwards link
 * values to the handler.
 */
package com.lorvilia.mobikul.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bradevex.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handlers.ListingHandler;
import com.lorvilia.mobikul.helpers.AppHelper;
import com.lorvilia.mobikul.helpers.ViewBindingHelper;
import com.lorvilia.mobikul.models.listing.ListingData;
import com.lorvilia.mobikul.models.listing.ListingLink;

import java.util.ArrayList;

public final class ProductPanelBinding extends ListBindingBase implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that have an id but no binding expression. The animation view is mapped to
        // index 10 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 10);
    }

    // views
    @NonNull
    private final RelativeLayout headerLayout;

    @NonNull
    private final LinearLayoutCompat contentLayout;

    @NonNull
    private final AppCompatButton actionButton;

    @NonNull
    private final NestedScrollView scrollView;

    @NonNull
    private final RelativeLayout footerLayout;

    @NonNull
    private final AppCompatTextView leftLabel;

    @NonNull
    private final AppCompatTextView rightLabel;

    @NonNull
    private final AppCompatTextView countLabel;

    @NonNull
    private final ProgressBar progressBar;

    // listeners
    private final View.OnClickListener leftClickListener;
    private final View.OnClickListener rightClickListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    private long mDirtyFlags = -1L;


    public ProductPanelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings collects the inflated views into an 11-entry array. The next constructor
        // casts indexes 0 to 10 to fixed view types, so the layout and these indexes must stay in
        // step.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ProductPanelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view,
                                @NonNull final Object[] bindings) {
        // The recycler view (index 8) and the animation view (index 10) are held by
        // ListBindingBase, so they are passed up instead of being stored here.
        super(bindingComponent, view, (RecyclerView) bindings[8], (LottieAnimationView) bindings[10]);
        this.recyclerView.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        this.actionButton = (AppCompatButton) bindings[2];
        this.actionButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.leftLabel = (AppCompatTextView) bindings[5];
        this.leftLabel.setTag(null);
        this.rightLabel = (AppCompatTextView) bindings[6];
        this.rightLabel.setTag(null);
        this.countLabel = (AppCompatTextView) bindings[7];
        this.countLabel.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // The int given to each ClickHandler is the id that onClick switches on: 3 is the left
        // label, 4 the right label, 1 the action button and 2 the footer layout. executeBindings
        // attaches each listener to its view.
        this.leftClickListener = new ClickHandler(this, 3);
        this.rightClickListener = new ClickHandler(this, 4);
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        // Replaces the initial -1 in mDirtyFlags with the full-invalidation bit alone and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone gives a full rebind. Every branch mask in executeBindings (0xc, 0x9
            // and 0x8) includes it, so visibilities, texts, listeners and drawables are all
            // recomputed.
            this.mDirtyFlags = 0x8;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has copied and cleared the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setHandler(@Nullable final ListingHandler handler) {
        // No mask tested in executeBindings contains bit 0x2. The handler is read only inside
        // onClick, so a new handler takes effect on the next click.
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setIsLoading(@Nullable final Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            // Bit 0x4 falls only under mask 0xc, so a loading change recomputes and applies only
            // the progress bar visibility.
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setItem(@Nullable final ListingData item) {
        // Registers the item in local slot 0 so its own change notifications reach a() and mark
        // bit 0x1. Passing a new item replaces the earlier registration.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean a(final int localFieldId, final int fieldId) {
        // Only slot 0, the item, is ever registered. Any other slot id reports no change.
        switch (localFieldId) {
            case 0:
                return updateRegistration(fieldId);
        }
        return false;
    }

    private boolean updateRegistration(final int fieldId) {
        // Only property id 0 marks the item dirty and returns true. A notification for any other
        // property id of the item returns false and leaves the bindings untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int progressBarVisibility = 0;
        String leftLabelText = null;
        String rightLabelText = null;
        boolean itemNull = false;
        int recyclerViewVisibility = 0;
        int countLabelVisibility = 0;
        boolean scrollHiddenByType = false;
        boolean contentHidden = false;
        int contentLayoutVisibility = 0;
        int scrollViewVisibility = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Boolean isLoading = this.isLoading;
        final ListingData item = this.item;

        if ((dirtyFlags & 0xc) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag hides the
            // progress bar.
            final boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if ((dirtyFlags & 0xc) != 0) {
                if (loading) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            progressBarVisibility = loading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9) != 0) {
            ListingLink leftLink = null;
            ListingLink rightLink = null;
            ArrayList<ListingLink> items = null;
            // A null item leaves both links and the list null. That later gives null label texts
            // and an item count of 0.
            if (item != null) {
                leftLink = item.leftLink;
                rightLink = item.rightLink;
                items = item.items;
            }
            itemNull = (item == null);
            if ((dirtyFlags & 0x9) != 0) {
                // Bits 0x40 and 0x4000 are set only for a non-null item, and they open the
                // displayType step below. A null item sets other bits, so that step is skipped.
                if (itemNull) {
                    dirtyFlags |= 0x80;
                    dirtyFlags |= 0x8000;
                } else {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x4000;
                }
            }
            leftLabelText = leftLink != null ? leftLink.label : null;
            if (rightLink != null) {
                rightLabelText = rightLink.label;
            }
            // Example: a list of 3 links gives count 3, so the recycler view is VISIBLE and the
            // count label GONE. A null or empty list gives the reverse.
            final int itemCount = items != null ? items.size() : 0;
            final boolean hasItems = itemCount != 0;
            final boolean noItems = itemCount == 0;
            if ((dirtyFlags & 0x9) != 0) {
                if (hasItems) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x9) != 0) {
                if (noItems) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            recyclerViewVisibility = hasItems ? View.VISIBLE : View.GONE;
            countLabelVisibility = noItems ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8) != 0) {
            if (AppHelper.getLanguageCode(getRoot().getContext()).equals("ar")) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x100000L;
            }
        }
        // Reached only when item bits were dirty and the item is non-null. A displayType of 0
        // hides the scroll view and keeps the content layout. Any other value hides the content
        // layout and keeps the scroll view.
        if ((dirtyFlags & 0x4040) != 0) {
            final int displayType = item != null ? item.displayType : 0;
            scrollHiddenByType = (dirtyFlags & 0x4000) != 0 && displayType == 0;
            contentHidden = (dirtyFlags & 0x40) != 0 && displayType != 0;
        }
        if ((dirtyFlags & 0x9) != 0) {
            if (itemNull) {
                contentHidden = true;
            }
            // without an item both the content and the scroll view are hidden
            final boolean scrollHidden = itemNull ? true : scrollHiddenByType;
            if ((dirtyFlags & 0x9) != 0) {
                if (contentHidden) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }
            if ((dirtyFlags & 0x9) != 0) {
                if (scrollHidden) {
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x100;
                }
            }
            // Example: an item with displayType 2 leaves contentHidden true and scrollHidden
            // false, so the content layout is GONE and the scroll view VISIBLE.
            contentLayoutVisibility = contentHidden ? View.GONE : View.VISIBLE;
            scrollViewVisibility = scrollHidden ? View.GONE : View.VISIBLE;
        }
        // The item-driven views are written only when bit 0x1 or 0x8 was dirty, so a change to the
        // loading flag alone leaves them as they are.
        if ((dirtyFlags & 0x9) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
            ViewBindingHelper.bindText(this.leftLabel, leftLabelText);
            ViewBindingHelper.bindText(this.rightLabel, rightLabelText);
            this.countLabel.setVisibility(countLabelVisibility);
        }
        // Listeners and arrow drawables depend on nothing that the setters change, so they are
        // applied only on a full invalidation. A later change of language code is not reflected
        // until invalidateAll runs again.
        if ((dirtyFlags & 0x8) != 0) {
            this.actionButton.setOnClickListener(this.firstClickListener);
            this.footerLayout.setOnClickListener(this.secondClickListener);
            // For language code "ar" both labels get ic_left_arrow_grey_wrapper, and for any other
            // code they get ic_right_arrow_grey_wrapper. The language code is looked up again for
            // each label.
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.leftLabel,
                    AppHelper.getLanguageCode(getRoot().getContext()).equals("ar")
                    ? getDrawableFromResource(this.leftLabel, R.drawable.ic_left_arrow_grey_wrapper)
                    : getDrawableFromResource(this.leftLabel, R.drawable.ic_right_arrow_grey_wrapper));
            this.leftLabel.setOnClickListener(this.leftClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.rightLabel,
                    AppHelper.getLanguageCode(getRoot().getContext()).equals("ar")
                    ? getDrawableFromResource(this.rightLabel, R.drawable.ic_left_arrow_grey_wrapper)
                    : getDrawableFromResource(this.rightLabel, R.drawable.ic_right_arrow_grey_wrapper));
            this.rightLabel.setOnClickListener(this.rightClickListener);
        }
        if ((dirtyFlags & 0xc) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }


    @Override
    public final void onClick(final int viewId, final View view) {

        // viewId is the int given to each ClickHandler in the constructor.
        switch (viewId) {
            case 3: {
                final ListingHandler handler = this.handler;
                final ListingData item = this.item;

                // Despite their names, handlerNull and itemNull hold true when the value is
                // present.
                final boolean handlerNull = handler != null;
                final boolean itemNull = item != null;

                // The left link's value is forwarded only when the handler, the item and the left
                // link are all non-null. Otherwise the click does nothing.
                if (handlerNull) {
                    if (itemNull) {

                        final ListingLink leftEvent = item.leftLink;
                        final boolean leftEventNull = leftEvent != null;

                        if (leftEventNull) {
                            handler.onLinkClicked(leftEvent.value);
                        }
                    }
                }
                break;
            }
            // The footer layout and the action button both pass an empty string instead of a link
            // value. Without a handler they do nothing.
            case 2: {
                final ListingHandler handler = this.handler;
                final boolean handlerNull = handler != null;
                if (handlerNull) {
                    handler.onLinkClicked("");
                }
                break;
            }
            case 1: {
                final ListingHandler handler = this.handler;
                final boolean handlerNull = handler != null;
                if (handlerNull) {
                    handler.onLinkClicked("");
                }
                break;
            }
            case 4: {
                final ListingHandler handler = this.handler;
                final ListingData item = this.item;

                final boolean handlerNull = handler != null;
                final boolean itemNull = item != null;

                // Mirrors case 3, but for the right link.
                if (handlerNull) {
                    if (itemNull) {

                        final ListingLink rightEvent = item.rightLink;
                        final boolean rightEventNull = rightEvent != null;

                        if (rightEventNull) {
                            handler.onLinkClicked(rightEvent.value);
                        }
                    }
                }
                break;
            }
        }
    }
}
