/*
 * Adapts a list of categories for list-style views, showing each category's main category name in
 * a row inflated from item_category. Rows are looked up by position in the same list that was
 * given to the base adapter.
 */
package com.bradevex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradevex.app.R;
import com.bradevex.app.model.ProductModel.response.Category;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter<Category> {

    List<Category> categoryList;
    Context context;

    public CategoryAdapter(Context context, int resource, List<Category> categoryList) {

        // The base adapter gets the same list, so its item count follows the list that getView
        // reads.
        super(context, resource,categoryList);
        this.context = context;
        this.categoryList = categoryList;

    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not reused; each call inflates a new row and sets its name.
        LayoutInflater inflater = LayoutInflater.from(context);
        View categoryView = inflater.inflate(R.layout.item_category, parent, false);

        TextView categoryName = categoryView.findViewById(R.id.tv_category_name);
        categoryName.setText(categoryList.get(position).getMainCategoryName());

        return categoryView;
    }
}
