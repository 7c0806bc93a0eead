/*
 * Shows the final order summary and then places the order and runs the chosen payment flow.
 * Creating the view sends the checkout choices from the static CheckoutStepTag fields as payment
 * info. The reply triggers a cart fetch, and the cart reply fills the address, shipping, discount,
 * interest, reward and total views. The confirm button posts the same choices as an order, and the
 * order reply picks the next step from the payment method value: a redirect URL for "onlinepay" or
 * online EMI, the local "Bkash" checkout page, or a result dialog directly. Replies arrive in the
 * onEvent overloads, one per response type. The total computed for the summary is reused as the
 * "Bkash" amount, and both payment flows swap the summary layout for the shared WebView.
 */
package com.bradevex.app.ui.fragment.Checkout;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.bradevex.app.R;
import com.bradevex.app.constant.CheckoutStepTag;
import com.bradevex.app.constant.LogEventConstant;
import com.bradevex.app.constant.ResponseCode;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.event.CheckoutFragmentChangeEvent;
import com.bradevex.app.event.ConfirmOrderEvent;
import com.bradevex.app.model.Checkout.response.Address;
import com.bradevex.app.model.Checkout.response.OrderResponse;
import com.bradevex.app.model.Checkout.response.PaymentMethodList;
import com.bradevex.app.model.Checkout.response.RedirectUrlResponse;
import com.bradevex.app.model.Checkout.response.SetPaymentInfoResponse;
import com.bradevex.app.model.ProductModel.response.CartItemResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.Checkout.BkashPageResponse;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.adapter.Checkout.ConfirmOrderProductAdapter;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.bradevex.app.ui.fragment.BaseFragment;
import com.bradevex.app.util.CircularLoaderDialog;
import com.bradevex.app.util.bkash.JavaScriptInterface;
import com.bradevex.app.util.bkash.PaymentRequest;
import com.syvino.library.payment.Classes.PayUsingSyviNo;
import com.syvino.library.payment.Listener.OnPaymentResultListener;
import com.syvino.library.payment.Util.JsonModel.TransactionInfo;
import com.syvino.library.payment.Util.Model.MandatoryFieldModel;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Every summary value comes from the static CheckoutStepTag fields set by earlier checkout steps,
 * so those must be filled before this fragment is shown.
 */
public class ConfirmOrderFragment extends BaseFragment {

    private Unbinder unbinder;

    @BindView(R.id.rvProductList)
    RecyclerView productListRecyclerView;

    @BindView(R.id.shippingName)
    AppCompatTextView shippingNameView;

    @BindView(R.id.shippingAddress)
    AppCompatTextView shippingAddressView;

    @BindView(R.id.billingAddressView)
    AppCompatTextView billingAddressView;

    @BindView(R.id.billingNameView)
    AppCompatTextView billingNameView;

    @BindView(R.id.shippingMethodView)
    AppCompatTextView shippingMethodView;

    @BindView(R.id.paymentMethodView)
    AppCompatTextView paymentMethodView;


    @BindView(R.id.totalTextView)
    AppCompatTextView grandTotalTextView;


    @BindView(R.id.shippingMethodLabelTextView)
    AppCompatTextView shippingMethodLabelTextView;

    @BindView(R.id.shippingMethodValueTextView)
    AppCompatTextView shippingMethodValueTextView;


    @BindView(R.id.subTotalTextView)
    AppCompatTextView subTotalTextView;

    @BindView(R.id.discountTextView)
    AppCompatTextView discountTextView;

    @BindView(R.id.discountLabel)
    AppCompatTextView discountLabel;

    @BindView(R.id.clubPointLayout)
    LinearLayout clubPointLayout;

    @BindView(R.id.clubPointTextView)
    AppCompatTextView clubPointTextView;

    @BindView(R.id.discountLayout)
    LinearLayout discountLayout;

    @BindView(R.id.confirmOrderButton)
    CardView confirmOrderButton;

    @BindView(R.id.paymentWebView)
    WebView paymentWebView;


