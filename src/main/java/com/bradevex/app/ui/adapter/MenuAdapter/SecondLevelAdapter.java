/*
 * Drives the middle level of the category menu, where each second-layer category is a group row
 * with its name and a plus or minus mark. A group with a third layer has one child row: a new
 * CustomExpandableListView whose ThirdLevelAdapter lists that whole third layer. Tapping a name
 * writes its id and name into ProductCategoryListActivity's static fields and posts a
 * NewActivityTransition for that activity on the default EventBus. FirstLevelAdapter creates one
 * instance for each top category whose child row is built.
 */
package com.bradevex.app.ui.adapter.MenuAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import com.bradevex.app.R;
import com.bradevex.app.constant.MenuColor;
import com.bradevex.app.event.NewActivityTransition;
import com.bradevex.app.model.ProductModel.response.SecondLayer;
import com.bradevex.app.ui.activity.Product.ProductCategoryListActivity;
import com.bradevex.app.ui.custom_view.CustomExpandableListView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SecondLevelAdapter extends BaseExpandableListAdapter {

    Context context;
    private List<SecondLayer> secondLayersData;

    public SecondLevelAdapter(Context context, List<SecondLayer> secondLayersData) {
        this.context = context;
        this.secondLayersData = secondLayersData;
    }


    @Override
    public int getGroupCount() {
        // The list passed in must not be null, since size() is called on it directly.
        return this.secondLayersData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A group has at most one child, the nested list of all its third-layer entries. A null or
        // empty third layer gives no child and hides the expand mark.
        if (secondLayersData.get(groupPosition).getThirdLayer() != null && secondLayersData.get(groupPosition).getThirdLayer().size() > 0)
            return 1;

        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return secondLayersData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The only child index is 0, so this returns 0 rather than any category data.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and change whenever the list does, matching hasStableIds
        // returning false.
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
        // A new layout is inflated on every call, so convertView is never reused and each row
        // starts from the layout's defaults.
        View secondLayerLayout = LayoutInflater.from(context).inflate(R.layout.layout_menu_second_layer, parent, false);
        LinearLayout rootView = (LinearLayout) secondLayerLayout.findViewById(R.id.secondLayerRootView);
        AppCompatTextView categoryNameTextView = (AppCompatTextView) secondLayerLayout.findViewById(R.id.secondLayerCategoryName);
        AppCompatImageView expandableIcon = (AppCompatImageView) secondLayerLayout.findViewById(R.id.expandableIcon);


        /***************set group name *********************/
        final SecondLayer secondLayer = secondLayersData.get(groupPosition);
        categoryNameTextView.setText(secondLayer.getCategoryName());


        // INVISIBLE keeps the mark's space in the row. When children exist, the mark shows minus
        // if expanded and plus if collapsed.
        if (getChildrenCount(groupPosition) < 1) {
            expandableIcon.setVisibility(View.INVISIBLE);
        } else {
            expandableIcon.setVisibility(View.VISIBLE);
            if (isExpanded) {
                expandableIcon.setImageResource(R.drawable.ic_substract);
            } else {
                expandableIcon.setImageResource(R.drawable.ic_add);
            }
        }


        // Only the name text opens the product list; taps elsewhere on the row are handled by the
        // list, which toggles the group.
        categoryNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both static fields are set before the post, so they hold this category when the
                // event is sent.
                ProductCategoryListActivity.categoryId = secondLayer.getCategoryId();
                ProductCategoryListActivity.categoryName = secondLayer.getCategoryName();
                EventBus.getDefault().post(new NewActivityTransition(ProductCategoryListActivity.class));
            }
        });
        return secondLayerLayout;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {


        // The child row is a complete nested list built fresh on each call, so its groups start
        // collapsed.
        CustomExpandableListView thirdLayersExpandableListView = new CustomExpandableListView(context);
        thirdLayersExpandableListView.setGroupIndicator(null);
        thirdLayersExpandableListView.setDivider(new ColorDrawable(Color.parseColor(MenuColor.MenuUnderLineColor)));
        thirdLayersExpandableListView.setDividerHeight(0);
        // setIndicatorBoundsRelative is only available from API 18, so older versions use
        // setIndicatorBounds.
        if (Build.VERSION.SDK_INT < 18)         // Build.VERSION_CODES.JELLY_BEAN_MR2
            thirdLayersExpandableListView.setIndicatorBounds(thirdLayersExpandableListView.getLeft(), thirdLayersExpandableListView.getRight());
        else
            thirdLayersExpandableListView.setIndicatorBoundsRelative(thirdLayersExpandableListView.getLeft(), thirdLayersExpandableListView.getRight());

        // getChildrenCount reports a child only for a non-empty third layer, so that list is
        // non-null whenever this child row is built.
        ThirdLevelAdapter thirdLevelAdapter = new ThirdLevelAdapter(context, secondLayersData.get(groupPosition).getThirdLayer());
        thirdLayersExpandableListView.setAdapter(thirdLevelAdapter);

        return thirdLayersExpandableListView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
