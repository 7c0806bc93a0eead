/*
 * Lets the user pick one EMI plan and a payment mode, then returns the choice to the caller as an
 * activity result. The plans come from the static emiLists, which must be filled before this
 * screen opens. They are shown through a two-level adapter, and each plan item carries its own
 * checked flag. Apply returns the first checked plan, its bank name and whether pay-online is
 * checked; cancel returns RESULT_CANCELED with no data.
 */
package com.bradevex.app.ui.activity.Checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.constant.CheckoutStepTag;
import com.bradevex.app.constant.MenuColor;
import com.bradevex.app.model.ProductModel.response.BankEMIInfo;
import com.bradevex.app.model.ProductModel.response.EmiList;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.adapter.Checkout.PaymentEmiFirstLevelAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentEmiActivity extends BaseActivity {


    @BindView(R.id.emiView)
    ExpandableListView emiViewExpandableView;

    @BindView(R.id.payOnlineRadioButton)
    AppCompatRadioButton payOnlineRadioButton;


    @BindView(R.id.cardOnDeliveryRadioButton)
    AppCompatRadioButton cardOnDeliveryRadioButton;

    @BindView(R.id.applyButton)
    CardView applyButton;

    @BindView(R.id.cancelButton)
    CardView cancelButton;


    /**
     * Static and shared, so whatever fills it before launch decides which banks and plans are
     * listed.
     */
    public static List<EmiList> emiLists = new ArrayList<>();
    /**
     * Set as a side effect of getSelectedEmiInfo, so it only has a meaningful value after that
     * call returns a plan.
     */
    private String bankName;

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_payment_emi);
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        setToolbarTitle("EMI Available");
        bankName = "";
        changeRadioButtonColor(payOnlineRadioButton);
        changeRadioButtonColor(cardOnDeliveryRadioButton);

        populateEmiView();


        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If no plan is checked, the screen stays open with a toast; otherwise the result
                // carries IS_ONLINE_PAYMENT, BANK_NAME and EMI_INFO.
                BankEMIInfo bankEMIInfo = getSelectedEmiInfo();

                if (bankEMIInfo == null){
                    showShortToast("Please select emi");
                }

                else{
                    Intent intent = new Intent();
                    // False means pay-online is not checked, which covers both card on delivery
                    // and neither button checked.
                    intent.putExtra("IS_ONLINE_PAYMENT",payOnlineRadioButton.isChecked());
                    intent.putExtra("BANK_NAME",bankName);
                    intent.putExtra("EMI_INFO",bankEMIInfo);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        });

        // Card on delivery is offered only when the shipping city, lower-cased, equals "dhaka";
        // CheckoutStepTag.shippingAddress must already be set.
        if(CheckoutStepTag.shippingAddress.getCity().toLowerCase().equals("dhaka")){
            cardOnDeliveryRadioButton.setVisibility(View.VISIBLE);
        }
        else{
            cardOnDeliveryRadioButton.setVisibility(View.GONE);
        }

    }

    /**
     * Scans the banks in list order and, within each bank, its plans, returning the first checked
     * plan. For example, if bank 0 has no checked plan and bank 1 has plan 2 checked, bankName
     * becomes bank 1's name and plan 2 is returned. Returns null when nothing is checked, leaving
     * bankName unchanged.
     */
    private BankEMIInfo getSelectedEmiInfo(){
        for(int i = 0; i < emiLists.size(); i++){
            List<BankEMIInfo> bankEmis = emiLists.get(i).getBankData();
            for(int j = 0; j < bankEmis.size(); j++){
                if(bankEmis.get(j).isChecked()){
                    bankName = emiLists.get(i).getBankName();
                    return bankEmis.get(j);
                }
            }
        }

        return null;
    }


    private void populateEmiView() {


        // A divider colour is set, but with the height set to 0 below, no divider line is drawn.
        ColorDrawable sage = new ColorDrawable(Color.parseColor(MenuColor.MenuUnderLineColor));
        emiViewExpandableView.setDivider(sage);
        emiViewExpandableView.setDividerHeight(0);


        // setIndicatorBoundsRelative is available from API 18 (JELLY_BEAN_MR2); older versions
        // fall back to the absolute form. Both use the left and right positions read at this
        // point.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            emiViewExpandableView.setIndicatorBounds(emiViewExpandableView.getLeft(), emiViewExpandableView.getRight());
        } else {
            emiViewExpandableView.setIndicatorBoundsRelative(emiViewExpandableView.getLeft(), emiViewExpandableView.getRight());
        }

        // If building or setting the adapter throws, the stack trace is printed and the list is
        // left without an adapter.
        try {
            PaymentEmiFirstLevelAdapter emiFirstLevelAdapter = new PaymentEmiFirstLevelAdapter(this, emiLists);
            emiViewExpandableView.setAdapter(emiFirstLevelAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }



    }


}
