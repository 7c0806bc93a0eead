/*
 * Shows a product summary and its list of reviews for the product id passed in the launching
 * intent. initializeLayout sets the layout and binds the fields, and onViewCreated starts the
 * review request. onEvent fills the header from the ProductReviewResponse, then shows either the
 * review list or an empty-state view. The progress bar over the image is hidden when the image
 * load ends, or at once when there is no product or no image URL.
 */
package com.bradevex.app.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.model.ProductModel.response.ProductInfoInReview;
import com.bradevex.app.model.ProductModel.response.ProductReview;
import com.bradevex.app.model.ProductModel.response.ProductReviewResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.adapter.ProductReviewAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ReviewActivity extends BaseActivity {

    @BindView(R.id.noReviewView)
    RelativeLayout noReviewView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.reviewRecyclerView)
    RecyclerView reviewRecyclerView;

    @BindView(R.id.productImageView)
    AppCompatImageView productImageView;

    @BindView(R.id.productNameTextView)
    AppCompatTextView productNameTextView;


    @BindView(R.id.productPriceTextView)
    AppCompatTextView productPriceTextView;

    @BindView(R.id.productDiscountPriceTextView)
    AppCompatTextView productDiscountPriceTextView;



    @Override
    protected void initializeLayout () {
        super.initializeLayout();
        setContentView(R.layout.activity_review);
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated () {
        super.onViewCreated();
        setToolbarTitle("Review");


        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent; the id is passed on unchanged
        // either way.
        String productId = intent.getStringExtra("PRODUCT_ID");
        callReviewApi(productId);


    }

    private void callReviewApi (String productId) {
        NetworkServiceHandler.processCallBack(RestClient.get().getAllReview(productId), this);
    }
    public void onEvent (ProductReviewResponse productReviewResponse) {

        // Without data nothing changes, so the progress bar and both review views keep their
        // layout state.
        if(productReviewResponse.getData()!=null){

            ProductInfoInReview productInfoInReview=productReviewResponse.getData().getProduct();

            // Read before the product check, so reviews are still listed when the product part is
            // missing.
            List<ProductReview> productReviewList=productReviewResponse.getData().getReviews();


            if(productInfoInReview!=null){
                // For a null image URL the progress bar is hidden here directly, instead of
                // waiting on the load callbacks.
                if (productInfoInReview.getProductImg() == null) {
                    progressBar.setVisibility(View.GONE);
                }
                Picasso.with(this)
                        .load(productInfoInReview.getProductImg())
                        .into(productImageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                // With an image to load, the progress bar is hidden when the
                                // image load finishes, whether it succeeds or fails.
                                progressBar.setVisibility(View.GONE);

                            }

                            @Override
                            public void onError() {
                                progressBar.setVisibility(View.GONE);
                                // Falls back to the no_product drawable, fitted to the view.
                                Picasso.with(ReviewActivity.this).load(R.drawable.no_product).fit().into(productImageView);


                            }
                        });

                productNameTextView.setText(productInfoInReview.getProductName());

                String productPrice;

                // A single price is shown when the final price equals the list price or is 0.0.
                // Otherwise the final price is shown, with the list price struck through. With
                // price 800 and final price 800, only 800 shows and the discount view is hidden.
                if(productInfoInReview.getFinalPrice().equals(productInfoInReview.getPrice()) || productInfoInReview.getFinalPrice().equals((0.0))){

                    productDiscountPriceTextView.setVisibility(View.GONE);

                    productPrice = StringValue.bdtFormatWithZeroDecimalPoint(productInfoInReview.getPrice());

                    productPriceTextView.setText(getString(R.string.final_price, productPrice));

                } else {
                    productPrice = StringValue.bdtFormatWithZeroDecimalPoint(productInfoInReview.getFinalPrice());

                    productPriceTextView.setText(getString(R.string.final_price, productPrice));

                    String productDiscountPrice = StringValue.bdtFormatWithZeroDecimalPoint(productInfoInReview.getPrice());

                    productDiscountPriceTextView.setText(getString(R.string.final_price, productDiscountPrice));

                    productDiscountPriceTextView.setPaintFlags(productDiscountPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else {
                // With no product there is no image load, so nothing else would hide the progress
                // bar.
                progressBar.setVisibility(View.GONE);
            }

            // An empty list is treated like null: noReviewView is shown instead of the list.
            if (productReviewList != null && productReviewList.size() > 0) {

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                reviewRecyclerView.setLayoutManager(linearLayoutManager);
                // Declares that changes to the items will not change the RecyclerView's own size.
                reviewRecyclerView.setHasFixedSize(true);
                // Keeps the list from taking part in nested scrolling with its parent views.
                reviewRecyclerView.setNestedScrollingEnabled(false);


                // A new adapter is built on each response from the list that was received.
                ProductReviewAdapter productReviewAdapter = new ProductReviewAdapter(ReviewActivity.this, productReviewList);
                reviewRecyclerView.setAdapter(productReviewAdapter);

                // Both branches set both views, so exactly one of noReviewView and the list is
                // visible after any response that has data.
                noReviewView.setVisibility(View.GONE);
                reviewRecyclerView.setVisibility(View.VISIBLE);

            } else {
                noReviewView.setVisibility(View.VISIBLE);
                reviewRecyclerView.setVisibility(View.GONE);
            }

        }


    }






}
