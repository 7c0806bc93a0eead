/*
 * Main screen activity that leaves lifecycle work to BaseActivity and, when building its layout,
 * sets the main layout before calling the base class view-binding setup.
 */
package com.bradevex.app;

import android.os.Bundle;

import com.bradevex.app.ui.activity.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_main); // set xml content view

        // initialize butter knife
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
    }

}
