package com.bradevex.app.ui.activity.MyAccount;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.activity.ProductDetailsActivity;
import com.bradevex.app.ui.adapter.MyAccountAdapter.RecentViewAdapter;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;

/**
 * Lists the products whose page this user opened, newest first; tapping a row opens
 * ProductDetailsActivity for that product.
 */
public class RecentViewItemActivity extends BaseActivity {

    @BindView(R.id.rvRecentViewList)
    RecyclerView recentViewRecyclerView;

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_recent_view_item);
        // Binding has to follow setContentView, because rvRecentViewList is looked up in that
        // layout.
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setToolbarTitle("Recent View");

        setRecentViewList();
    }

    private void setRecentViewList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recentViewRecyclerView.setLayoutManager(layoutManager);
        recentViewRecyclerView.setHasFixedSize(true);
        // The rows come from the app's preferences, where ProductDetailsActivity keeps each shown
        // product, so no network request is made for this screen.
        RecentViewAdapter adapter = new RecentViewAdapter(this, PreferenceService.GetRecentViewProducts());
        recentViewRecyclerView.setAdapter(adapter);

        adapter.SetOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int mPosition) {
                ProductDetailsActivity.productId = String.valueOf(adapter.getItem(mPosition).getId());
                gotoNewActivity(ProductDetailsActivity.class);
            }
        });
    }
}
