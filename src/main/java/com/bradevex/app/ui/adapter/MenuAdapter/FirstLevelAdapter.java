/*
 * Drives the top level of a three-level category menu built from nested ExpandableListViews. Each
 * top category is a group row with its name, an icon or a not-found placeholder, and a plus or
 * minus mark. When a category has a second layer it gets exactly one child row: a new
 * CustomExpandableListView backed by SecondLevelAdapter for that whole layer, and
 * SecondLevelAdapter nests ThirdLevelAdapter the same way. Tapping a category name stores its id
 * and name in static fields of ProductCategoryListActivity, then posts a NewActivityTransition for
 * that activity on the default EventBus.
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

import com.bradevex.app.R;
import com.bradevex.app.constant.MenuColor;
import com.bradevex.app.event.NewActivityTransition;
import com.bradevex.app.model.ProductModel.response.Category;
import com.bradevex.app.ui.activity.Product.ProductCategoryListActivity;
import com.bradevex.app.ui.custom_view.CustomExpandableListView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FirstLevelAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<Category> categoryData;

    /**
     * Constructor which mandatory fields  .
     *
     * @param context      - context used for inflating and image loading
     * @param categoryData - first layer category list
     */
    public FirstLevelAdapter(Context context, List<Category> categoryData) {
        this.context = context;
        this.categoryData = categoryData;
    }


    @Override
    public int getGroupCount() {
        return this.categoryData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A group has at most one child, the single nested list holding all its second-layer
        // entries. A null or empty second layer means no child and no expand mark.
        if (categoryData.get(groupPosition).getSecondLayer() != null && categoryData.get(groupPosition).getSecondLayer().size() > 0)
            return 1;

        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categoryData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only child index 0 exists, so this returns 0. The nested list, not this object, carries
        // the data.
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
        // Ids are positions, which shift when the list changes, so they are not declared stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new layout is inflated on every call and convertView is not reused, so nothing from
        // another row carries over.
        View parentHeaderLayout = LayoutInflater.from(context).inflate(R.layout.layout_menu_first_layer, parent, false);
        AppCompatTextView categoryNameTextView = (AppCompatTextView) parentHeaderLayout.findViewById(R.id.categoryName);
        final AppCompatImageView expandableIcon = (AppCompatImageView) parentHeaderLayout.findViewById(R.id.expandableIcon);

        final AppCompatImageView categoryIconImageView = (AppCompatImageView) parentHeaderLayout.findViewById(R.id.categoryIconImageView);
        final View categoryIconNotFoundView = parentHeaderLayout.findViewById(R.id.categoryIconNotFoundView);

        /***************set group name *********************/
        final Category category = categoryData.get(groupPosition);
        categoryNameTextView.setText(category.getMainCategoryName());


        /******************* set group icon image*******************************/
        if (category.getCategoryIcon() != null && category.getCategoryIcon().length() > 0) {
            categoryIconNotFoundView.setVisibility(View.GONE);
            categoryIconImageView.setVisibility(View.VISIBLE);
            Picasso.with(context).load(category.getCategoryIcon()).fit().into(categoryIconImageView, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    categoryIconImageView.setVisibility(View.GONE);
                    categoryIconNotFoundView.setVisibility(View.VISIBLE);


                }
            });
        } else {
            categoryIconImageView.setVisibility(View.GONE);
            categoryIconNotFoundView.setVisibility(View.VISIBLE);
        }


        // INVISIBLE rather than GONE keeps the space the mark takes up in the row.
        if (getChildrenCount(groupPosition) < 1) {
            expandableIcon.setVisibility(View.INVISIBLE);
        } else {
            expandableIcon.setVisibility(View.VISIBLE);
            // The mark follows the expand state passed in: minus when the group is open, plus when
            // it is closed.
            if (isExpanded) {
                expandableIcon.setImageResource(R.drawable.ic_substract);
            } else {
                expandableIcon.setImageResource(R.drawable.ic_add);
            }
        }

        // Only the name text opens the product list; taps elsewhere on the row are left to the
        // list, which expands or collapses the group.
        categoryNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static fields are assigned before the post, so they already hold this
                // category when the event goes out.
                ProductCategoryListActivity.categoryId = category.getMainCategoryId();
                ProductCategoryListActivity.categoryName = category.getMainCategoryName();
                EventBus.getDefault().post(new NewActivityTransition(ProductCategoryListActivity.class));
            }
        });


        return parentHeaderLayout;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // The child row is a whole list view, built on each call, that wraps this group's second
        // layer.
        CustomExpandableListView childListView = new CustomExpandableListView(context);
        childListView.setGroupIndicator(null);
        childListView.setDivider(new ColorDrawable(Color.parseColor(MenuColor.MenuUnderLineColor)));
        childListView.setDividerHeight(0);
        // setIndicatorBoundsRelative exists only from API 18, so older devices use the absolute
        // variant.
        if (Build.VERSION.SDK_INT < 18)         // Build.VERSION_CODES.JELLY_BEAN_MR2
            childListView.setIndicatorBounds(childListView.getLeft(), childListView.getRight());
        else
            childListView.setIndicatorBoundsRelative(childListView.getLeft(), childListView.getRight());

        // A new list and a new adapter are made on each call, so the nested list starts with every
        // second-layer group collapsed.
        childListView.setAdapter(new SecondLevelAdapter(context, categoryData.get(groupPosition).getSecondLayer()));

        return childListView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
