/*
 * Shows a product's image, name and price at the top of a feedback screen, for the product id
 * passed in the launching intent. initializeLayout sets the content view and binds the fields.
 * onViewCreated reads the id and starts the review request. onEvent fills the views from the
 * ProductReviewResponse it receives.
 */
package com.bradevex.app.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.model.ProductModel.response.ProductInfoInReview;
import com.bradevex.app.model.ProductModel.response.ProductReviewResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class RateAndReviewActivity extends BaseActivity {


    /**
     * Starts empty and is replaced by the PRODUCT_ID extra, which is null if the intent carries
     * none.
     */
    String productId = "";

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.productImageView)
    AppCompatImageView productImageView;

    @BindView(R.id.productNameTextView)
    AppCompatTextView productNameTextView;


    @BindView(R.id.productPriceTextView)
    AppCompatTextView productPriceTextView;

    @BindView(R.id.productDiscountPriceTextView)
    AppCompatTextView productDiscountPriceTextView;


    @BindView(R.id.nameTextView)
    AppCompatEditText nameEditText;

    @BindView(R.id.titleTextView)
    AppCompatEditText titleEditText;

    @BindView(R.id.detailTextView)
    AppCompatEditText detailEditText;



    @Override
    protected void initializeLayout () {
        super.initializeLayout();
        // setContentView comes before initializeButterKnife so that the layout's views exist when
        // the annotated fields are bound.
        setContentView(R.layout.activity_rate_and_review);
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated () {
        super.onViewCreated();
        setToolbarTitle("Feedback");

        Intent intent = getIntent();
        productId = intent.getStringExtra("PRODUCT_ID");
        callReviewApi(productId);


    }

    private void callReviewApi (String productId) {
        // Hands the review request for this id, together with this activity, to
        // NetworkServiceHandler.
        NetworkServiceHandler.processCallBack(RestClient.get().getAllReview(productId), this);
    }
    /**
     * Does nothing when the response has no data or no product, so the views keep their layout
     * state.
     */
    public void onEvent (ProductReviewResponse productReviewResponse) {

        if(productReviewResponse.getData()!=null){

            ProductInfoInReview productInfoInReview=productReviewResponse.getData().getProduct();


            if(productInfoInReview!=null){
                // The progress bar is hidden from the load callback whether the image arrives or
                // fails. On failure the no_product drawable is shown instead, scaled to fit the
                // view.
                Picasso.with(this)
                        .load(productInfoInReview.getProductImg())
                        .into(productImageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                progressBar.setVisibility(View.GONE);

                            }

                            @Override
                            public void onError() {
                                progressBar.setVisibility(View.GONE);
                                Picasso.with(RateAndReviewActivity.this).load(R.drawable.no_product).fit().into(productImageView);


                            }
                        });

                productNameTextView.setText(productInfoInReview.getProductName());

                String productPrice;

                // One price is shown when the final price equals the list price or is 0.0.
                // Otherwise the final price is shown, with the list price beside it and struck
                // through. For example, price 1500 and final price 1200 show 1200 in
                // productPriceTextView and a struck 1500 in productDiscountPriceTextView.
                if(productInfoInReview.getFinalPrice().equals(productInfoInReview.getPrice()) || productInfoInReview.getFinalPrice().equals((0.0))){

                    productDiscountPriceTextView.setVisibility(View.GONE);

                    productPrice = StringValue.bdtFormatWithZeroDecimalPoint(productInfoInReview.getPrice());

                    productPriceTextView.setText(getString(R.string.final_price, productPrice));

                } else {
                    productPrice = StringValue.bdtFormatWithZeroDecimalPoint(productInfoInReview.getFinalPrice());

                    productPriceTextView.setText(getString(R.string.final_price, productPrice));

                    String productDiscountPrice = StringValue.bdtFormatWithZeroDecimalPoint(productInfoInReview.getPrice());

                    productDiscountPriceTextView.setText(getString(R.string.final_price, productDiscountPrice));

                    // OR-ing in the flag keeps any paint flags already set on the view.
                    productDiscountPriceTextView.setPaintFlags(productDiscountPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }

        }


    }






}
