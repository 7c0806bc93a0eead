/*
 * Builds the top level of a two-level EMI list. Each group row is a bank from the EmiList entries,
 * and its one child is a nested expandable list of that bank's plans. The nested list is driven by
 * ProductEmiSecondLevelAdapter, which receives the bank's plan list and the product price. Group
 * rows are coloured by position, cycling through four pairs of drawable and text colour via
 * setColor. Views are inflated or created anew on every call, and positions double as ids, so
 * hasStableIds reports false.
 */
package com.bradevex.app.ui.adapter.ProductDetailsPageAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import com.bradevex.app.R;
import com.bradevex.app.constant.MenuColor;
import com.bradevex.app.model.ProductModel.response.EmiList;
import com.bradevex.app.ui.custom_view.CustomExpandableListView;

import java.util.List;

public class ProductEmiFirstLevelAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference; getGroupCount reads its size directly, so the list must not be null.
     */
    private List<EmiList> emiLists;

    public ProductEmiFirstLevelAdapter(Context context,List<EmiList>emiLists){
        this.context = context;
        this.emiLists = emiLists;
    }

    @Override
    public int getGroupCount() {
        return emiLists.size();
    }

    // A bank with EMI options has a single child: the nested list of its plans.
    @Override
    public int getChildrenCount(int groupPosition) {
        // A bank whose plan list is null or empty gets 0 children, so its row has nothing to
        // expand.
        return emiLists.get(groupPosition).getBankData() != null && emiLists.get(groupPosition).getBankData().size() > 0 ?1:0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return emiLists.get(groupPosition) ;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child carries no data of its own, because the child view reads the group's bank
        // data, so only the position is returned.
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

    /**
     * setBackground exists only from API 16, so older devices fall back to setBackgroundDrawable
     * for the same drawable.
     */
    private void setColor(LinearLayout linearLayout,AppCompatTextView textView,int drawable,int color) {

        if (Build.VERSION.SDK_INT < 16){
            linearLayout.setBackgroundDrawable(ContextCompat.getDrawable(context,drawable));
        }
        else {
            linearLayout.setBackground(ContextCompat.getDrawable(context,drawable));
        }
        textView.setTextColor(color);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        LayoutInflater mLLayoutInflater = LayoutInflater.from(context);

        View view = mLLayoutInflater.inflate(R.layout.emi_first_layer, parent, false);

        LinearLayout linearLayout = view.findViewById(R.id.imageLayout);
        AppCompatTextView bankTitleTextView = view.findViewById(R.id.bankTitleTextView);

        bankTitleTextView.setText(emiLists.get(groupPosition).getBankName());

        // Cycle through four provider colours by group position.
        int i = groupPosition%4;

        // For example, group 5 gives 5 % 4 = 1 and takes the second provider's colours, the same
        // as group 1.
        if (i == 0){
            setColor(linearLayout,bankTitleTextView,R.drawable.circle_emi_provide_one,context.getResources().getColor(R.color.emiColorProviderOne));
        }
        else if (i == 1){
            setColor(linearLayout,bankTitleTextView,R.drawable.circle_emi_provide_two,context.getResources().getColor(R.color.emiColorProviderTwo));
        }
        else if (i == 2){
            setColor(linearLayout,bankTitleTextView,R.drawable.circle_emi_provide_three,context.getResources().getColor(R.color.emiColorProviderThree));
        }
        else {
            setColor(linearLayout,bankTitleTextView,R.drawable.circle_emi_provide_four,context.getResources().getColor(R.color.emiColorProviderFour));
        }
        getChildrenCount(groupPosition);

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // A new nested list is created for every call and becomes the whole child row of this
        // bank.
        CustomExpandableListView emiShowBoxExpandable = new CustomExpandableListView(context);

        // Removes the default group arrow; the second-level rows draw their own up and down
        // arrows.
        emiShowBoxExpandable.setGroupIndicator(null);
        emiShowBoxExpandable.setDivider(new ColorDrawable(Color.parseColor(MenuColor.PageBackgroundColor)));
        // Two pixels, since setDividerHeight takes a pixel value.
        emiShowBoxExpandable.setDividerHeight(2);

        // setIndicatorBoundsRelative was added in API 18, so earlier versions use
        // setIndicatorBounds instead.
        if (Build.VERSION.SDK_INT < 18){
            emiShowBoxExpandable.setIndicatorBounds(emiShowBoxExpandable.getLeft(),emiShowBoxExpandable.getRight());
        }
        else {
            emiShowBoxExpandable.setIndicatorBoundsRelative(emiShowBoxExpandable.getLeft(), emiShowBoxExpandable.getRight());
        }

        // The product price is passed down so that each plan's breakdown row can show it beside
        // the interest and the total.
        ProductEmiSecondLevelAdapter productEmiSecondLevelAdapter = new ProductEmiSecondLevelAdapter(context,emiLists.get(groupPosition).getBankData(),
                emiLists.get(groupPosition).getProductPrice());
        emiShowBoxExpandable.setAdapter(productEmiSecondLevelAdapter);

        return emiShowBoxExpandable;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
