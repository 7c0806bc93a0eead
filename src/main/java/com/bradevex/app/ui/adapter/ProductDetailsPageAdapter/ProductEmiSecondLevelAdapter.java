/*
 * Fills the nested list shown inside one bank's row. Each group is one EMI plan from the bank's
 * BankEMIInfo list, showing its month text and monthly payment. Each group has exactly one child,
 * a cost breakdown. The breakdown shows the product price given to the constructor, which is the
 * same for every plan, together with the plan's own interest and total amount exactly as the model
 * holds them, since nothing is computed here. Amounts are formatted with
 * StringValue.bdtFormatWithZeroDecimalPoint and prefixed with the currency string.
 */
package com.bradevex.app.ui.adapter.ProductDetailsPageAdapter;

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

public class ProductEmiSecondLevelAdapter extends BaseExpandableListAdapter {
    Context context;
    /**
     * Set once by the constructor and shown unchanged in every plan's breakdown.
     */
    private double productPrice;
    private List<BankEMIInfo> bankEMIInfos;

    public ProductEmiSecondLevelAdapter(Context context,List<BankEMIInfo> bankEMIInfos,double productPrice){
        this.context = context;
        this.bankEMIInfos = bankEMIInfos;
        this.productPrice = productPrice;
    }

    @Override
    public int getGroupCount() {
        return bankEMIInfos.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every plan has exactly one breakdown child, so each group can always expand.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return bankEMIInfos.get(groupPosition) ;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition ;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition ;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition ;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View view = mLayoutInflater.inflate(R.layout.emi_second_layer, parent, false);

        AppCompatTextView emiTitleTextView = view.findViewById(R.id.emiTitleTextView);
        AppCompatTextView emiPriceTextView = view.findViewById(R.id.emiPriceTextView);
        AppCompatImageView radioViewImageView  = view.findViewById(R.id.radioView);
        // The radio image in this row layout is hidden for every plan in this list.
        radioViewImageView.setVisibility(View.GONE);
        AppCompatImageView arrowImageView = view.findViewById(R.id.arrowImageView);

        BankEMIInfo bankEMIInfo = bankEMIInfos.get(groupPosition);
        emiTitleTextView.setText(bankEMIInfo.getMonth());

        double emiPrice = bankEMIInfo.getPerMonthPayment();
        // Joins the currency string, the formatted amount and "/month" with no spaces between
        // them.
        emiPriceTextView.setText(context.getResources().getString(R.string.bdt_currency)+
                StringValue.bdtFormatWithZeroDecimalPoint(emiPrice)+"/month");

        // isExpanded comes from the hosting ExpandableListView, so the arrow points up for an open
        // plan and down for a closed one.
        if (isExpanded){
            arrowImageView.setImageResource(R.drawable.emi_up_arrow);
        }
        else {
            arrowImageView.setImageResource(R.drawable.emi_down_arrow);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        LayoutInflater mLayoutInflater = LayoutInflater.from(context);

        View view = mLayoutInflater.inflate(R.layout.emi_third_layer, parent, false);

        AppCompatTextView priceTextView = view.findViewById(R.id.priceTextView);
        AppCompatTextView interestTextView = view.findViewById(R.id.interestTextView);
        AppCompatTextView payableAmountTextView = view.findViewById(R.id.payableAmountTextView);

        // The child's plan is found by its group position; the child position is always 0 because
        // each group has one child.
        BankEMIInfo bankEMIInfo = bankEMIInfos.get(groupPosition);

        // The same price for every plan, taken from the constructor rather than from the plan.
        double price = productPrice;
        priceTextView.setText(context.getResources().getString(R.string.bdt_currency)+
                StringValue.bdtFormatWithZeroDecimalPoint(price));

        double interest = bankEMIInfo.getInterest();
        interestTextView.setText(context.getResources().getString(R.string.bdt_currency)+
                StringValue.bdtFormatWithZeroDecimalPoint(interest));

        // Read from the plan as given and not recomputed from the price plus the interest, so the
        // three figures show whatever the model holds.
        double totalPayableAmount = bankEMIInfo.getTotalAmount();
        payableAmountTextView.setText(context.getResources().getString(R.string.bdt_currency)+
                StringValue.bdtFormatWithZeroDecimalPoint(totalPayableAmount));

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
