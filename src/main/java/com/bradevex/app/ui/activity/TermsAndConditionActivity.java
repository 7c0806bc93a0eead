/*
 * Fetches the terms-and-conditions entries and builds one tappable row per entry inside the bound
 * list container. Each row is a flat card holding the entry's title and a right arrow. Tapping a
 * row stores that entry in TermsAndConditionDetailsActivity's static field and opens that screen.
 * The rows are built in code, with dp sizes converted to pixels once per response.
 */
package com.bradevex.app.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.model.MyAccount.response.TermsAndCondition;
import com.bradevex.app.model.MyAccount.response.TermsAndConditionResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;

import java.util.List;

public class TermsAndConditionActivity extends BaseActivity {
    @BindView(R.id.termsAndConditionList)
    LinearLayout termsAndConditionListView;

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_terms_and_condition);
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setToolbarTitle("Terms and Condition");
        // The rows appear only when the response reaches onEvent.
        callTermsAndConditionApi();
    }

    private void callTermsAndConditionApi() {
        NetworkServiceHandler.processCallBack(RestClient.get().getTermsAndCondition(), this);
    }

    public void onEvent(TermsAndConditionResponse response) {
        float scale = getResources().getDisplayMetrics().density;
        // Pixel sizes round to the nearest whole pixel: at density 1.5, 16 dp gives 24.5, so 24;
        // 10 dp gives 15.5, so 15; and 1 dp gives 2.0, so 2.
        int sixteenDp = (int) (16 * scale + 0.5f);
        int tenDp = (int) (10 * scale + 0.5f);
        int oneDp = (int) (1 * scale + 0.5f);
        List<TermsAndCondition> termsAndConditionList = response.getData();

        // An empty list adds nothing, and rows are appended after whatever the container already
        // holds.
        for (int i = 0; i < termsAndConditionList.size(); i++) {
            final TermsAndCondition model = termsAndConditionList.get(i);

            FrameLayout.LayoutParams cardParams =
                    new FrameLayout.LayoutParams(
                            CardView.LayoutParams.MATCH_PARENT,
                            CardView.LayoutParams.WRAP_CONTENT
                    );
            // The 1 dp top margin leaves a thin gap between consecutive cards.
            cardParams.setMargins(0, oneDp, 0, 0);

            CardView cardView = new CardView(TermsAndConditionActivity.this);
            cardView.setLayoutParams(cardParams);
            cardView.setClickable(true);
            // With no elevation and no compat padding, the card draws flat.
            cardView.setCardElevation(0);
            cardView.setUseCompatPadding(false);
            cardView.setCardBackgroundColor(Color.parseColor("#fafafa"));

            LinearLayout linearLayout = new LinearLayout(TermsAndConditionActivity.this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setPadding(sixteenDp, tenDp, sixteenDp, tenDp);

            // Width 0 with weight 1 lets the title take all the space the arrow leaves.
            LinearLayout.LayoutParams textParams =
                    new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1);


            AppCompatTextView textView = new AppCompatTextView(TermsAndConditionActivity.this);
            textView.setText(model.getTitle());
            textView.setLayoutParams(textParams);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(getResources().getColor(R.color.colorDarkGray));

            AppCompatImageView imageView = new AppCompatImageView(TermsAndConditionActivity.this);
            // The arrow is a square with tenDp pixels on each side.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(tenDp, tenDp));
            imageView.setImageResource(R.drawable.right_arrow);

            linearLayout.addView(textView);
            linearLayout.addView(imageView);

            cardView.addView(linearLayout);
            // The entry is stored in the card's tag and read back from the clicked view.
            cardView.setTag(model);
            termsAndConditionListView.addView(cardView);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The details screen reads this static field when its view is created, so it
                    // is set before gotoNewActivity.
                    TermsAndConditionDetailsActivity.termsAndCondition = (TermsAndCondition) view.getTag();
                    gotoNewActivity(TermsAndConditionDetailsActivity.class);
                }
            });
        }
    }
}
