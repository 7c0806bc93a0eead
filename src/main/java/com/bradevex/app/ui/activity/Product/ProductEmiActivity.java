/*
 * Shows EMI options in an expandable list that keeps at most one group open. The data is read from
 * the static emiLists, which this class never fills, so it has to be set before the screen is
 * shown. It stays as last set between visits.
 */
package com.bradevex.app.ui.activity.Product;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.constant.MenuColor;
import com.bradevex.app.model.ProductModel.response.EmiList;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.adapter.ProductDetailsPageAdapter.ProductEmiFirstLevelAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductEmiActivity extends BaseActivity implements ExpandableListView.OnGroupExpandListener {

    @BindView(R.id.emiView)
    ExpandableListView emiViewExpandableView;

    /**
     * Starts at 0, so the first expansion of any other group also collapses group 0, which is
     * harmless if it is closed.
     */
    private int expandedGroupPosition = 0;
    public static List<EmiList> emiLists = new ArrayList<>();

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_product_emi);
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setToolbarTitle("EMI Available");
        populateEmiView();
    }

    private void populateEmiView() {

        // set divider in list view
        ColorDrawable divider = new ColorDrawable(Color.parseColor(MenuColor.MenuUnderLineColor));
        emiViewExpandableView.setDivider(divider);
        // A divider height of zero means the divider drawable is set but takes no space.
        emiViewExpandableView.setDividerHeight(0);

        // Below API 18 only absolute indicator bounds exist. Newer versions use relative bounds,
        // which follow layout direction.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            emiViewExpandableView.setIndicatorBounds(emiViewExpandableView.getLeft(), emiViewExpandableView.getRight());
        } else {
            emiViewExpandableView.setIndicatorBoundsRelative(emiViewExpandableView.getLeft(), emiViewExpandableView.getRight());
        }

        try {
            ProductEmiFirstLevelAdapter emiFirstLevelAdaptor = new ProductEmiFirstLevelAdapter(this, emiLists);
            emiViewExpandableView.setAdapter(emiFirstLevelAdaptor);
            emiViewExpandableView.setOnGroupExpandListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGroupExpand(int i) {
        // Opening group 1 and then group 3 collapses 1 and stores 3. Expanding the stored group
        // again collapses nothing.
        if (i != expandedGroupPosition) {
            emiViewExpandableView.collapseGroup(expandedGroupPosition);
        }

        expandedGroupPosition = i;
    }
}
