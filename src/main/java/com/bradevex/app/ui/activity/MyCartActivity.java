/*
 * Shows the signed-in user's shopping cart and lets them change quantities, remove items, apply a
 * coupon and go to checkout. Each action sends a request through NetworkServiceHandler, and
 * EventBus calls the onEvent handler that matches the response type. Most cart responses go
 * through updateCartView, which replaces the cart list field, refreshes the totals and rebuilds
 * the list adapter. The list field and the static CheckoutStepTag fields are shared between these
 * handlers, and the buy flow hands them to CheckoutActivity.
 */
package com.bradevex.app.ui.activity;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.constant.CheckoutStepTag;
import com.bradevex.app.constant.ResponseCode;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.model.CartAvailabilityResponse;
import com.bradevex.app.model.Checkout.response.CouponResponse;
import com.bradevex.app.model.ProductModel.response.CartItemProduct;
import com.bradevex.app.model.ProductModel.response.CartItemResponse;
import com.bradevex.app.model.ProductModel.response.DeleteCartItemResponse;
import com.bradevex.app.model.ProductModel.response.UpdateCartResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.Checkout.CheckoutActivity;
import com.bradevex.app.ui.activity.Product.ProductCartActivity;
import com.bradevex.app.ui.adapter.CartAdapter.CartListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list and totals on screen always come from the latest server response; the activity never
 * edits the list itself.
 */
public class MyCartActivity extends ProductCartActivity {

    @BindView(R.id.rvCartList)
    RecyclerView cartListRecyclerView;
    @BindView(R.id.selectedPriceTextView)
    AppCompatTextView selectedPriceTextView;
    @BindView(R.id.buyButton)
    CardView buyButton;
    @BindView(R.id.cartItemRootView)
    LinearLayout cartItemRootView;
    @BindView(R.id.noCartView)
    RelativeLayout noCartView;
    @BindView(R.id.couponCodeEditText)
    AppCompatEditText couponCodeEditText;
    @BindView(R.id.applyCouponButton)
    CardView applyCouponButton;
    @BindView(R.id.subTotalTextView)
    AppCompatTextView subTotalTextView;
    @BindView(R.id.discountLabel)
    AppCompatTextView discountLabel;
    @BindView(R.id.discountTextView)
    AppCompatTextView discountTextView;
    @BindView(R.id.buyTotalItemTextView)
    AppCompatTextView buyTotalItemTextView;
    /**
     * Holds the list from the latest cart response; the adapter's listeners read items from it by
     * position.
     */
    private List<CartItemProduct> cartItemProducts;


    @Override
    protected void initializeLayout() {
        // The base onCreate calls this before onViewCreated, so binding views here lets
        // onViewCreated and setClicklistener use them.
        super.initializeLayout();
        setContentView(R.layout.activity_shopping_cart);
        initializeButterKnife();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setToolbarTitle(getString(R.string.cart));
        // An empty list is set before the inherited getCartItem() call, so the field is never null
        // when a response arrives.
        cartItemProducts = new ArrayList<CartItemProduct>();
        getCartItem();
        // A coupon code saved by an earlier successful apply is shown again here; showNoCartView
        // clears it once the cart is empty.
        final String couponCode = PreferenceService.GetPreferenceValue(PreferenceService.USER_COUPON_CODE);
        if (couponCode != null && couponCode.length() > 0) {
            couponCodeEditText.setText(couponCode);
        }

    }

    private void showCartView() {
        cartItemRootView.setVisibility(View.VISIBLE);
        noCartView.setVisibility(View.GONE);
    }

    private void showNoCartView() {
        cartItemRootView.setVisibility(View.GONE);
        noCartView.setVisibility(View.VISIBLE);
        // An empty cart drops the saved coupon code, so it is not filled in on the next visit.
        PreferenceService.SetPreferenceValue(PreferenceService.USER_COUPON_CODE, "");
    }


