/*
 * Lists the leaf categories of the menu as group rows that never expand. Each row shows a name,
 * and a tap anywhere on its root layout stores the category's id and name in
 * ProductCategoryListActivity's static fields. It then posts a NewActivityTransition for that
 * activity on the default EventBus. SecondLevelAdapter creates one instance for each second-layer
 * category whose child row is built.
 */
package com.bradevex.app.ui.adapter.MenuAdapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import com.bradevex.app.R;
import com.bradevex.app.event.NewActivityTransition;
import com.bradevex.app.model.ProductModel.response.ThirdLayer;
import com.bradevex.app.ui.activity.Product.ProductCategoryListActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ThirdLevelAdapter extends BaseExpandableListAdapter {

    Context context;
    private List<ThirdLayer> thirdLayerData;

    public ThirdLevelAdapter(Context context, List<ThirdLayer> thirdLayerData) {
        this.context = context;
        this.thirdLayerData = thirdLayerData;
    }


    @Override
    public int getGroupCount() {
        // The list passed in must not be null, since size() is called on it directly.
        return this.thirdLayerData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Leaves have no children, so the list has no child rows to request from this adapter.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return thirdLayerData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With no children, this child lookup and the one below have no valid index to serve.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new layout is inflated on every call rather than reusing convertView.
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_menu_third_layer, parent, false);
        final LinearLayout rootView = (LinearLayout) layout.findViewById(R.id.thirdLayerRootView);
        AppCompatTextView categoryNameTextView = (AppCompatTextView) layout.findViewById(R.id.thirdLayerCategoryName);

        /***************set group name *********************/
        final ThirdLayer thirdLayer = thirdLayerData.get(groupPosition);
        categoryNameTextView.setText(thirdLayer.getCategoryName());


        // The click handler is attached on every call to the newly inflated root, so each row
        // reports its own category.
        onThirdLayerCategoryItemClick(thirdLayer, rootView);

        return layout;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Every group has zero children, so this method does not supply any visible view and
        // returns whatever was passed in.
        return convertView;
    }


    private void onThirdLayerCategoryItemClick(final ThirdLayer thirdLayer, LinearLayout rootView) {

        // Unlike the upper levels, the whole row is the tap target, not just the name text.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static fields are assigned before posting, so they carry this leaf's id and
                // name when the event is sent.
                ProductCategoryListActivity.categoryId = thirdLayer.getCategoryId();
                ProductCategoryListActivity.categoryName = thirdLayer.getCategoryName();
                EventBus.getDefault().post(new NewActivityTransition(ProductCategoryListActivity.class));
            }
        });
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
