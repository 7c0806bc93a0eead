/*
 * Hosts the checkout steps as fragments in one container, with a pager of step names across the
 * top that shows progress. The first step, ShippingAddressFragment, is placed without a back-stack
 * entry; later steps come through replaceFragment, which adds each one to the back stack, so back
 * pops one step at a time. A fragment reports its step by posting a CheckoutFragmentChangeEvent
 * with its tag; updateTopView maps that tag to a step name, highlights it and moves the pager to
 * it. On back, the first step closes checkout, and the confirm step asks before leaving while its
 * payment page is showing.
 */
package com.bradevex.app.ui.activity.Checkout;

import android.app.Dialog;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.Window;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.constant.CheckoutStepName;
import com.bradevex.app.constant.CheckoutStepNameData;
import com.bradevex.app.constant.CheckoutStepTag;
import com.bradevex.app.event.CheckoutFragmentBackEvent;
import com.bradevex.app.event.CheckoutFragmentChangeEvent;
import com.bradevex.app.event.ConfirmOrderEvent;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.adapter.Checkout.CheckoutMethodAdapter;
import com.bradevex.app.ui.custom_view.NoSwipableViewPager;
import com.bradevex.app.ui.fragment.Checkout.ConfirmOrderFragment;
import com.bradevex.app.ui.fragment.Checkout.ShippingAddressFragment;

import java.util.ArrayList;
import java.util.List;

public class CheckoutActivity extends BaseActivity {

    @BindView(R.id.nameViewPager)
    NoSwipableViewPager nameViewPager;

    /**
     * Holds the step items from CheckoutStepNameData and is shared with the adapter;
     * changeTabColor changes these items and hands back the same list.
     */
    List<CheckoutStepName> checkoutStepNames;

    CheckoutMethodAdapter adapter;

    Typeface customFontRegular;

    private Typeface customFontSemiBold;


    @Override
    protected void initializeLayout() {
        super.initializeLayout();


        setContentView(R.layout.activity_checkout);
        initializeButterKnife();
        customFontRegular = Typeface.createFromAsset(getAssets(), getString(R.string.fontRegularText));
        customFontSemiBold = Typeface.createFromAsset(getAssets(), getString(R.string.fontSemiBoldText));

    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();



        setToolbarTitle("Checkout");
        checkoutStepNames = new ArrayList<>();
        checkoutStepNames = CheckoutStepNameData.getAllData();
        setNameView();

        // Uses replace without addToBackStack, so this fragment sits at the bottom of the stack
        // and back from it finishes the activity instead of popping.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new ShippingAddressFragment(), "SHIPPING_ADDRESS_TAG").commit();



    }

    @Override
    public void onBackPressed() {

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // The first step closes checkout. The confirm step shows a dialog when
        // ConfirmOrderFragment.isShowPaymentPage is true, and pops otherwise. Any other fragment
        // pops one back-stack entry.
        if (fragment instanceof ShippingAddressFragment) {
            finish();
        }
        else if(fragment instanceof ConfirmOrderFragment)
        {
            if(ConfirmOrderFragment.isShowPaymentPage){
                showExitPopUp();
            }
            else{
                getSupportFragmentManager().popBackStack();
            }

        }

        else {
            getSupportFragmentManager().popBackStack();
        }
    }



    /**
     * Walks every step item. The item whose name equals stepName becomes the pager's current page
     * and gets the selected colour; every other item gets the unselected colour. For example, if
     * the third item matches, page 2 is shown and the other items are unselected. A name that
     * matches nothing leaves the page where it is and marks every item unselected.
     */
    private List<CheckoutStepName> changeTabColor(String stepName) {
        for (int i = 0; i < checkoutStepNames.size(); i++) {
            if (checkoutStepNames.get(i).getName().equals(stepName)) {
                nameViewPager.setCurrentItem(i);
                checkoutStepNames.get(i).setColorCode(CheckoutStepTag.SELECTED_COLOR_CODE);
            } else {
                checkoutStepNames.get(i).setColorCode(CheckoutStepTag.UNSELECTED_COLOR_CODE);
            }
        }

        return checkoutStepNames;
    }

    public void replaceFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The four animations are used for enter, exit, pop enter and pop exit, the last two
        // running when back reverses this transaction.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right);
        // The tag is used both as the fragment tag and as the back-stack entry name.
        fragmentTransaction.replace(R.id.container, fragment, tag).addToBackStack(tag).commit();

    }



    /**
     * The pager starts on the first step; in this activity it is moved only by setCurrentItem in
     * changeTabColor.
     */
    private void setNameView() {
        adapter = new CheckoutMethodAdapter(this, checkoutStepNames);
        nameViewPager.setAdapter(adapter);
        nameViewPager.setCurrentItem(0);
        nameViewPager.setPagingEnabled(false);
    }

    /**
     * Maps a fragment tag to the step's display name; an unknown tag matches no case and leaves
     * the bar unchanged. These display names must equal the names in CheckoutStepNameData exactly,
     * or changeTabColor finds no match.
     */
    private void updateTopView(String value)
    {
        switch (value)
        {
            case "SHIPPING_ADDRESS_TAG":
                adapter.UpdateList(changeTabColor("Shipping Address"));
                break;
            case "BILLING_ADDRESS_TAG":
                adapter.UpdateList(changeTabColor("Billing Address"));
                break;
            case "SHIPPING_METHOD_TAG":
                adapter.UpdateList(changeTabColor("Shipping Method"));
                break;
            case "PAYMENT_METHOD_TAG":
                adapter.UpdateList(changeTabColor("Payment Method"));
                break;
            case "CONFIRM_ORDER_TAG":
                adapter.UpdateList(changeTabColor("Confirm Order"));
                break;
        }
    }

    /**
     * After an order is confirmed, the cart badge is reset to zero and the stored coupon code is
     * cleared, so the next checkout starts without it.
     */
    public void onEvent(ConfirmOrderEvent confirmOrderEvent) {
        badgeCount = 0;
        updateCartItemCount(badgeCount);
        PreferenceService.SetPreferenceValue(PreferenceService.USER_COUPON_CODE,"");

    }


    /**
     * Lets a fragment trigger the same back handling as the system back key.
     */
    public void onEvent(CheckoutFragmentBackEvent event) {
        onBackPressed();
    }

    public void onEvent(CheckoutFragmentChangeEvent event) {
        updateTopView(event.getTag());
    }

    /**
     * Shows a confirmation dialog before leaving the payment page. Yes dismisses it and goes to
     * HomePageActivity, no only dismisses it, and since the dialog is cancelable, back also closes
     * it.
     */
    private void showExitPopUp(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.logout_dialog);
        AppCompatTextView body = (AppCompatTextView) dialog.findViewById(R.id.txt_dia);
        AppCompatButton yesButton = (AppCompatButton) dialog.findViewById(R.id.btn_yes);
        AppCompatButton noButton = (AppCompatButton) dialog.findViewById(R.id.btn_no);
        // Uses the fonts loaded in initializeLayout, so the popup depends on that method having
        // run first.
        yesButton.setTypeface(customFontRegular);
        noButton.setTypeface(customFontRegular);
        body.setTypeface(customFontRegular);
        body.setText(getString(R.string.cancel_bkash_payment));

        yesButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                dialog.dismiss();
                gotoHomeActivity(HomePageActivity.class);
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