    /**
     * Takes the totals straight from a response: grand total, subtotal, discount as a negative
     * amount, and the rule name used in the discount label.
     */
    private void updateCartView(List<CartItemProduct> cartItemProducts, double mTotalCost, double subTotal, double discount, String couponCode) {
        this.cartItemProducts = cartItemProducts;
        // The grand total is also kept in a static field, which the checkout screen can read.
        CheckoutStepTag.totalPrice = mTotalCost;
        subTotalTextView.setText(getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(subTotal)));
        // The discount is shown only when it is negative. For example, -150 turns on the label and
        // text and shows 150 through the minus-sign string; 0 or a positive value hides both.
        if (discount < 0) {
            discountLabel.setVisibility(View.VISIBLE);
            discountTextView.setVisibility(View.VISIBLE);
            discountLabel.setText(couponCode != null ? getString(R.string.discount_coupon, couponCode) : getString(R.string.discount));
            discountTextView.setText(getString(R.string.price_with_minus_sign, StringValue.bdtFormatWithZeroDecimalPoint(discount * -1)));
        } else {
            discountLabel.setVisibility(View.GONE);
            discountTextView.setVisibility(View.GONE);
        }
        selectedPriceTextView.setText(getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(mTotalCost)));
        // The item count is the number of cart lines, not the total quantity across them.
        buyTotalItemTextView.setText(getString(R.string.buy_count, this.cartItemProducts.size()));
        setCartView();
    }


    /**
     * A new adapter is built on each call, so every response rebinds the whole list to the current
     * cartItemProducts.
     */
    private void setCartView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cartListRecyclerView.setLayoutManager(linearLayoutManager);
        cartListRecyclerView.setHasFixedSize(true);
        cartListRecyclerView.setNestedScrollingEnabled(false);
        CartListAdapter adapter = new CartListAdapter(this, cartItemProducts);
        cartListRecyclerView.setAdapter(adapter);
        adapter.SetOnUpdateCartListner(new CartListAdapter.OnCartUpdateListener() {
            @Override
            public void onItemClick(View v, int position, boolean isIncrement) {
                CartItemProduct cartProduct = cartItemProducts.get(position);
                if (isIncrement) {
                    // Six per line is the most allowed: with quantity 6 an increment only shows a
                    // message, and with quantity 5 it requests 6.
                    if (cartProduct.getQty() >= 6) {
                        showInfoSnackBar("The maximum quantity allowed for purchase is 6");
                    } else {
                        callUpdateCartApi(cartProduct.getEntityId(), cartProduct.getQty() + 1);
                    }
                } else {
                    // The decrement has no lower limit here; at quantity 1 it asks the server to
                    // set 0.
                    callUpdateCartApi(cartProduct.getEntityId(), cartProduct.getQty() - 1);
                }
            }
        });
        adapter.SetOnCartItemDeleteListner(new CartListAdapter.OnCartItemDeleteListener() {
            @Override
            public void onItemClick(View v, int position) {
                CartItemProduct cartProduct = cartItemProducts.get(position);
                callCartDeleteApi(cartProduct.getEntityId());
            }
        });
    }


    /**
     * Handles the initial cart load. An empty or missing item list switches to the empty-cart view
     * and leaves the totals as they were.
     */
    public void onEvent(CartItemResponse p_cart_list_response) {
        if (p_cart_list_response.getItems() != null && p_cart_list_response.getItems().size() > 0) {
            badgeCount = p_cart_list_response.getItems().size();
            updateCartItemCount(badgeCount);
            // update view
            updateCartView(p_cart_list_response.getItems(), p_cart_list_response.getGrandTotal(),
                    p_cart_list_response.getSubtotal(), p_cart_list_response.getDiscount(),
                    p_cart_list_response.getRuleNames());
            showCartView();
        } else {
            showNoCartView();
        }
    }

    /**
     * A successful quantity update refreshes the badge and the view from the returned cart. On
     * failure it shows only the first error message, and nothing if the error array is empty.
     */
    public void onEvent(UpdateCartResponse updateCartResponse) {
        if (updateCartResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            showInfoSnackBar("Cart quantity update successfully");
            updateToolbarCartItem(updateCartResponse.getItems());
            if (updateCartResponse.getItems() != null && updateCartResponse.getItems().size() > 0) {

                // update view
                updateCartView(updateCartResponse.getItems(), updateCartResponse.getGrandTotal(),
                        updateCartResponse.getSubtotal(), updateCartResponse.getDiscount(),
                        updateCartResponse.getRuleNames());
                showCartView();
            } else {
                showNoCartView();
            }

        } else {
            if (updateCartResponse.getErrors().length > 0) {
                showInfoSnackBar(updateCartResponse.getErrors()[0]);
            }
        }
    }

    /**
     * Handles removal without checking a response code: the success message and badge update
     * always run, and an empty returned cart shows the empty view.
     */
    public void onEvent(DeleteCartItemResponse p_cart_delete_response) {
        updateToolbarCartItem(p_cart_delete_response.getItems());
        showInfoSnackBar("Item removed successfully");
        if (p_cart_delete_response.getItems() != null && p_cart_delete_response.getItems().size() > 0) {

            // update view
            updateCartView(p_cart_delete_response.getItems(), p_cart_delete_response.getGrandTotal(),
                    p_cart_delete_response.getSubtotal(), p_cart_delete_response.getDiscount(), p_cart_delete_response.getRuleNames());
            showCartView();
        } else {
            showNoCartView();
        }
    }


    /**
     * Updates only the totals and the discount for the applied coupon; the item list is not
     * rebuilt. The code is saved only on success, using the text still in the edit field.
     */
    public void onEvent(CouponResponse couponResponse) {
        if (couponResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            showInfoSnackBar("Coupon code applied successfully");
            CheckoutStepTag.totalPrice = couponResponse.getData().getGrandTotal();
            selectedPriceTextView.setText(getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(couponResponse.getData().getGrandTotal())));
            subTotalTextView.setText(getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(couponResponse.getData().getSubtotal())));
            if (couponResponse.getData().getDiscount() < 0) {
                discountLabel.setVisibility(View.VISIBLE);
                discountTextView.setVisibility(View.VISIBLE);
                // The label uses the rule names when a coupon object is present, and the plain
                // discount string when it is absent.
                discountLabel.setText(couponResponse.getData().getCoupon() != null ? getString(R.string.discount_coupon, couponResponse.getData().getRuleNames()) : getString(R.string.discount));
                discountTextView.setText(getString(R.string.price_with_minus_sign, StringValue.bdtFormatWithZeroDecimalPoint(couponResponse.getData().getDiscount() * -1)));
            } else {
                discountLabel.setVisibility(View.GONE);
                discountTextView.setVisibility(View.GONE);
            }
            PreferenceService.SetPreferenceValue(PreferenceService.USER_COUPON_CODE, couponCodeEditText.getText().toString());
        } else if (couponResponse.getErrors().length > 0) {
            showInfoSnackBar(couponResponse.getErrors()[0]);
        }
    }

    /**
     * Runs after the buy button's availability check. With code 200 it copies the current list and
     * the subtotal and discount texts into CheckoutStepTag before opening checkout.
     */
    public void onEvent(CartAvailabilityResponse p_cart_item_response) {
        if (p_cart_item_response != null) {
            if (p_cart_item_response.getResponse_code() == 200) {
                CheckoutStepTag.cartItemProducts = cartItemProducts;
                CheckoutStepTag.subTotalPrice = subTotalTextView.getText().toString();
                // The discount text is copied whether or not its view is visible.
                CheckoutStepTag.discountPrice = discountTextView.getText().toString();
                gotoNewActivity(CheckoutActivity.class);
            } else if (p_cart_item_response.getErrors().length > 0) {
                showLongToast(p_cart_item_response.getErrors()[0]);
            }
        } else {
            // A null response is treated as an out-of-stock result.
            showLongToast("Product is not available in stock");
        }
    }

    /**
     * Sets the badge to the item count, or to 0 when the list is null or empty.
     */
    private void updateToolbarCartItem(List<CartItemProduct> cartItemProducts) {
        if (cartItemProducts != null && cartItemProducts.size() > 0) {
            badgeCount = cartItemProducts.size();
            updateCartItemCount(badgeCount);
        } else {
            badgeCount = 0;
            updateCartItemCount(badgeCount);
        }
    }

    @Override
    public void setClicklistener() {
        super.setClicklistener();
        // Both buttons send clicks to this activity's onClick, which tells them apart by view id.
        buyButton.setOnClickListener(this);
        applyCouponButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The parent's click handling runs first, so any views it handles still work.
        super.onClick(v);
        int id = v.getId();
        if (id == buyButton.getId()) {
            // check availability of cart item
            NetworkServiceHandler.processCallBack(RestClient.get().checkCartAvailability(getLoggedInUserId(), "1"), this);
        } else if (id == applyCouponButton.getId()) {
            // Only a completely empty field is rejected; the text is not trimmed, so a code of
            // spaces is sent.
            if (couponCodeEditText.getText().toString().isEmpty()) {
                showInfoSnackBar("Coupon code can not be empty");
            } else {
                callCouponCodeApi();
            }
        }
    }

    private void callCouponCodeApi() {
        // The keyboard is hidden before the request so the snackbar shown by the response is not
        // covered.
        hideSoftKeyboard();
        Map<String, String> mMap = new HashMap<>();
        // The form body carries the code exactly as typed in the field.
        mMap.put("coupon", couponCodeEditText.getText().toString());
        mMap.put("mobile", "1");
        NetworkServiceHandler.processCallBack(RestClient.get().applyCoupon(getLoggedInUserId(), mMap), this);
    }

}
