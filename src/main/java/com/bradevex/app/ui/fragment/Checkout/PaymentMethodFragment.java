/*
 * Runs the payment-method step of checkout. Opening the view either rebuilds the controls from
 * lists kept from an earlier load, or clears the stored choices and requests the payment methods.
 * Each success response starts the next request in the chain: payment methods, then EMI list, then
 * card list. The fragment builds a reward checkbox and a radio group of methods in code, and some
 * methods open a card picker or an EMI screen. Choices are written to static CheckoutStepTag
 * fields, which later steps read, and Continue validates them before switching to the order
 * confirmation fragment.
 */
package com.bradevex.app.ui.fragment.Checkout;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradevex.app.R;
import com.bradevex.app.constant.CheckoutStepTag;
import com.bradevex.app.constant.LogEventConstant;
import com.bradevex.app.constant.ResponseCode;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.event.CheckoutFragmentBackEvent;
import com.bradevex.app.event.CheckoutFragmentChangeEvent;
import com.bradevex.app.model.Checkout.response.EmiResponse;
import com.bradevex.app.model.Checkout.response.PaymentCardListResponse;
import com.bradevex.app.model.Checkout.response.PaymentMethodList;
import com.bradevex.app.model.Checkout.response.PaymentMethodListWithChecked;
import com.bradevex.app.model.Checkout.response.PaymentMethodResponse;
import com.bradevex.app.model.Checkout.response.PaymentOption;
import com.bradevex.app.model.ProductModel.response.BankEMIInfo;
import com.bradevex.app.model.ProductModel.response.EmiList;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.Checkout.CheckoutActivity;
import com.bradevex.app.ui.activity.Checkout.PaymentEmiActivity;
import com.bradevex.app.ui.adapter.Checkout.CardTypeAdapter;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.bradevex.app.ui.custom_view.GridSpacingItemDecoration;
import com.bradevex.app.ui.fragment.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentMethodFragment extends BaseFragment {
    //region Private variable
    @BindView(R.id.backButton)
    CardView backButton;
    @BindView(R.id.continueButton)
    CardView continueButton;
    @BindView(R.id.paymentCheckboxView)
    LinearLayout paymentCheckboxView;
    @BindView(R.id.paymentRadioView)
    LinearLayout paymentRadioView;
    private Unbinder unbinder;
    /**
     * Filled by the EMI response, its size is sent with the card-list request. It is also handed
     * to the EMI screen through a static field.
     */
    List<EmiList> emiList = new ArrayList<>();
    /**
     * Card options shown for the "onlinepay" method.
     */
    ArrayList<PaymentOption> paymentCardList = new ArrayList<>();
    /**
     * Clones of each option in paymentCardList, used for "bankpayment", so the checked flags of
     * the two methods do not affect each other. Options are appended, and one whose clone fails is
     * left out.
     */
    ArrayList<PaymentOption> paymentCardListForCardPay = new ArrayList<>();
    List<PaymentMethodList> radioButtonList = new ArrayList<>();
    List<PaymentMethodListWithChecked> checkboxList = new ArrayList<>();
    /**
     * Holds the most recently created reward checkbox, or null if none was built. It is used to
     * uncheck the reward and to test it on Continue.
     */
    AppCompatCheckBox appCompatCheckBox;
    public static final int EMI_REQUEST_CODE = 1;
    /**
     * Reward points and money value from the server, both capped to the checkout price in the
     * payment-method response handler.
     */
    double internalRewardPoint = 0.0;
    double internalRewardAmount = 0.0;
    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;
    Typeface customFontSemiBold;
    Typeface customFontRegular;
    /**
     * When the server reports a pre-order, the reward checkbox is not built.
     */
    private boolean isPreOrder=false;


    //endregion

    //region Override Method
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_method, container, false);
        unbinder = ButterKnife.bind(this, view);
        keyboardHideForOutsideClick(view);
        logger = AppEventsLogger.newLogger(getContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // Both fonts are loaded from assets once per view, and every button and label built in
        // code reuses them.
        customFontSemiBold = Typeface.createFromAsset(getContext().getAssets(), getString(R.string.fontSemiBoldText));
        customFontRegular = Typeface.createFromAsset(getContext().getAssets(), getString(R.string.fontRegularText));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tells listeners which checkout step is now shown, using this fragment's tag.
        EventBus.getDefault().post(new CheckoutFragmentChangeEvent(getTag()));
        backButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // Non-empty lists mean the fragment already holds a loaded response, so only the views are
        // rebuilt. With no data, earlier choices are cleared and a fresh request is made.
        if(radioButtonList==null || radioButtonList.size()==0) {
            if (checkboxList == null || checkboxList.size() == 0) {
                CheckoutStepTag.paymentMethod = null;
                CheckoutStepTag.cardDeliveryPaymentOption = null;
                CheckoutStepTag.onlinePaymentOption = null;
                CheckoutStepTag.isReward = false;
                callGetPaymentMethodApi();
            } else {
                generateView();
            }
        }else {
            generateView();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.backButton:
                EventBus.getDefault().post(new CheckoutFragmentBackEvent());
                break;

            case R.id.continueButton:
                gotoNextPage();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    //endregion

    //region Private Method

    private void callGetPaymentMethodApi() {
        Map<String, String> queryParams = new HashMap<>();
        // Needs the shipping method and address chosen in earlier steps; if either is null this
        // throws before any request is sent.
        queryParams.put("ship", CheckoutStepTag.shippingMethod.getCode());
        queryParams.put("shipaddrid", CheckoutStepTag.shippingAddress.getEntityId());
        queryParams.put("mobile", "1");
        NetworkServiceHandler.processCallBack(RestClient.get().getPaymentMethodList(getUserId(), queryParams), getActivity());
    }

    //region Event

    public void onEvent(PaymentMethodResponse response) {
        // Only the first error message is shown; a failure with an empty error array shows
        // nothing.
        if (response.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            checkboxList = response.getData().getCheckbox();
            radioButtonList = response.getData().getRadio();
            internalRewardAmount = response.getData().getAmount();
            internalRewardPoint = response.getData().getPoints();
            // A pre-order flag of 1 means pre-order; any other value means it is not.
            if(response.getData().getPreOrder() == 1)
                isPreOrder = true;
            else isPreOrder = false;
            // If the reward is worth at least the price, it is scaled down to the price at the
            // same points-per-money rate. Example: amount 500, points 1000, price 300 gives a rate
            // of 2, so points become 600 and amount 300.
            if (internalRewardAmount >= getCheckoutPrice()) {
                double rewardPerAmount = internalRewardPoint / internalRewardAmount;
                internalRewardPoint = rewardPerAmount * getCheckoutPrice();
                internalRewardAmount = getCheckoutPrice();
            }
            // The views are drawn before the EMI request starts, so the user can pick a method
            // while the later lists are still loading.
            generateView();
            callEmiListApi();
        } else if (response.getErrors().length > 0) {
            showToast(response.getErrors()[0]);
        }
    }

    private void callEmiListApi() {
        NetworkServiceHandler.processCallBack(RestClient.get().getEmiList(getUserId(), "1"), getActivity());
    }


    public void onEvent(EmiResponse response) {
        if (response.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            emiList = response.getEmiLists();
            callCardList();
        } else if (response.getErrors().length > 0) {
            showToast(response.getErrors()[0]);
        }
    }

    private void callCardList() {
        // Runs only after the EMI list has arrived, since the list's size is part of the request.
        NetworkServiceHandler.processCallBack(RestClient.get().getCardList(emiList.size(), "1"), getActivity());
    }

    public void onEvent(PaymentCardListResponse response) {
        if (response.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            // The response data is cast to ArrayList, so it must come back as that type.
            paymentCardList = (ArrayList<PaymentOption>) response.getData();
            for (PaymentOption paymentOption : paymentCardList)
                try {
                    // Cloning gives the card-on-delivery list its own objects, so its checked
                    // flags stay separate from the online-pay list.
                    paymentCardListForCardPay.add((PaymentOption) paymentOption.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
        } else if (response.getErrors().length > 0) {
            showToast(response.getErrors()[0]);
        }
    }
    //endregion

    private void generateView() {
        // The checkbox is built only when there is reward data and the order is not a pre-order;
        // the radio group is built whenever methods exist.
        if (checkboxList != null && checkboxList.size() != 0) {
            if(!isPreOrder) {
                generateCheckbox();
            }
        }

        if (radioButtonList != null && radioButtonList.size() != 0) {
            generateRadioButton();
        }
    }

    /**
     * Adds a reward checkbox and a line showing its points and amount for each checkbox entry, all
     * inside one vertical layout appended to paymentCheckboxView.
     */
    private void generateCheckbox() {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        for (int index = 0; index < checkboxList.size(); index++) {
            final PaymentMethodList paymentMethodList = checkboxList.get(index);
            AppCompatCheckBox checkBox = new AppCompatCheckBox(getActivity());
            // Checkbox ids start at 10000 and radio ids at 1000, so a lookup by a radio id in the
            // radio group cannot return a checkbox.
            checkBox.setId(index + 10000);
            // The tag is the list element, and the listener reads it back from the tag, casting it
            // to PaymentMethodListWithChecked.
            checkBox.setTag(paymentMethodList);
            checkBox.setText(paymentMethodList.getLabel());
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            checkBox.setTypeface(customFontSemiBold);
            checkBox.setTextColor(getActivity().getResources().getColor(R.color.colorDarkGray));
            // Below API 21 the tint is applied through the compat helper, because the
            // setButtonTintList method on the widget only exists from Lollipop.
            if (Build.VERSION.SDK_INT < 21) {
                ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark));
                CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);
            } else // Since Lollipop
                checkBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 16, 0, 0);
            checkBox.setLayoutParams(params);
            linearLayout.addView(checkBox);

            AppCompatTextView pointTextView = new AppCompatTextView(getActivity());
            // Points are truncated to a whole number for display, and the amount is formatted with
            // no decimals.
            pointTextView.setText(getString(R.string.club_point_place_holder, (int) internalRewardPoint, StringValue.bdtFormatWithZeroDecimalPoint(internalRewardAmount)));
            final float scale = getActivity().getResources().getDisplayMetrics().density;
            // Converts 32dp to pixels with rounding, for example density 2 gives 64.5, stored as
            // 64.
            int pxLeft = (int) (32 * scale + 0.5f);
            pointTextView.setTextColor(getActivity().getResources().getColor(R.color.colorLightGray));
            pointTextView.setPadding(pxLeft, 0, 0, 0);
            pointTextView.setTypeface(customFontRegular);
            linearLayout.addView(pointTextView);

            appCompatCheckBox = checkBox;
            // Records the reward choice in CheckoutStepTag. Checking it rebuilds the radio group
            // when the reward covers the whole price, or when EMI is the selected method. The
            // rebuild also clears the selected payment method. Unchecking never rebuilds anything.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    PaymentMethodListWithChecked paymentMethodList = (PaymentMethodListWithChecked) buttonView.getTag();
                    paymentMethodList.setChecked(isChecked);
                    CheckoutStepTag.isReward = isChecked;
                    CheckoutStepTag.rewardAmount = internalRewardAmount;
                    CheckoutStepTag.rewardValue = paymentMethodList.getValue();
                    double checkOutPrice = getCheckoutPrice();
                    if (CheckoutStepTag.paymentMethod != null) {
                        if ((CheckoutStepTag.paymentMethod.getValue().equals("emibanksinterest") && isChecked) || (internalRewardAmount >= checkOutPrice && isChecked))
                            generateRadioButton();
                    } else {
                        if (internalRewardAmount >= checkOutPrice && isChecked)
                            generateRadioButton();
                    }
                }
            });
        }

        paymentCheckboxView.addView(linearLayout);
    }

    /**
     * Removes the old radio group and clears the selected method, so a rebuild never leaves a
     * stale selection behind.
     */
    private void resetAllRadioGroup() {
        paymentRadioView.removeAllViews();
        CheckoutStepTag.paymentMethod = null;
    }

    /**
     * Rebuilds the radio group from scratch with one button per method, each tagged with its list
     * entry. The button is followed by a grey club-point line only when that text is non-empty,
     * and getClubPoint must not be null.
     */
    private void generateRadioButton() {
        resetAllRadioGroup();
        final RadioGroup paymentMethodGroup = new RadioGroup(getActivity());
        paymentMethodGroup.setOrientation(LinearLayout.VERTICAL);

        for (int index = 0; index < radioButtonList.size(); index++) {
            final PaymentMethodList paymentMethodList = radioButtonList.get(index);
            AppCompatRadioButton radioButton = new AppCompatRadioButton(getActivity());
            radioButton.setId(index + 1000);
            radioButton.setTag(paymentMethodList);
            radioButton.setText(paymentMethodList.getLabel());
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            radioButton.setTypeface(customFontSemiBold);
            radioButton.setTextColor(getActivity().getResources().getColor(R.color.colorDarkGray));
            changeRadioButtonColor(radioButton);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 16, 0, 0);
            radioButton.setLayoutParams(params);
            paymentMethodGroup.addView(radioButton);

            AppCompatTextView pointTextView = new AppCompatTextView(getActivity());
            pointTextView.setTypeface(customFontRegular);
            if (paymentMethodList.getClubPoint().length() > 0) {
                pointTextView.setText(paymentMethodList.getClubPoint());
                final float scale = getActivity().getResources().getDisplayMetrics().density;
                int pxLeft = (int) (32 * scale + 0.5f);
                pointTextView.setTextColor(getActivity().getResources().getColor(R.color.colorLightGray));
                pointTextView.setPadding(pxLeft, 0, 0, 0);
                paymentMethodGroup.addView(pointTextView);
            }
        }

        // The selected button is looked up by the group's checked id and its tag becomes
        // CheckoutStepTag.paymentMethod.
        paymentMethodGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(paymentMethodGroup.getCheckedRadioButtonId());
                radioButton.setTypeface(customFontSemiBold);
                PaymentMethodList paymentMethodList = (PaymentMethodList) radioButton.getTag();
                CheckoutStepTag.paymentMethod = paymentMethodList;
                double checkOutPrice = getCheckoutPrice();
                // Choosing a method unchecks a reward that would cover the whole price. That fires
                // the checkbox listener with false, which does not rebuild this group.
                if (internalRewardAmount >= checkOutPrice && appCompatCheckBox != null)
                    appCompatCheckBox.setChecked(false);

                // Online pay and card-on-delivery each open the card picker with their own list.
                // EMI unchecks the reward, passes the EMI list through a static field and opens
                // the EMI screen for a result.
                if (paymentMethodList.getValue().equals("onlinepay")) {
                    generateCreditCardView(paymentCardList);
                } else if (paymentMethodList.getValue().equals("bankpayment")) {
                    generateCreditCardView(paymentCardListForCardPay);
                } else if (paymentMethodList.getValue().equals("emibanksinterest")) {
                    if (appCompatCheckBox != null)
                        appCompatCheckBox.setChecked(false);
                    PaymentEmiActivity.emiLists = emiList;
                    Intent emiIntent = new Intent(getActivity(), PaymentEmiActivity.class);
                    startActivityForResult(emiIntent, EMI_REQUEST_CODE);
                    getActivity().overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                }
            }
        });

        paymentRadioView.addView(paymentMethodGroup);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EMI_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // On success the EMI screen's online-payment flag, bank name and chosen EMI info
                // are stored for the confirmation step.
                boolean isOnlinePayment = data.getBooleanExtra("IS_ONLINE_PAYMENT", false);
                String bankName = data.getStringExtra("BANK_NAME");
                BankEMIInfo emiInfo = (BankEMIInfo) data.getSerializableExtra("EMI_INFO");
                CheckoutStepTag.isEmiOnlinePay = isOnlinePayment;
                CheckoutStepTag.emiBankName = bankName;
                CheckoutStepTag.bankEMIInfo = emiInfo;
                // Moving to confirmation is delayed by 500 ms after the EMI screen returns, and
                // skipped if the step was left in the meantime.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (isAdded())
                            replaceFragment();
                    }
                }, 500);
            } else {
                // Any non-OK result, including back-out, clears the EMI choice and unchecks every
                // bank entry. gotoNextPage then refuses EMI until a plan is picked.
                CheckoutStepTag.isEmiOnlinePay = false;
                CheckoutStepTag.emiBankName = "";
                CheckoutStepTag.bankEMIInfo = null;
                resetData();
            }
        }
    }

    private void resetData() {
        // Walks each EMI entry and each of its bank entries, so the EMI screen opens without a
        // preselected plan next time.
        for (int index = 0; index < emiList.size(); index++) {
            List<BankEMIInfo> bankEmiInfoList = emiList.get(index).getBankData();
            for (int index2 = 0; index2 < bankEmiInfoList.size(); index2++)
                bankEmiInfoList.get(index2).setChecked(false);
        }
    }

    private double getCheckoutPrice() {
        // Checkout price is the cart total plus the shipping charge, for example 1000 + 60 = 1060.
        // It is the price the reward is compared against.
        return CheckoutStepTag.totalPrice + CheckoutStepTag.shippingMethod.getAmount();
    }

    /**
     * Shows the given card options in a 4-column grid in a bottom sheet. Tapping one marks only
     * that option as checked and stores it for the current method, then closes the sheet and runs
     * the normal Continue check.
     */
    private void generateCreditCardView(final ArrayList<PaymentOption> paymentCardList) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = getLayoutInflater().inflate(R.layout.layout_card_type, null);
        RecyclerView cardTypeRecyclerView = (RecyclerView) view.findViewById(R.id.cardTypeRecyclerView);
        cardTypeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        cardTypeRecyclerView.setHasFixedSize(true);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.innerProductSpace);
        cardTypeRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false, 0));
        final CardTypeAdapter cardTypeAdapter = new CardTypeAdapter(getActivity(), paymentCardList);
        cardTypeRecyclerView.setAdapter(cardTypeAdapter);
        cardTypeRecyclerView.setNestedScrollingEnabled(false);
        cardTypeAdapter.SetOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PaymentOption paymentOption = cardTypeAdapter.getItem(position);
                for (int index = 0; index < paymentCardList.size(); index++) {
                    // Compares with equals, so the tapped option is matched by the PaymentOption
                    // equals method.
                    if (paymentCardList.get(index).equals(paymentOption)) {
                        paymentCardList.get(index).setChecked(true);
                        // CheckoutStepTag.paymentMethod must be non-null here; the radio listener
                        // sets it before opening the sheet.
                        if (CheckoutStepTag.paymentMethod.getValue().equals("bankpayment"))
                            CheckoutStepTag.cardDeliveryPaymentOption = paymentOption;
                        else if (CheckoutStepTag.paymentMethod.getValue().equals("onlinepay"))
                            CheckoutStepTag.onlinePaymentOption = paymentOption;
                    } else {
                        paymentCardList.get(index).setChecked(false);
                    }
                }
                cardTypeAdapter.updateList(paymentCardList);
                dialog.dismiss();
                // Both card methods go through gotoNextPage, so the same validation applies as
                // when Continue is pressed.
                if (CheckoutStepTag.paymentMethod.getValue().equals("bankpayment"))
                    gotoNextPage();
                else if (CheckoutStepTag.paymentMethod.getValue().equals("onlinepay"))
                    gotoNextPage();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    private void gotoNextPage() {
        double checkOutPrice = getCheckoutPrice();
        // A checked reward that covers the whole price skips the payment method checks. Otherwise,
        // each card method needs a card, EMI needs a plan, and any other method goes straight on.
        if (appCompatCheckBox != null && appCompatCheckBox.isChecked() && internalRewardAmount >= checkOutPrice) {
            replaceFragment();
        } else {
            if (CheckoutStepTag.paymentMethod != null) {
                if (CheckoutStepTag.paymentMethod.getValue().equals("bankpayment")) {
                    if (CheckoutStepTag.cardDeliveryPaymentOption != null) {
                        replaceFragment();
                    } else {
                        showToast("Please select card");
                    }
                } else if (CheckoutStepTag.paymentMethod.getValue().equals("onlinepay")) {
                    if (CheckoutStepTag.onlinePaymentOption != null) {
                        replaceFragment();
                    } else {
                        showToast("Please select card");
                    }
                } else if (CheckoutStepTag.paymentMethod.getValue().equals("emibanksinterest")) {
                    if(CheckoutStepTag.bankEMIInfo!=null){
                        replaceFragment();
                    }else {
                        showToast("Please select your emi month");
                    }
                } else {
                    replaceFragment();
                }
            } else {
                // Reached when no radio button has been selected, including after the group was
                // rebuilt.
                showToast("Please select payment method");
            }
        }
    }

    private void replaceFragment() {
        // Analytics are logged first, then the hosting CheckoutActivity switches to the
        // confirmation fragment; the host must be a CheckoutActivity or the cast fails.
        eventLogForAnalytics();
        ((CheckoutActivity) getActivity()).replaceFragment(new ConfirmOrderFragment(), "CONFIRM_ORDER_TAG");
    }

    private void eventLogForAnalytics() {
        Bundle bundle = new Bundle();
        try {
            // If the user id does not parse as a long, the stage is not added either, and the
            // event is still logged with whatever the bundle holds.
            bundle.putLong(LogEventConstant.USER_ID, Long.parseLong(getUserId()));
            bundle.putString(LogEventConstant.CHECKOUT_STAGE, LogEventConstant.PAYMENT_METHOD);
        } catch (Exception e) {
            Log.d("Exception message", e.toString());
        }

        // The same event name and bundle go to both the Facebook and Firebase loggers.
        logger.logEvent(LogEventConstant.PAYMENT_METHOD, bundle);
        mFirebaseAnalytics.logEvent(LogEventConstant.PAYMENT_METHOD, bundle);
    }
    //endregion
}
