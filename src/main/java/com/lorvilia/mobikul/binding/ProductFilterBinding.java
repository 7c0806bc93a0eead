/*
 * Declares the abstract data-binding class for a filter layout. It exposes a header, a footer, a
 * table and two labels as public final fields, and keeps a filter item, a count, a handler and an
 * enabled flag for the concrete subclass. The subclass passes in the views and implements the four
 * setters.
 */
package com.lorvilia.mobikul.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.handlers.FilterItemHandler;
import com.lorvilia.mobikul.models.filter.FilterItemData;

public abstract class ProductFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayoutCompat tableHeaderLayout;

    @NonNull
    public final LinearLayoutCompat tableFooterLayout;

    @NonNull
    public final TableLayout filterTable;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final AppCompatTextView subtitleLabel;

    // | fields |
    protected FilterItemData filter;
    protected Integer count;
    protected FilterItemHandler handler;
    /**
     * This is a primitive boolean, so unlike the other fields it starts as false rather than null.
     */
    protected boolean isEnabled;


    protected ProductFilterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view,
                                   @NonNull final LinearLayoutCompat tableHeaderLayout, @NonNull final LinearLayoutCompat tableFooterLayout,
                                   @NonNull final TableLayout filterTable, @NonNull final AppCompatTextView titleLabel, @NonNull final AppCompatTextView subtitleLabel) {
        // Reserves one local observable slot in the base class for a subclass to register with
        // updateRegistration.
        super(bindingComponent, view, 1);
        this.tableHeaderLayout = tableHeaderLayout;
        this.tableFooterLayout = tableFooterLayout;
        this.filterTable = filterTable;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }


    public abstract void setPresenter(@Nullable final FilterItemHandler presenter);

    public abstract void setFilterItem(@Nullable final FilterItemData item);

    /**
     * Takes a primitive boolean, so unlike the other setters it can never receive null.
     */
    public abstract void setLoading(final boolean isLoading);

    public abstract void setPosition(@Nullable final Integer count);
}
