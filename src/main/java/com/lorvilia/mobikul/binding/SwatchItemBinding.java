/*
 * Binds one swatch option cell. setVariant stores a SwatchOptionData and registers it in
 * observable slot 0, setOptions stores the SwatchSelectionHandler, and each of them marks
 * mDirtyFlags and requests a rebind. executeBindings styles the cell from the variant's available,
 * selected, label and swatchType values, and recomputes each group only when its bits are dirty.
 * The handler is not read during binding, only in onClick. A click selects the tapped variant as
 * the only selected entry of the handler's swatch list, may advance the parent to the next option,
 * and then refreshes the parent.
 */
package com.lorvilia.mobikul.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradevex.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handlers.SwatchSelectionHandler;
import com.lorvilia.mobikul.helpers.ViewBindingHelper;
import com.lorvilia.mobikul.models.product.SwatchOptionData;

public final class SwatchItemBinding extends ItemBindingBase implements ClickHandler.ClickListener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    
    @NonNull
    private final AppCompatImageView iconView;
    
    @NonNull
    private final AppCompatTextView labelView;
    
    // listeners
    private final View.OnClickListener clickListener;
    
    private long mDirtyFlags = -1L;
    
    
    public SwatchItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings fills a 4-entry array: index 0 is the root layout, 1 the container handed to
        // ItemBindingBase, 2 the icon and 3 the label.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    
    
    private SwatchItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view,
            @NonNull final Object[] bindings) {
        super(bindingComponent, view, (RelativeLayout) bindings[1]);
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.labelView = (AppCompatTextView) bindings[3];
        this.labelView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // This is the only listener, with id 1, so onClick does not need to check viewId.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) is the full-invalidation bit. Every branch mask in executeBindings (0x1d,
            // 0x19, 0x15 and 0x11) contains it, so every view is restyled.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }
    
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public final void setOptions(@Nullable final SwatchSelectionHandler options) {
        this.options = options;
        synchronized (this) {
            // Bit 0x2 is in no mask tested by executeBindings, so a new handler updates no view
            // and is only picked up on the next click.
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public final void setVariant(@Nullable final SwatchOptionData variant) {
        // Registering in slot 0 lets the variant's own notifications reach a(), which maps them to
        // bit 0x1, 0x4 or 0x8.
        updateRegistration(0, variant);
        this.variant = variant;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    
    @Override
    public final boolean a(final int localFieldId, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return updateVariantRegistration(fieldId);
        }
        return false;
    }
    
    private boolean updateVariantRegistration(final int fieldId) {
        // Property id 0 marks the whole variant dirty with 0x1. Id 19 sets 0x4, which only the
        // mask 0x15 block reads. Id 11 sets 0x8, which only the mask 0x19 block reads. Any other
        // id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Drawable iconViewAndroidDrawableCheckedVal = null;
        boolean variantEnabled = false;
        Drawable labelViewAndroidDrawableStrikeThroughDrawable = null;
        String variantColor = null;
        int labelViewAndroidColorTextColorPrimaryVal = 0;
        int labelViewAndroidColorWhiteLabelViewAndroidColorGrey200 = 0;
        boolean variantSelected = false;
        Drawable containerDrawableShapeRectangularWhiteBgGrayBorder1dpContainerDrawableShapeRectWhiteBgBlackBorder1Dp = null;
        int labelViewVisibility = 0;
        int iconViewVisibility = 0;
        // Copying and clearing under the lock means bits set during this pass survive for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final SwatchOptionData variant = this.variant;
        
        if ((dirtyFlags & 0x1d) != 0) {
            if ((dirtyFlags & 0x19) != 0) {
                // A null variant counts as unavailable, so it gets the strike-through and
                // variantEnabled stays false.
                variantEnabled = (variant != null) ? variant.available : false;
                if ((dirtyFlags & 0x19) != 0) {
                    if (variantEnabled) {
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20;
                    }
                }
                // An available variant gets null, which clears a strike-through overlay left by an
                // earlier bind.
                labelViewAndroidDrawableStrikeThroughDrawable = variantEnabled ? null :
                        getDrawableFromResource(this.container, R.drawable.shape_rectangular_swatch_strike_through);
            }
            if ((dirtyFlags & 0x15) != 0) {
                // Example: selected true gives a colorAccent label background, white text, a
                // black-border container and a tick icon. False gives grey_200,
                // text_color_primary, a gray-border container and no tick.
                variantSelected = (variant != null) ? variant.selected : false;
                if ((dirtyFlags & 0x15) != 0) {
                    if (variantSelected) {
                        dirtyFlags |= 0x1000;
                        dirtyFlags |= 0x4000;
                        dirtyFlags |= 0x10000;
                        dirtyFlags |= 0x40000;
                    } else {
                        dirtyFlags |= 0x800;
                        dirtyFlags |= 0x2000;
                        dirtyFlags |= 0x8000;
                        dirtyFlags |= 0x20000;
                    }
                }
                // Holds colorAccent when the variant is selected and grey_200 otherwise. It is
                // converted to a drawable and used as the label background.
                labelViewAndroidColorWhiteLabelViewAndroidColorGrey200 = variantSelected ? getColorFromResource(this.labelView, R.color.colorAccent) :
                        getColorFromResource(this.labelView, R.color.grey_200);
                containerDrawableShapeRectangularWhiteBgGrayBorder1dpContainerDrawableShapeRectWhiteBgBlackBorder1Dp = variantSelected ?
                        getDrawableFromResource(this.container, R.drawable.shape_rect_white_bg_black_border_1_dp) :
                        getDrawableFromResource(this.container, R.drawable.shape_rectangular_white_bg_gray_border_1dp);
                iconViewAndroidDrawableCheckedVal = variantSelected ?
                        getDrawableFromResource(this.iconView, R.drawable.ic_tick_white) : null;
                // Holds white when the variant is selected and text_color_primary otherwise. It
                // becomes the label text color.
                labelViewAndroidColorTextColorPrimaryVal = variantSelected ? getColorFromResource(this.labelView, android.R.color.white) :
                        getColorFromResource(this.labelView, R.color.text_color_primary);
            }
            if ((dirtyFlags & 0x11) != 0) {
                String variantType = null;
                if (variant != null) {
                    variantColor = variant.label;
                    variantType = variant.swatchType;
                }
                // Only the exact string "0" matches. Example: swatchType "0" shows the label and
                // hides the icon, while null or any other value shows the icon and hides the
                // label.
                final boolean variantTypeZero = (variantType != null) ? variantType.equals("0") : false;
                if ((dirtyFlags & 0x11) != 0) {
                    if (variantTypeZero) {
                        dirtyFlags |= 0x100;
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x80;
                        dirtyFlags |= 0x200;
                    }
                }
                labelViewVisibility = variantTypeZero ? View.VISIBLE : View.GONE;
                iconViewVisibility = variantTypeZero ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x15) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerDrawableShapeRectangularWhiteBgGrayBorder1dpContainerDrawableShapeRectWhiteBgBlackBorder1Dp);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelView,
                    androidx.databinding.adapters.Converters.convertColorToDrawable(labelViewAndroidColorWhiteLabelViewAndroidColorGrey200));
            this.labelView.setTextColor(labelViewAndroidColorTextColorPrimaryVal);
            if (ViewDataBinding.a >= 23) {
                this.iconView.setForeground(iconViewAndroidDrawableCheckedVal);
            }
        }
        // Availability drives both the strike-through foreground and the flag that is passed to
        // the adapter together with the click listener.
        if ((dirtyFlags & 0x19) != 0) {
            if (ViewDataBinding.a >= 23) {
                this.container.setForeground(labelViewAndroidDrawableStrikeThroughDrawable);
            }
            androidx.databinding.adapters.ViewBindingAdapter.a(this.container, this.clickListener, variantEnabled);
        }
        if ((dirtyFlags & 0x11) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
            // bindSwatchImage receives the whole variant, even when it is null.
            ViewBindingHelper.bindSwatchImage(this.iconView, variant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, variantColor);
            this.labelView.setVisibility(labelViewVisibility);
        }
    }
    
    
    @Override
    public final void onClick(final int viewId, final View view) {
        
        // presenter is the handler set through setOptions. Despite its name, variantNull is true
        // when a variant is present.
        final SwatchSelectionHandler presenter = this.options;
        final SwatchOptionData variant = this.variant;
        
        final boolean variantNull = variant != null;
        
        if (presenter != null) {
            if (variantNull) {
                
                final int selectedPosition = variant.position;
                final int dataSize = presenter.swatchList.size();
                int itemPosition;
                
                // Rewrites the selection of the whole list so only the entry at variant.position
                // ends up selected. Example: with four swatches and position 2, entries 0, 1 and 3
                // are deselected. A position outside the list leaves none selected.
                for (itemPosition = 0; itemPosition < dataSize; itemPosition++) {
                    presenter.swatchList.get(itemPosition).setSelected(itemPosition == selectedPosition);
                }
                
                // Example: optionPosition 0 with two attributes selects option 1. At
                // optionPosition 1 no further option is selected.
                final int selectedOptionPosition = presenter.optionPosition;
                
                // move on to the next option while one is left
                if (selectedOptionPosition + 1 < presenter.parent.getBinding().getData().configurableData.attributes.size()) {
                    presenter.parent.selectOption(presenter.optionPosition + 1);
                }
                // The parent is refreshed after every handled click, whether or not it moved to
                // another option.
                presenter.parent.refresh();
            }
        }
    }
}
