/*
 * Connects and releases CategoryExpandableFragment's ButterKnife-bound list: the constructor finds
 * exp_lv_category in the given view and assigns it to categoryExpandable, failing when the view is
 * absent or of another type, and unbind nulls both the target and the field, throwing
 * IllegalStateException on a second call.
 */
package com.bradevex.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevex.app.R;

public class CategoryExpandableFragment_ViewBinding implements Unbinder {
    private CategoryExpandableFragment target;

    @UiThread
    public CategoryExpandableFragment_ViewBinding(CategoryExpandableFragment target, View source) {
        this.target = target;

        target.categoryExpandable = Utils.findRequiredViewAsType(source, R.id.exp_lv_category, "field 'categoryExpandable'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryExpandableFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryExpandable = null;
    }
}
