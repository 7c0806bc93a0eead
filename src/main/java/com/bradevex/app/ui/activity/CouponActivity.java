/*
 * Coupon screen that only sets its layout, binds views and titles the toolbar, relying on
 * BaseActivity for everything else.
 */
package com.bradevex.app.ui.activity;

import com.bradevex.app.R;

public class CouponActivity extends BaseActivity {

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_coupon);
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setToolbarTitle("Coupon");

    }

}
