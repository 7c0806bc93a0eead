/*
 * Shows one order's status, addresses, shipping and payment methods, price breakdown and items.
 * The caller picks the order by setting the static orderListData field before starting the screen.
 * onViewCreated checks that field and requests the order's details by its entity id. The reply
 * arrives in onEvent, which writes each text view, hides the discount and credit rows when they
 * don't apply, and fills the item list.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.model.MyAccount.response.OrderAddress;
import com.bradevex.app.model.MyAccount.response.OrderDetailResponse;
import com.bradevex.app.model.MyAccount.response.OrderDetailsData;
import com.bradevex.app.model.MyAccount.response.OrderListData;
import com.bradevex.app.model.MyAccount.response.OrderProduct;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.adapter.MyAccountAdapter.OrderProductAdapter;

import java.util.List;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.orderStatus)
    AppCompatTextView orderStatus;

    @BindView(R.id.shippingName)
    AppCompatTextView shippingNameView;
    @BindView(R.id.shippingAddress)
    AppCompatTextView shippingAddressView;

    @BindView(R.id.billingNameView)
    AppCompatTextView billingNameView;
    @BindView(R.id.billingAddressView)
    AppCompatTextView billingAddressView;

    @BindView(R.id.shippingMethodView)
    AppCompatTextView shippingMethodView;


    @BindView(R.id.paymentMethodView)
    AppCompatTextView paymentMethodView;

    @BindView(R.id.subTotalTextView)
    AppCompatTextView subTotalTextView;
    @BindView(R.id.shippingAmountTextView)
    AppCompatTextView shippingAmountTextView;


    @BindView(R.id.discountTextView)
    AppCompatTextView discountTextView;
    @BindView(R.id.discountLabel)
    AppCompatTextView discountLabel;

    @BindView(R.id.discountLayout)
    LinearLayout discountLayout;

    @BindView(R.id.internalClubPointsAmountTextView)
    AppCompatTextView internalClubPointsAmountTextView;

    @BindView(R.id.internalClubPointsView)
    LinearLayout internalClubPointsView;

    @BindView(R.id.totalTextView)
    AppCompatTextView grandTotalTextView;

    @BindView(R.id.rvProductList)
    RecyclerView productListRecyclerView;

    /**
     * Shared by all instances and set from outside before launch. Nothing here clears it, so it
     * still holds the last order passed in.
     */
    public static OrderListData orderListData;

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_order_details);
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setToolbarTitle("Order Details");

        getOrderDetails();
    }

    private void getOrderDetails() {
        // Without an order or its entity id there is nothing to request, so the screen closes and
        // a toast explains why.
        if (orderListData == null || orderListData.getEntityId() == null) {
            finish();
            showLongToast("Order not found in right format");
        } else {
            NetworkServiceHandler.processCallBack(RestClient.get().getOrderDetails(orderListData.getEntityId()),
                    OrderDetailsActivity.this);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(OrderDetailResponse response) {
        // A null response leaves every view with its layout defaults.
        if (response != null) {
            OrderDetailsData orderDetailsData = response.getOrderDetailsData();
            OrderAddress shippingAddress = orderDetailsData.getShippingAddress();
            OrderAddress billingAddress = orderDetailsData.getBillingAddress();

            orderStatus.setText(orderDetailsData.getStatus());

            // A missing address leaves its name and address views untouched. Otherwise contact,
            // street, city and region fill the address_placeholder string in that order.
            if (shippingAddress != null) {
                shippingNameView.setText(shippingAddress.getFullName());
                shippingAddressView.setText(getString(R.string.address_placeholder, shippingAddress.getContact(),
                        shippingAddress.getStreet(),
                        shippingAddress.getCity(),
                        shippingAddress.getRegion()));
            }
            if (billingAddress != null) {
                billingNameView.setText(billingAddress.getFullName());
                billingAddressView.setText(getString(R.string.address_placeholder, billingAddress.getContact(),
                        billingAddress.getStreet(),
                        billingAddress.getCity(),
                        billingAddress.getRegion()));
            }


            // Shipping and payment methods are shown as given, without formatting.
            shippingMethodView.setText(orderDetailsData.getShippingMethod());
            paymentMethodView.setText((orderDetailsData.getPaymentMethod()));

            // Money values arrive as strings. Each is parsed to a double, formatted with
            // bdtFormatWithZeroDecimalPoint and put into final_price. For example, a subtotal of
            // "1250.5" is parsed to 1250.5 before formatting. A null subtotal shows the resource
            // filled with "0", and a value that doesn't parse throws inside the try and leaves the
            // view's text as it was.
            if (orderDetailsData.getSubtotal() != null) {
                try {
                    subTotalTextView.setText(getString(R.string.final_price,
                            StringValue.bdtFormatWithZeroDecimalPoint(Double.parseDouble(orderDetailsData.getSubtotal()))));
                } catch (Exception exception) {
                }
            } else {
                subTotalTextView.setText(getString(R.string.final_price, "0"));
            }

            if (orderDetailsData.getShippingAmount() != null) {
                try {
                    shippingAmountTextView.setText(getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(
                            Double.parseDouble(orderDetailsData.getShippingAmount()))));
                } catch (Exception exception) {
                }
            } else {
                shippingAmountTextView.setText(getString(R.string.final_price, "0"));
            }

            // The discount is a number rather than a string. Any non-zero amount shows the row,
            // labelled with the coupon name when one is present and with the generic discount text
            // otherwise; exactly zero hides the whole row.
            if (orderDetailsData.getDiscountAmount() != 0) {
                try {
                    discountLabel.setText((orderDetailsData.getCouponName() != null ? getString(R.string.discount_coupon, orderDetailsData.getCouponName())
                            : getString(R.string.discount)));
                    discountTextView.setText(getString(R.string.final_price,
                            StringValue.bdtFormatWithZeroDecimalPoint(orderDetailsData.getDiscountAmount())));
                } catch (Exception exception) {
                }

            } else {
                discountLayout.setVisibility(View.GONE);
            }

            // The credit row shows only for a parseable amount above zero, using the minus-sign
            // price format. A null, zero or negative amount hides it, and an unparseable one
            // leaves it as laid out.
            if (orderDetailsData.getCustomerCreditAmount() != null) {
                try {
                    if (Double.valueOf(orderDetailsData.getCustomerCreditAmount()) > 0) {
                        internalClubPointsAmountTextView.setText(getString(R.string.price_with_minus_sign, StringValue.bdtFormatWithZeroDecimalPoint(
                                Double.parseDouble(orderDetailsData.getCustomerCreditAmount()))));
                    } else {
                        internalClubPointsView.setVisibility(View.GONE);
                    }
                } catch (Exception exception) {
                }
            } else {
                internalClubPointsView.setVisibility(View.GONE);
            }
            // The grand total follows the same parse, format and "0" fallback rules as the
            // subtotal.
            if (orderDetailsData.getGrandTotal() != null) {
                try {
                    grandTotalTextView.setText(getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(
                            Double.parseDouble(orderDetailsData.getGrandTotal()))));
                } catch (Exception exception) {
                }
            } else {
                grandTotalTextView.setText(getString(R.string.final_price, "0"));
            }

            if (orderDetailsData.getShippingAmount() != null) {
                try {
                    shippingAmountTextView.setText(getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(
                            Double.parseDouble(orderDetailsData.getShippingAmount()))));
                } catch (Exception exception) {
                }
            } else {
                shippingAmountTextView.setText(getString(R.string.final_price, "0"));
            }
            List<OrderProduct> products = orderDetailsData.getOrderItems();

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            productListRecyclerView.setLayoutManager(layoutManager);
            productListRecyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off so the item list doesn't scroll on its own inside a
            // scrolling parent.
            productListRecyclerView.setNestedScrollingEnabled(false);
            // The adapter is built from getOrderItems each time a response is handled.
            OrderProductAdapter adapter = new OrderProductAdapter(this, products);
            productListRecyclerView.setAdapter(adapter);
        }
    }
}
