/*
 * Lists one bank's installment plans as groups, each with exactly one child that breaks down the
 * product price, interest and total payable for that plan. The group row shows the month text, the
 * per-month payment, an arrow that follows the expanded state and a radio icon that follows the
 * entry's checked flag. The first-level adapter sets those flags and then calls
 * notifyDataSetChanged here.
 */
package com.bradevex.app.ui.adapter.Checkout;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.bradevex.app.R;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.model.ProductModel.response.BankEMIInfo;

import java.util.List;

public class PaymentEmiSecondLevelAdapter extends BaseExpandableListAdapter {

    Context context;

    private List<BankEMIInfo> bankEMIInfos;
    /**
     * This is the same value for every plan; only interest and total come from each entry.
     */
    private double productPrice;

    public PaymentEmiSecondLevelAdapter(Context context, List<BankEMIInfo> bankEMIInfos, double productPrice) {
        this.context = context;
        this.bankEMIInfos = bankEMIInfos;
        this.productPrice = productPrice;
    }


    @Override
    public int getGroupCount() {
        return bankEMIInfos.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Every plan has its breakdown row, so any plan can be expanded.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return bankEMIInfos.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return i1;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {

        // Rows are always inflated fresh, and both icons are set in each branch below.
        view = LayoutInflater.from(context).inflate(R.layout.emi_second_layer, viewGroup, false);

        AppCompatTextView title = view.findViewById(R.id.emiTitleTextView);
        AppCompatTextView emiPrice = view.findViewById(R.id.emiPriceTextView);

        AppCompatImageView arrow = view.findViewById(R.id.arrowImageView);
        AppCompatImageView radio = view.findViewById(R.id.radioView);


        BankEMIInfo emiInfo = bankEMIInfos.get(i);

        title.setText(emiInfo.getMonth());
        // The text is the currency string, then the amount formatted by
        // StringValue.bdtFormatWithZeroDecimalPoint, then the literal "/month".
        emiPrice.setText(context.getResources().getString(R.string.bdt_currency) + StringValue.bdtFormatWithZeroDecimalPoint(emiInfo.getPerMonthPayment()) + "/month");

        // The expanded flag picks the up or down arrow.
        if (isExpanded) {
            arrow.setImageResource(R.drawable.emi_up_arrow);
        } else {
            arrow.setImageResource(R.drawable.emi_down_arrow);
        }


        // The checked flag is written by the first-level adapter's expand listener, which marks a
        // single plan index across all banks.
        if (emiInfo.isChecked()) {
            radio.setImageResource(R.drawable.radio_fill);
        } else {
            radio.setImageResource(R.drawable.radio_stock);
        }


        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {

        view = LayoutInflater.from(context).inflate(R.layout.emi_third_layer, viewGroup, false);

        AppCompatTextView priceProductTextView = view.findViewById(R.id.priceTextView);
        AppCompatTextView interestTextView = view.findViewById(R.id.interestTextView);
        AppCompatTextView payableTextView = view.findViewById(R.id.payableAmountTextView);


        // The child position is ignored because each group has a single child; the entry comes
        // from the group position.
        BankEMIInfo emiInfo = bankEMIInfos.get(i);

        priceProductTextView.setText(context.getResources().getString(R.string.bdt_currency) + StringValue.bdtFormatWithZeroDecimalPoint(productPrice));
        interestTextView.setText(context.getResources().getString(R.string.bdt_currency) + StringValue.bdtFormatWithZeroDecimalPoint(emiInfo.getInterest()));
        payableTextView.setText(context.getResources().getString(R.string.bdt_currency) + StringValue.bdtFormatWithZeroDecimalPoint(emiInfo.getTotalAmount()));


        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