    @BindView(R.id.bkashPaymentView)
    LinearLayout bkashPaymentView;

    @BindView(R.id.bkashPaymentImageView)
    PhotoDraweeView bkashPaymentImageView;

    @BindView(R.id.bkashOkButton)
    AppCompatButton bkashOkButton;

    Typeface customFontRegular;
    Typeface customFontSemiBold;
    private CircularLoaderDialog circularLoaderDialog;

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    @BindView(R.id.interestLayout)
    LinearLayout interestLayout;

    @BindView(R.id.interestTextView)
    AppCompatTextView interestTextView;

    private String orderIdForCityBankPayment = "";
    /**
     * Static, so it can be read without an instance; it is reset to false when the view is created
     * and set to true whenever a payment page replaces the summary.
     */
    public static boolean isShowPaymentPage;
    /**
     * Set to true only in loadBKashWebView.
     */
    public static boolean isPaymentByBKash;
    /**
     * JSON form of the "Bkash" PaymentRequest, built in loadBKashWebView and injected into the
     * checkout page once it finishes loading.
     */
    private String request = "";
    /**
     * Order id kept for the "Bkash" flow so its success page can show it in the result dialog.
     */
    private String orderId = "";
    /**
     * Total shown in the summary, including shipping, any EMI interest and any reward deduction;
     * it is the amount sent with a "Bkash" payment.
     */
    private double grandTotal = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_confirm_order, container, false);
        // Views are bound before callSetPaymentInfoApi runs, so its reply can fill them even if it
        // arrives before onViewCreated.
        unbinder = ButterKnife.bind(this, rootView);
        // Clearing adapters before adding one keeps a single Logger adapter when the fragment is
        // created more than once.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        logger = AppEventsLogger.newLogger(getContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        customFontSemiBold = Typeface.createFromAsset(getContext().getAssets(),
                this.getString(R.string.fontSemiBoldText));
        customFontRegular = Typeface.createFromAsset(getContext().getAssets(),
                this.getString(R.string.fontRegularText));
        // Starts the chain: the payment info reply fetches the cart, and the cart reply builds the
        // summary.
        callSetPaymentInfoApi();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tells listeners which checkout step is now showing, using this fragment's tag.
        EventBus.getDefault().post(new CheckoutFragmentChangeEvent(getTag()));
        confirmOrderButton.setOnClickListener(this);
        bkashOkButton.setOnClickListener(this);
        // Each new view starts on the summary layout with both payment views hidden.
        paymentWebView.setVisibility(View.GONE);
        rootLayout.setVisibility(View.VISIBLE);
        bkashPaymentView.setVisibility(View.GONE);
        isShowPaymentPage = false;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views are unusable after this, which is why loadBKashWebView checks rootLayout for
        // null.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.confirmOrderButton:
                // Placing the order is the only network call made from a click; its result is
                // handled in onEvent(OrderResponse).
                callPlaceOrderApi();
                break;
            case R.id.bkashOkButton:
                // The OK button of the payment image view ends checkout by closing the host
                // activity and opening the home screen.
                redirectToHomeActivity();
        }

    }

    /**
     * Requests the user's cart for store "1" as a mobile client; the reply is handled by
     * onEvent(CartItemResponse).
     */
    public void getCartItem() {

        Map<String, String> param = new HashMap<>();
        param.put("store", "1");
        param.put("mobile", "1");


        NetworkServiceHandler.processCallBack(RestClient.get().getCartInfo(getUserId(), param), getContext());
    }

    public void onEvent(CartItemResponse cartItemResponse) {

        // A null or empty item list leaves the summary unfilled, so nothing is rendered for an
        // empty cart.
        if (cartItemResponse.getItems() != null && cartItemResponse.getItems().size() > 0) {
            generateConfirmOrderPage(cartItemResponse);
        }
    }


    /**
     * Dismisses any current loader before creating a new one, so repeated page starts never stack
     * more than one loader.
     */
    public void setProgressDialog() {
        dismissDialog();
        circularLoaderDialog = new CircularLoaderDialog(getContext());
        circularLoaderDialog.show();
    }

    private void dismissDialog() {
        // The field is null before the first loader is shown; the exception from that case is
        // swallowed, so dismissing is harmless at any time.
        try {
            circularLoaderDialog.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Loads the payment gateway redirect page and ends checkout when the WebView reaches one of
     * the fixed success, cancel or decline URLs.
     */
    private void loadUrlInWebView(final String redirectUrl) {
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.getSettings().setLoadWithOverviewMode(true);
        paymentWebView.getSettings().setUseWideViewPort(true);
        paymentWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loader is shown only for the first redirect URL, not for pages the gateway
                // navigates to afterwards.
                if (url.equals(redirectUrl)) {
                    setProgressDialog();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, so the whole gateway flow stays
                // in-app and its final URL is seen by onPageFinished.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView Webview, String url) {
                if (circularLoaderDialog != null && url.equals(redirectUrl)) {
                    dismissDialog();
                }

                // Result URLs are matched exactly, so a success URL with extra query parameters
                // matches none of the branches.
                if (url.equals(CheckoutStepTag.ONLINE_PAYMENT_SUCCESS)) {
                    showToast("Payment successful");
                    // The order id saved when the order was placed goes into the dialog; being
                    // numeric, it produces the success message.
                    showSuccessPopUp(orderIdForCityBankPayment);

                } else if (url.equals(CheckoutStepTag.ONLINE_PAYMENT_CANCEL)) {
                    showToast("Payment not completed");
                    redirectToHomeActivity();

                } else if (url.equals(CheckoutStepTag.ONLINE_PAYMENT_DECLINE)) {
                    showToast("Payment not completed");
                    redirectToHomeActivity();
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error is treated as an unpaid order and leads back home.
                if (circularLoaderDialog != null) {
                    dismissDialog();
                }
                showToast("Payment not completed");
                redirectToHomeActivity();
            }
        });
        paymentWebView.loadUrl(redirectUrl);
    }


    /**
     * Saves cart totals into CheckoutStepTag and fills the summary, then computes grandTotal.
     * Example: a cart total of 1000 plus shipping 60, with 50 EMI interest and a reward of 100,
     * gives 1000 + 60 + 50 - 100 = 1010.
     */
    private void generateConfirmOrderPage(CartItemResponse cartItemResponse) {

        CheckoutStepTag.cartItemProducts = cartItemResponse.getItems();
        CheckoutStepTag.totalPrice = cartItemResponse.getGrandTotal();
        // Discount and subtotal are stored as formatted display strings, not numbers, so later
        // checks compare text.
        CheckoutStepTag.discountPrice = getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(cartItemResponse.getDiscount()));
        CheckoutStepTag.subTotalPrice = getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(cartItemResponse.getSubtotal()));

        Address shipping = CheckoutStepTag.shippingAddress;

        String shipAddr = getString(R.string.label_phone_number) + ": " + shipping.getTelePhone()
                + ", " + getString(R.string.street) + ": " + shipping.getStreet() + ", " + getString(R.string.city) + ": " + shipping.getCity() + ", " + getString(R.string.label_country) + ": " + shipping.getCountryId();
        shippingNameView.setText(getString(R.string.full_name, shipping.getFirstName(), shipping.getLastName()));
        shippingAddressView.setText(shipAddr);

        Address billing = CheckoutStepTag.billingAddress;

        String billAddr = getString(R.string.label_phone_number) + ": " + billing.getTelePhone()
                + ", " + getString(R.string.street) + ": " + billing.getStreet() + ", " + getString(R.string.city) + ": " + billing.getCity() + ", " + getString(R.string.label_country) + ": " + billing.getCountryId();
        billingNameView.setText(getString(R.string.full_name, billing.getFirstName(), billing.getLastName()));
        billingAddressView.setText(billAddr);

        shippingMethodView.setText(CheckoutStepTag.shippingMethod.getTitle());

        PaymentMethodList pml = CheckoutStepTag.paymentMethod;

        // With no payment method selected, the order is being paid with rewards, which is also why
        // callPlaceOrderApi sends rewardValue then.
        if (pml != null)
            paymentMethodView.setText(pml.getLabel());
        else
            paymentMethodView.setText("Internal Rewards");

        // Uses the cart's grand total plus the shipping amount as the base before interest and
        // rewards.
        grandTotal = CheckoutStepTag.totalPrice + CheckoutStepTag.shippingMethod.getAmount();

        //handling interest conditionally.
        if (pml != null && pml.getValue().equals("emibanksinterest")) {
            // Interest is added only for the "emibanksinterest" method when EMI info exists with a
            // positive interest; otherwise its row stays hidden.
            if (CheckoutStepTag.bankEMIInfo != null && CheckoutStepTag.bankEMIInfo.getInterest() > 0) {
                grandTotal = grandTotal + CheckoutStepTag.bankEMIInfo.getInterest();
                interestTextView.setText(StringValue.bdtFormatWithZeroDecimalPoint(CheckoutStepTag.bankEMIInfo.getInterest()));
                interestLayout.setVisibility(View.VISIBLE);
            } else
                interestLayout.setVisibility(View.GONE);

        } else
            interestLayout.setVisibility(View.GONE);

        subTotalTextView.setText(CheckoutStepTag.subTotalPrice);

        // The discount row is hidden only when the formatted discount is exactly this text, so a
        // small discount that formats to the same text is hidden too.
        if (CheckoutStepTag.discountPrice.equals("৳ 0"))
            discountLayout.setVisibility(View.GONE);
        else {
            discountLabel.setText(getString(R.string.discount_coupon, cartItemResponse.getRuleNames()));
            // The discount is negated before formatting so it shows as a deduction.
            discountTextView.setText(getString(R.string.price_with_minus_sign, StringValue.bdtFormatWithZeroDecimalPoint(cartItemResponse.getDiscount() * (-1))));
            discountLayout.setVisibility(View.VISIBLE);
        }

        shippingMethodLabelTextView.setText(getString(R.string.shipping_and_handling_placeholder, CheckoutStepTag.shippingMethod.getTitle(),
                CheckoutStepTag.shippingMethod.getMethod()));
        shippingMethodValueTextView.setText(getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(CheckoutStepTag.shippingMethod.getAmount())));


        // Reward points shrink the total and get their own row; without rewards the row is hidden
        // and the total is left unchanged.
        if (CheckoutStepTag.isReward) {
            clubPointLayout.setVisibility(View.VISIBLE);
            clubPointTextView.setText(getString(R.string.price_with_minus_sign, StringValue.bdtFormatWithZeroDecimalPoint(CheckoutStepTag.rewardAmount)));
            grandTotal = grandTotal - CheckoutStepTag.rewardAmount;
        } else
            clubPointLayout.setVisibility(View.GONE);

        grandTotalTextView.setText(getString(R.string.final_price, StringValue.bdtFormatWithZeroDecimalPoint(grandTotal)));
        generateProductView();
    }

    /**
     * Lists the cart products in a vertical list that scrolls with the page; clicking an item does
     * nothing.
     */
    private void generateProductView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        productListRecyclerView.setLayoutManager(layoutManager);
        productListRecyclerView.setHasFixedSize(true);
        productListRecyclerView.setNestedScrollingEnabled(false);

        ConfirmOrderProductAdapter adapter = new ConfirmOrderProductAdapter(getActivity(), CheckoutStepTag.cartItemProducts);
        productListRecyclerView.setAdapter(adapter);

        adapter.SetOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    /**
     * Maps the payment method value to extra fields: "bankpayment" and "onlinepay" send their
     * chosen option as cardvalue, "emibanksinterest" sends the bank name, EMI value and mode, and
     * any other method sends these fields empty. Example: online EMI sends emipaymentmode
     * "Online".
     */
    private void callPlaceOrderApi() {
        String cardValue = "";
        String bankValue = "";
        String emiValue = "";
        String emiPaymentMode = "";

        if (CheckoutStepTag.paymentMethod != null && CheckoutStepTag.paymentMethod.getValue().equals("bankpayment")) {
            cardValue = CheckoutStepTag.cardDeliveryPaymentOption.getValue();

        } else if (CheckoutStepTag.paymentMethod != null && CheckoutStepTag.paymentMethod.getValue().equals("onlinepay")) {

            cardValue = CheckoutStepTag.onlinePaymentOption.getValue();

        } else if (CheckoutStepTag.paymentMethod != null && CheckoutStepTag.paymentMethod.getValue().equals("emibanksinterest")) {
            bankValue = CheckoutStepTag.emiBankName;
            emiValue = String.valueOf(CheckoutStepTag.bankEMIInfo.getValue());
            emiPaymentMode = CheckoutStepTag.isEmiOnlinePay ? "Online" : "Card On Delivery";
        }

        Map<String, String> param = new HashMap<>();
        param.put("biladdr", CheckoutStepTag.billingAddress.getEntityId() + "");
        param.put("shipaddr", CheckoutStepTag.shippingAddress.getEntityId() + "");
        param.put("shipmethod", CheckoutStepTag.shippingMethod.getCode());

        // A null payment method means a reward-only order, so rewardValue is sent as the payment
        // method.
        param.put("paymentmethod", CheckoutStepTag.paymentMethod != null ? CheckoutStepTag.paymentMethod.getValue() : CheckoutStepTag.rewardValue);
        param.put("sameship", CheckoutStepTag.sameShip ? "yes" : "no");
        // Saving both addresses is always requested; only the new-address and same-address flags
        // vary.
        param.put("saveship", "yes");
        param.put("savebill", "yes");
        param.put("newship", CheckoutStepTag.newShip ? "yes" : "no");
        param.put("newbill", CheckoutStepTag.newBill ? "yes" : "no");
        param.put("cardvalue", cardValue);
        param.put("bankvalue", bankValue);
        param.put("emivalue", emiValue);
        param.put("credit", CheckoutStepTag.isReward ? "yes" : "no");
        param.put("emipaymentmode", emiPaymentMode);
        param.put("mobile", "1");


        NetworkServiceHandler.processCallBack(RestClient.get().placeOrder(getUserId(), param), getActivity());
    }


    /**
     * Sends the same parameters as callPlaceOrderApi, but to the payment info endpoint, so the
     * server has the choices before the summary is built.
     */
    private void callSetPaymentInfoApi() {
        String cardValue = "";
        String bankValue = "";
        String emiValue = "";
        String emiPaymentMode = "";

        if (CheckoutStepTag.paymentMethod != null && CheckoutStepTag.paymentMethod.getValue().equals("bankpayment")) {
            cardValue = CheckoutStepTag.cardDeliveryPaymentOption.getValue();

        } else if (CheckoutStepTag.paymentMethod != null && CheckoutStepTag.paymentMethod.getValue().equals("onlinepay")) {
            cardValue = CheckoutStepTag.onlinePaymentOption.getValue();
        } else if (CheckoutStepTag.paymentMethod != null && CheckoutStepTag.paymentMethod.getValue().equals("emibanksinterest")) {
            bankValue = CheckoutStepTag.emiBankName;
            emiValue = String.valueOf(CheckoutStepTag.bankEMIInfo.getValue());
            emiPaymentMode = CheckoutStepTag.isEmiOnlinePay ? "Online" : "Card On Delivery";
        }

        Map<String, String> param = new HashMap<>();
        param.put("biladdr", CheckoutStepTag.billingAddress.getEntityId() + "");
        param.put("shipaddr", CheckoutStepTag.shippingAddress.getEntityId() + "");
        param.put("shipmethod", CheckoutStepTag.shippingMethod.getCode());

        param.put("paymentmethod", CheckoutStepTag.paymentMethod != null ? CheckoutStepTag.paymentMethod.getValue() : CheckoutStepTag.rewardValue);
        param.put("sameship", CheckoutStepTag.sameShip ? "yes" : "no");
        param.put("saveship", "yes");
        param.put("savebill", "yes");
        param.put("newship", CheckoutStepTag.newShip ? "yes" : "no");
        param.put("newbill", CheckoutStepTag.newBill ? "yes" : "no");
        param.put("cardvalue", cardValue);
        param.put("bankvalue", bankValue);
        param.put("emivalue", emiValue);
        param.put("credit", CheckoutStepTag.isReward ? "yes" : "no");
        param.put("emipaymentmode", emiPaymentMode);
        param.put("mobile", "1");


        NetworkServiceHandler.processCallBack(RestClient.get().setPaymentInfo(getUserId(), param), getActivity());
    }

    public void onEvent(SetPaymentInfoResponse setPaymentInfoResponse) {

        if (setPaymentInfoResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            // The cart is fetched on failure as well, so the summary still renders after the error
            // message.
            getCartItem();
        } else {
            showSnack("something went wrong");
            getCartItem();
        }

    }


    /**
     * Shows a blocking result dialog whose text depends on whether the argument parses as an int:
     * "100234" gives the confirmation with that id, while an error message or the failure string
     * gives the failure text. Its OK button leads home.
     */
    private void showSuccessPopUp(final String orderId) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so OK is the only way out and always leaves checkout.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_order_dialog);

        AppCompatTextView messageTextView = dialog.findViewById(R.id.orderSuccessMessageTextView);
        AppCompatTextView orderIdTextView = dialog.findViewById(R.id.orderIdTextView);
        AppCompatButton okButton = dialog.findViewById(R.id.okButton);

        String title = "";
        String message = "";

        okButton.setTypeface(customFontRegular);

        if (isNumeric(orderId)) {
            message = getString(R.string.order_placed_successfully);
            title = getString(R.string.order_confirmation_placeholder, orderId);
        } else {
            message = getString(R.string.payment_failed_title);
            title = getString(R.string.online_order_failed_placeholder);
        }

        messageTextView.setText(message);
        orderIdTextView.setText(title);
        messageTextView.setTypeface(customFontSemiBold);
        orderIdTextView.setTypeface(customFontRegular);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                redirectToHomeActivity();
            }
        });

        dialog.show();

    }

    /**
     * Returns true only when Integer.parseInt accepts the whole string; null, empty text, decimals
     * and values above 2147483647 all return false.
     */
    private boolean isNumeric(String str) {

        boolean result = false;
        try {
            Integer.parseInt(str);
            result = true;
        } catch (Exception ex) {

        }
        return result;

    }


    /**
     * Closes the host activity before opening the home screen, so back navigation does not return
     * to checkout.
     */
    private void redirectToHomeActivity() {
        getActivity().finish();
        gotoHomeActivity(HomePageActivity.class);
    }

    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;



    /** For Online Payment ***/

    private void callRedirectUrlApi(String orderId) {

        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("mobile", "1");
        NetworkServiceHandler.processCallBack(RestClient.get().getRedirectUrl(params), getActivity());
    }


    public void onEvent(RedirectUrlResponse redirectUrlResponse) {

        if (redirectUrlResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {

            // On success the summary is hidden and the gateway page loads in its place, and it is
            // tracked as a payment page.
            String redirectUrl = redirectUrlResponse.getData().getRedirectUrl();

            rootLayout.setVisibility(View.GONE);
            paymentWebView.setVisibility(View.VISIBLE);
            isShowPaymentPage = true;
            loadUrlInWebView(redirectUrl);

        } else {
            // The first server error message is non-numeric, so the dialog shows the failure text.
            showSuccessPopUp(redirectUrlResponse.getErrors()[0]);
        }
    }


    public void onEvent(BkashPageResponse response) {
        // Shows HTML returned by the server directly in the payment WebView, with an empty base
        // URL.
        paymentWebView.loadDataWithBaseURL("", response.getData().getHtml(), "text/html", "UTF-8", "");
    }

    public void onEvent(OrderResponse orderResponse) {
        if (orderResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            // The confirm event is posted for every successful order, before the payment step
            // starts.
            EventBus.getDefault().post(new ConfirmOrderEvent());

            // Online and online-EMI orders keep their id for the later result dialog and fetch a
            // gateway URL; card-on-delivery EMI and other non-"Bkash" methods show the result
            // right away.
            if (CheckoutStepTag.paymentMethod != null && CheckoutStepTag.paymentMethod.getValue().equals("onlinepay")) {
                orderIdForCityBankPayment = orderResponse.getData().getOrderId();
                callRedirectUrlApi(orderIdForCityBankPayment);
            } else if (CheckoutStepTag.paymentMethod != null && CheckoutStepTag.paymentMethod.getValue().equals("emibanksinterest")) {
                if (CheckoutStepTag.isEmiOnlinePay) {
                    orderIdForCityBankPayment = orderResponse.getData().getOrderId();
                    callRedirectUrlApi(orderIdForCityBankPayment);
                } else {
                    showSuccessPopUp(orderResponse.getData().getOrderId());
                }

            } else if(CheckoutStepTag.paymentMethod != null && CheckoutStepTag.paymentMethod.getValue().equals("Bkash")){
                isShowPaymentPage = true;
                this.orderId = orderResponse.getData().getOrderId();
                // Uses grandTotal from the summary, so the summary must have been built before the
                // order is placed.
                loadBKashWebView(orderResponse.getData().getOrderId(), grandTotal);
            } else {
                showSuccessPopUp(orderResponse.getData().getOrderId());
            }
            // Analytics are logged for each successful order whichever payment branch ran.
            eventLogForAnalytics(orderResponse.getData().getOrderId());
        } else {
            showToast(orderResponse.getErrors()[0]);
        }

    }

    /** BKash payment **/

    private void loadBKashWebView(String orderId, double amount){
        // Builds the payment request as JSON, shows the WebView in place of the summary and loads
        // the local checkout page; the page setup continues in
        // CheckoutWebViewClient.onPageFinished.
        isPaymentByBKash = true;
        PaymentRequest paymentRequest = new PaymentRequest();
        // Fixed English locale with two decimals, so 1010 is sent as "1010.00" whatever the device
        // locale.
        paymentRequest.setAmount(String.format(Locale.ENGLISH, "%.2f", amount));
        paymentRequest.setIntent("sale");
        paymentRequest.setOrderId(orderId);
        paymentRequest.setPaymentCreateUrl(CheckoutStepTag.BKASH_PAYMENT_CREATE);
        paymentRequest.setPaymentExecuteUrl(CheckoutStepTag.BKASH_PAYMENT_EXECUTE);
        paymentRequest.setAppToken(NetworkServiceHandler.AuthToken);
        paymentRequest.setAuthToken(PreferenceService.GetPreferenceValue(PreferenceService.TOKEN_KEY));
        request = new Gson().toJson(paymentRequest);

        if (rootLayout != null) {
            rootLayout.setVisibility(View.GONE);
        }
        paymentWebView.setVisibility(View.VISIBLE);
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.setClickable(true);
        paymentWebView.getSettings().setDomStorageEnabled(true);
        paymentWebView.getSettings().setAppCacheEnabled(false);
        paymentWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        paymentWebView.clearCache(true);

        paymentWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        paymentWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // Registers a JavaScriptInterface under the name "AndroidNative" so the checkout page's
        // scripts can call into the app.
        paymentWebView.addJavascriptInterface(new JavaScriptInterface(getContext()), "AndroidNative");
        paymentWebView.loadUrl(getString(R.string.CHECKOUT_PATH));
        paymentWebView.setWebChromeClient(new WebChromeClient());
        paymentWebView.setWebViewClient(new CheckoutWebViewClient());
    }

    /**
     * Drives the local checkout page: on load it injects configuration and the request, then
     * watches for the local success and failure pages.
     */
    class CheckoutWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load and shows the failure dialog, since the failure string is
            // not numeric.
            handler.cancel();
            showSuccessPopUp(getString(R.string.online_order_failed_placeholder));
            showToast("SSL Error Occurred in bKash");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Only the terms page is opened outside the app, in an external viewer; all other URLs
            // load normally.
            if(url.equals("https://www.bkash.com/terms-and-conditions")){
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A loader is shown for every page start and dismissed in onPageFinished.
            setProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The three script calls run in this order: configure endpoints and tokens, pass the
            // request wrapped as {paymentRequest: ...}, then press the pay button.
            if (url.equalsIgnoreCase(getString(R.string.CHECKOUT_PATH))) {
                paymentWebView.loadUrl("javascript:setConfigs('" + CheckoutStepTag.BKASH_PAYMENT_CREATE +
                        "','" + CheckoutStepTag.BKASH_PAYMENT_EXECUTE + "','" + NetworkServiceHandler.AuthToken +
                        "','" + PreferenceService.GetPreferenceValue(PreferenceService.TOKEN_KEY) + "')");
                String paymentRequestJson = "{paymentRequest:" + request + "}";
                paymentWebView.loadUrl("javascript:callReconfigure(" + paymentRequestJson + " )");
                paymentWebView.loadUrl("javascript:clickPayButton()");
            }
            else if(url.equalsIgnoreCase("file:///android_asset/www/checkoutSuccess.html"))
            {
                showToast("Payment successful");
                // The saved order id is numeric on success, so the dialog shows the confirmation.
                showSuccessPopUp(orderId);
            }
            else if(url.equalsIgnoreCase("file:///android_asset/www/checkout_failed.html"))
            {
                showToast("bKash Payment failed");
                showSuccessPopUp(getString(R.string.online_order_failed_placeholder));
            }

            // Runs after any page finishes, including the result pages, so no loader is left
            // showing.
            if (circularLoaderDialog != null)
                dismissDialog();
        }
    }


    /** SSL Commerz payment ***/

    private void payBySsl(String orderId, double amount) {
        MandatoryFieldModel mandatoryFieldModel = new MandatoryFieldModel(
                "testbox",
                "",
                String.valueOf(amount),
                orderId,
                "BDT",
                "TESTBOX",
                "bank_list"
        );

        PayUsingSyviNo.getInstance().setData(getContext(), mandatoryFieldModel, new OnPaymentResultListener() {
            @Override
            public void transactionSuccess(TransactionInfo transactionInfo) {
                showSuccessPopUp(transactionInfo.getTranId());
            }

            @Override
            public void transactionFail(TransactionInfo transactionInfo) {
                showToast("Transaction failed");
            }

            @Override
            public void error(int i) {

                switch (i) {
                    case 1010:
                        showToast("Internet Connection Error");
                        break;
                    case 1011:
                        showToast("Data Parsing Error");
                        break;
                    case 1012:
                        showToast("User Input Error");
                        break;
                    case 1013:
                        showToast("User Cancel The Transaction");
                        break;
                    case 2013:
                        showToast("Network Error");
                        break;
                    case 2012:
                        showToast("Server Error");
                        break;

                }

            }
        });
    }

    /**
     * Logs the order confirmation to both analytics services with the user and order ids. If
     * either id fails Long.parseLong, the rest of the bundle is skipped but the event is still
     * logged.
     */
    private void eventLogForAnalytics(String orderId) {

        Bundle params = new Bundle();
        try {
            // A non-numeric user id stops the bundle here, leaving it empty.
            params.putLong(LogEventConstant.USER_ID, Long.parseLong(getUserId()));
            params.putLong("Order_Id", Long.parseLong(orderId));
            params.putString(LogEventConstant.CHECKOUT_STAGE, LogEventConstant.CONFIRM_ORDER);
        } catch (Exception e) {
            Log.d("Exception message", e.toString());
        }
        logger.logEvent(LogEventConstant.CONFIRM_ORDER, params);
        mFirebaseAnalytics.logEvent(LogEventConstant.CONFIRM_ORDER, params);
    }

}
