/*
 * Runs the shipping-method step of checkout. It requests the methods for the shipping address held
 * in CheckoutStepTag, or reuses a list kept from an earlier reply. It then builds one radio button
 * per method, with the method name and an optional club-point line below it. Choosing a button
 * stores that method in CheckoutStepTag.shippingMethod; continue needs that value before it logs
 * analytics and opens the payment step, and back posts CheckoutFragmentBackEvent.
 */
package com.bradevex.app.ui.fragment.Checkout;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bradevex.app.event.CheckoutFragmentBackEvent;
import com.bradevex.app.event.CheckoutFragmentChangeEvent;
import com.bradevex.app.model.Checkout.response.ShippingMethodData;
import com.bradevex.app.model.Checkout.response.ShippingMethodResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.Checkout.CheckoutActivity;
import com.bradevex.app.ui.fragment.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShippingMethodFragment extends BaseFragment {
    private Unbinder unbinder;
    @BindView(R.id.backButton)
    CardView backButton;
    @BindView(R.id.continueButton)
    CardView continueButton;
    @BindView(R.id.shippingMethodList)
    LinearLayout shippingMethodList;

    /**
     * The list starts empty instead of null and is replaced only by a non-empty reply. It lives on
     * the fragment instance, so it outlives the view.
     */
    List<ShippingMethodData> shippingMethodDataList = new ArrayList<>();
    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipping_method, container, false);
        unbinder = ButterKnife.bind(this, view);
        keyboardHideForOutsideClick(view);
        logger = AppEventsLogger.newLogger(getContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the three bound view fields to null.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().post(new CheckoutFragmentChangeEvent(getTag()));
        backButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // An empty list means no reply has been kept yet, so any earlier choice is cleared and the
        // methods are requested. Otherwise the buttons are rebuilt from the kept list without a
        // request.
        if (shippingMethodDataList == null || shippingMethodDataList.size() == 0) {
            CheckoutStepTag.shippingMethod = null;
            getShippingMethodData();
        } else {
            generateRadioButton();
        }
    }

    private void getShippingMethodData() {
        Map<String, String> map = new HashMap<>();
        // Needs CheckoutStepTag.shippingAddress to be set. The address step sets it before opening
        // this fragment, and the request uses that address's entity id.
        map.put("shipaddrid", CheckoutStepTag.shippingAddress.getEntityId());
        map.put("mobile", "1");
        NetworkServiceHandler.processCallBack(RestClient.get().getShippingMethod(getUserId(), map), getActivity());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.backButton) {
            // Going back is left to whoever listens for CheckoutFragmentBackEvent; this fragment
            // does not replace itself.
            EventBus.getDefault().post(new CheckoutFragmentBackEvent());
        } else if (id == R.id.continueButton) {
            // shippingMethod is set only by the radio group listener in generateRadioButton, or
            // carried over from an earlier visit whose list was reused.
            if (CheckoutStepTag.shippingMethod == null) {
                showToast("Please select shipping method");
            } else {
                // Unlike the address step, the event is logged before the payment fragment
                // replaces this one.
                eventLogForAnalytics();
                ((CheckoutActivity) getActivity()).replaceFragment(new PaymentMethodFragment(), "PAYMENT_METHOD_TAG");
            }
        }
    }

    public void onEvent(ShippingMethodResponse response) {
        if (response.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            // A successful reply with no methods leaves the list and the screen unchanged.
            if (response.getData() != null && response.getData().size() > 0) {
                shippingMethodDataList = response.getData();
                generateRadioButton();
            }
        } else if (response.getErrors().length > 0) {
            showToast(response.getErrors()[0]);
        }
    }

    public void generateRadioButton() {
        final RadioGroup shippingMethodGroup = new RadioGroup(getActivity());
        shippingMethodGroup.setOrientation(LinearLayout.VERTICAL);
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Converts 32 dp to pixels and rounds to the nearest pixel. For example, density 1.5 gives
        // 48.5, which becomes 48.
        int dpAsPixels = (int) (32 * scale + 0.5);
        // The fonts are loaded from asset paths held in string resources, once per call and not
        // per button.
        final Typeface customFontSemiBold = Typeface.createFromAsset(getContext().getAssets(), getString(R.string.fontSemiBoldText));
        Typeface customFontRegular = Typeface.createFromAsset(getContext().getAssets(), getString(R.string.fontRegularText));

        for (int i = 0; i < shippingMethodDataList.size(); i++) {
            ShippingMethodData method = shippingMethodDataList.get(i);
            AppCompatRadioButton radioButton = new AppCompatRadioButton(getActivity());
            // The ids start at 2000, so the third method gets id 2002. Each id is unique within
            // the group, which the listener relies on when it looks up the checked button.
            radioButton.setId(i + 2000);
            radioButton.setTag(method);
            // The amount is formatted with %d, so getAmount must return an integer type. For
            // example, title "Express" with amount 120 becomes "Express " followed by the currency
            // string and "120".
            radioButton.setText(String.format(Locale.ENGLISH, "%s %s%d", method.getTitle(), getContext().getResources().getString(R.string.bdt_currency), method.getAmount()));

            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            radioButton.setTypeface(customFontSemiBold);
            radioButton.setTextColor(getActivity().getResources().getColor(R.color.colorDarkGray));

            final AppCompatTextView methodName = new AppCompatTextView(getActivity());
            methodName.setText(method.getMethod());
            methodName.setPadding(dpAsPixels, 0, 0, 0);
            methodName.setTypeface(customFontRegular);
            methodName.setTextColor(getActivity().getResources().getColor(R.color.colorLightGray));

            changeRadioButtonColor(radioButton);

            RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this 16 does not scale with density, unlike the dp-based
            // indent.
            radioParams.setMargins(0, 16, 0, 0);
            radioButton.setLayoutParams(radioParams);
            shippingMethodGroup.addView(radioButton);
            // The name and club-point views are plain children of the radio group, indented by
            // dpAsPixels so they line up under their button's text.
            shippingMethodGroup.addView(methodName);

            if (method.getClubPoint() != null && method.getClubPoint().length() > 0) {
                final AppCompatTextView clubPoint = new AppCompatTextView(getActivity());
                clubPoint.setText(method.getClubPoint());
                clubPoint.setPadding(dpAsPixels, 5, 0, 0);
                clubPoint.setTypeface(customFontRegular);
                clubPoint.setTextColor(getActivity().getResources().getColor(R.color.colorLightGray));
                shippingMethodGroup.addView(clubPoint);
            }
        }
        shippingMethodGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The looked-up button is the one whose id the group reports as checked, and the
                // same id is also passed in as i.
                RadioButton checkedRadioButton = (RadioButton) radioGroup.findViewById(shippingMethodGroup.getCheckedRadioButtonId());
                checkedRadioButton.setTypeface(customFontSemiBold);
                // The tag holds the ShippingMethodData set while the buttons were built.
                CheckoutStepTag.shippingMethod = (ShippingMethodData) checkedRadioButton.getTag();
            }
        });
        // Each call adds a new group to shippingMethodList.
        shippingMethodList.addView(shippingMethodGroup);
    }

    private void eventLogForAnalytics() {
        Bundle params = new Bundle();
        try {
            // A non-numeric user id makes parseLong throw, which also skips the stage entry, yet
            // both loggers still send the event.
            params.putLong(LogEventConstant.USER_ID, Long.parseLong(getUserId()));
            params.putString(LogEventConstant.CHECKOUT_STAGE, LogEventConstant.SHIPPING_METHOD);
        } catch (Exception e) {
            Log.d("Exception message", e.toString());
        }
        logger.logEvent(LogEventConstant.SHIPPING_METHOD, params);
        mFirebaseAnalytics.logEvent(LogEventConstant.SHIPPING_METHOD, params);
    }
}
