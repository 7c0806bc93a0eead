/*
 * Adapts spinner item selection to a LabelValue callback. Subclasses implement onCountrySelected,
 * which fires only when the selected adapter item is a LabelValue. Other item types and a cleared
 * selection are ignored.
 */
package com.bradevex.app.interfaces;

import android.view.View;
import android.widget.AdapterView;

import com.bradevex.app.model.LabelValue;

public abstract class OnCountrySelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(final AdapterView<?> parent, View view, int position, long id) {
        if (parent.getAdapter().getItem(position) instanceof LabelValue) {
            onCountrySelected((LabelValue) parent.getAdapter().getItem(position));
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }

    protected abstract void onCountrySelected(LabelValue value);
}
