/*
 * Shows the details text of the entry held in the static termsAndCondition field, which the list
 * screen sets before opening this one.
 */
package com.bradevex.app.ui.activity;

import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.model.MyAccount.response.TermsAndCondition;

public class TermsAndConditionDetailsActivity extends BaseActivity {
    @BindView(R.id.detailTextView)
    AppCompatTextView detailTextView;
    /**
     * Starts as a newly constructed entry, so the field is non-null even if the screen opens
     * without a selection.
     */
    public static TermsAndCondition termsAndCondition = new TermsAndCondition();

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_terms_and_condition_details);
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setToolbarTitle("Terms and Condition Detail");
        detailTextView.setText(termsAndCondition.getDetails());
    }
}
