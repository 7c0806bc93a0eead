/*
 * Feeds a ViewPager with one narrow page per checkout step. Each page shows the step's name in
 * that step's color, followed by an arrow on every page except the last. Pages are plain views:
 * instantiateItem inflates one and adds it to the container, destroyItem removes it, and
 * isViewFromObject matches a page to its key by identity.
 */
package com.bradevex.app.ui.adapter.Checkout;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bradevex.app.R;
import com.bradevex.app.constant.CheckoutStepName;

import java.util.ArrayList;
import java.util.List;

public class CheckoutMethodAdapter extends PagerAdapter {

    private Context context;
    /**
     * A copy at construction; UpdateList replaces it with the caller's list by reference.
     */
    private List<CheckoutStepName> checkoutStepNames;

    public CheckoutMethodAdapter(Context context, List<CheckoutStepName> checkoutStepNames) {
        this.context = context;
        this.checkoutStepNames = new ArrayList<>();
        this.checkoutStepNames.addAll(checkoutStepNames);
    }

    @Override
    public int getCount() {
        return checkoutStepNames.size();
    }

    /**
     * Each page takes 0.42 of the pager width, so about 1 / 0.42 ≈ 2.4 pages are visible at once.
     */
    @Override
    public float getPageWidth(int position) {
        return (float) 0.42;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CheckoutStepName checkoutStepName = checkoutStepNames.get(position);


        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View checkoutStepView = inflater.inflate(R.layout.layout_method_name, container, false);

        AppCompatTextView methodNameTextView = checkoutStepView.findViewById(R.id.methodName);
        AppCompatImageView arrowImageView = checkoutStepView.findViewById(R.id.arrowImageView);
        // Only the last index has no arrow; with three steps, pages 0 and 1 show one and page 2
        // does not.
        if(position == checkoutStepNames.size() - 1){
            arrowImageView.setVisibility(View.GONE);
        }else{
            arrowImageView.setVisibility(View.VISIBLE);
        }

        methodNameTextView.setText(checkoutStepName.getName());

        // Color.parseColor throws IllegalArgumentException if the step's color code is not a color
        // string it recognises.
        methodNameTextView.setTextColor(Color.parseColor(checkoutStepName.getColorCode()));

        container.addView(checkoutStepView);
        return checkoutStepView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs the root of layout_method_name to be a RelativeLayout; any other root
        // type throws ClassCastException here.
        container.removeView( (RelativeLayout) object);
    }

    public void UpdateList(List<CheckoutStepName> checkoutStepNames){
        this.checkoutStepNames = checkoutStepNames;
        notifyDataSetChanged();
    }

    /**
     * POSITION_NONE marks every existing page as gone, so notifyDataSetChanged destroys all pages
     * and rebuilds them from the new list. This also moves the hidden arrow to the new last step.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
