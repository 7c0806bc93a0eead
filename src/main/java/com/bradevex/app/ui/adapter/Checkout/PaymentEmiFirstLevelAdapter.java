/*
 * Shows EMI offers in two nested levels. Each EmiList is a group row showing its bank name on one
 * of four rotating colored badges. A group that has bank data gets one child: a new
 * CustomExpandableListView backed by a PaymentEmiSecondLevelAdapter over that bank's installment
 * plans. Every nested adapter and list view is kept in a list indexed by group position, so the
 * expand listener on each nested list can reach all of them. Expanding a plan marks it as the only
 * checked plan across every bank, redraws every stored nested adapter, and collapses the plan that
 * was expanded before it.
 */
package com.bradevex.app.ui.adapter.Checkout;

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
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.bradevex.app.R;
import com.bradevex.app.constant.MenuColor;
import com.bradevex.app.model.ProductModel.response.BankEMIInfo;
import com.bradevex.app.model.ProductModel.response.EmiList;
import com.bradevex.app.ui.custom_view.CustomExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class PaymentEmiFirstLevelAdapter extends BaseExpandableListAdapter {


    private Context context;
    private List<EmiList> emiLists;
    /**
     * Indexed by outer group position; slots for groups whose child view has not been built yet
     * stay null, so readers must skip nulls.
     */
    private List<PaymentEmiSecondLevelAdapter> adapterList;
    private List<CustomExpandableListView> expandableListViews;
    /**
     * Index value (BankEMIInfo.getIndex) of the most recently expanded plan, or -1 before any plan
     * has been expanded; it holds a plan index, not a list position.
     */
    private int lastSelectedIndex;


    public PaymentEmiFirstLevelAdapter(Context context, List<EmiList> emiLists) {
        this.context = context;
        this.emiLists = emiLists;

        adapterList = new ArrayList<>();
        expandableListViews = new ArrayList<>();

        lastSelectedIndex = -1;
    }

    @Override
    public int getGroupCount() {
        return emiLists.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A group gets exactly one child, the whole nested list, when it has at least one bank
        // entry; null or empty bank data gives no child, so that bank cannot be expanded.
        if (emiLists.get(i).getBankData() != null && emiLists.get(i).getBankData().size() > 0)
            return 1;

        return 0;
    }

    @Override
    public Object getGroup(int i) {
        return emiLists.get(i);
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
        // Ids are plain positions, so they are not stable across data changes.
        return false;
    }

    private void setColor(LinearLayout imageLayout, AppCompatTextView bankTitle, int resource, int color) {
        // View.setBackground exists only from API 16 (Jelly Bean), so older devices fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            imageLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, resource));
        } else {
            imageLayout.setBackground(ContextCompat.getDrawable(context, resource));
        }

        bankTitle.setTextColor(color);
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call and the recycled view argument is ignored, so no
        // state carries over between rows.
        view = LayoutInflater.from(context).inflate(R.layout.emi_first_layer, viewGroup, false);

        LinearLayout imageLayout = view.findViewById(R.id.imageLayout);
        AppCompatTextView bankTitle = view.findViewById(R.id.bankTitleTextView);

        bankTitle.setText(emiLists.get(i).getBankName());

        // Colors cycle every four banks: for example, group 5 gives 5 % 4 = 1 and uses the second
        // circle drawable and text color; remainder 3 falls to the last branch.
        int position = i % 4;

        if (position == 0) {

            setColor(imageLayout, bankTitle, R.drawable.circle_emi_provide_one, context.getResources().getColor(R.color.emiColorProviderOne));

        } else if (position == 1) {

            setColor(imageLayout, bankTitle, R.drawable.circle_emi_provide_two, context.getResources().getColor(R.color.emiColorProviderTwo));

        } else if (position == 2) {

            setColor(imageLayout, bankTitle, R.drawable.circle_emi_provide_three, context.getResources().getColor(R.color.emiColorProviderThree));

        } else {
            setColor(imageLayout, bankTitle, R.drawable.circle_emi_provide_four, context.getResources().getColor(R.color.emiColorProviderFour));

        }


        getChildrenCount(i);

        return view;
    }

    /**
     * Keeps adapterList indexed by group position: an existing slot at pos is replaced, otherwise
     * the list is padded with null up to pos and the adapter is placed at index pos.
     */
    private void addAdapter(int pos, PaymentEmiSecondLevelAdapter adapter) {

        // Replace the adapter at pos if present, otherwise append
        int id = -1;
        for (int i = 0; i < adapterList.size(); i++) {
            if (i == pos) {
                id = i;
                break;
            }
        }
        // Example: with one stored adapter and pos 3, id stays -1, nulls fill indices 1 and 2, and
        // the adapter lands at index 3.
        if (id != -1) {
            adapterList.set(id, adapter);
        } else {
            while (adapterList.size() < pos) adapterList.add(null);
            adapterList.add(adapter);
        }
    }


    /**
     * Same position-indexed store as addAdapter, used for the nested list views that the expand
     * listener later collapses.
     */
    private void addExpandableList(int pos, CustomExpandableListView listView) {

        // Replace the list view at pos if present, otherwise append
        int id = -1;
        for (int i = 0; i < expandableListViews.size(); i++) {
            if (i == pos) {
                id = i;
                break;
            }
        }
        if (id != -1) {
            expandableListViews.set(id, listView);
        } else {
            while (expandableListViews.size() < pos) expandableListViews.add(null);
            expandableListViews.add(listView);
        }
    }


    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {

        // A new nested list is created on each call and replaces the view stored for this group
        // position; its tag holds the group's EmiList, so the expand listener can map a stored
        // view back to its bank data.
        CustomExpandableListView expandableListView = new CustomExpandableListView(context);

        // Set Tag - Non UI Working
        expandableListView.setTag(emiLists.get(i));

        // Hide Group indicator
        expandableListView.setGroupIndicator(null);

        // Set Divider
        expandableListView.setDivider(new ColorDrawable(Color.parseColor(MenuColor.PageBackgroundColor)));
        expandableListView.setDividerHeight(2);

        // setIndicatorBoundsRelative exists only from API 18 (Jelly Bean MR2), so older devices
        // use setIndicatorBounds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            expandableListView.setIndicatorBounds(expandableListView.getLeft(), expandableListView.getRight());
        } else {
            expandableListView.setIndicatorBoundsRelative(expandableListView.getLeft(), expandableListView.getRight());
        }

        // Each nested adapter gets the group's bank entries and the product price; the price
        // appears unchanged in every plan's breakdown.
        final PaymentEmiSecondLevelAdapter adapter = new PaymentEmiSecondLevelAdapter(context, emiLists.get(i).getBankData(), emiLists.get(i).getProductPrice());
        expandableListView.setAdapter(adapter);

        // Add Adapter to list
        addAdapter(i, adapter);

        // Add ExpandableList to List
        addExpandableList(i, expandableListView);


        // The listener captures this group's adapter, so groupPosition is looked up among this
        // bank's entries only.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                // Store Index
                BankEMIInfo bankEMIInfo = (BankEMIInfo) adapter.getGroup(groupPosition);

                // Mark only the expanded entry as checked
                for (int i = 0; i < emiLists.size(); i++) {

                    // Every bank's entries are scanned, so checking a plan also unchecks the plans
                    // of all other banks; matching is by getIndex, so all entries sharing that
                    // index end up checked.
                    List<BankEMIInfo> localEmiInfoList = emiLists.get(i).getBankData();
                    if (localEmiInfoList == null) continue;

                    for (int j = 0; j < localEmiInfoList.size(); j++) {
                        BankEMIInfo info = localEmiInfoList.get(j);

                        if (info.getIndex() == bankEMIInfo.getIndex()) info.setChecked(true);
                        else info.setChecked(false);

                    }
                }

                // Notify Data
                for (int i = 0; i < adapterList.size(); i++) {
                    // Every nested adapter built so far is refreshed so its radio icons show the
                    // new checked flags; null slots are skipped.
                    if (adapterList.get(i) != null) adapterList.get(i).notifyDataSetChanged();
                }


                // Block Multiple Expand
                if (lastSelectedIndex != -1 && lastSelectedIndex != bankEMIInfo.getIndex()) {

                    for (int i = 0; i < expandableListViews.size(); i++) {

                        CustomExpandableListView expandableListView = expandableListViews.get(i);
                        if (expandableListView == null) continue;

                        // Views are stored only when getChildView runs, which happens only for
                        // groups that report a child, so the tagged bank data here is non-empty.
                        EmiList localEmiList = (EmiList) expandableListView.getTag();
                        boolean isFound = false;

                        for (int j = 0; j < localEmiList.getBankData().size(); j++) {

                            BankEMIInfo localBankEMIInfo = localEmiList.getBankData().get(j);

                            if (localBankEMIInfo.getIndex() == lastSelectedIndex) {

                                // j is the plan's position in that nested list's bank entry list,
                                // which is also its group position in the nested adapter.
                                expandableListViews.get(i).collapseGroup(j);
                                isFound = true;
                                break;
                            }

                        }

                        // The search stops at the first view that holds the previous plan.
                        if (isFound) {
                            break;
                        }

                    }
                }

                // This is recorded after the collapse check so that the comparison above still
                // sees the previous plan.
                lastSelectedIndex = bankEMIInfo.getIndex();

            }
        });

        return expandableListView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
