/*
 * Binds PaymentMethodFragment's four view fields: the constructor finds each required view by id
 * in the inflated layout and assigns it to the fragment. unbind nulls the fields again, and the
 * fragment calls it from onDestroyView.
 */
package com.bradevex.app.ui.fragment.Checkout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevex.app.R;

public class PaymentMethodFragment_ViewBinding implements Unbinder {
    private PaymentMethodFragment target;

    @UiThread
    public PaymentMethodFragment_ViewBinding(PaymentMethodFragment target, View source) {
        this.target = target;

        // The lookup fails if the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", CardView.class);
        target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", CardView.class);
        target.paymentCheckboxView = Utils.findRequiredViewAsType(source, R.id.paymentCheckboxView, "field 'paymentCheckboxView'", LinearLayout.class);
        target.paymentRadioView = Utils.findRequiredViewAsType(source, R.id.paymentRadioView, "field 'paymentRadioView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentMethodFragment target = this.target;
        // A second unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButton = null;
        target.continueButton = null;
        target.paymentCheckboxView = null;
        target.paymentRadioView = null;
    }
}
