/*
 * Shows the signed-in user's orders as a list and opens the details screen for a tapped order.
 * After the layout is set and bound, onViewCreated starts a request for the user's orders. The
 * reply comes back through onEvent, which either shows the empty-state panel or fills orderList
 * and builds the adapter. A tap stores the chosen order in OrderDetailsActivity's static field
 * before that screen starts.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.binjar.prefsdroid.Preference;
import com.bradevex.app.R;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.model.MyAccount.response.OrderListData;
import com.bradevex.app.model.MyAccount.response.OrderListResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.adapter.MyAccountAdapter.OrderAdapter;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.rvOrderList)
    RecyclerView orderListRecyclerView;
    @BindView(R.id.orderListView)
    LinearLayout orderListView;
    @BindView(R.id.noOrderListView)
    RelativeLayout noOrderListView;
    private List<OrderListData> orderList;

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_my_order);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setToolbarTitle("My Order");
        // Starts as an empty list, so orderList is never null even if no order ever arrives.
        orderList = new ArrayList<>();
        getAllOrder();
    }

    private void getAllOrder() {
        // The user id comes from the UserInfo object stored in preferences under USER_INFO.
        UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
        NetworkServiceHandler.processCallBack(RestClient.get().getAllOrder(userInfo.getUserId()), MyOrderActivity.this);
    }

    @SuppressWarnings("unused")
    public void onEvent(OrderListResponse response) {
        // A null or empty list shows the no-orders panel, and orderList keeps what it held before,
        // which is the empty list on first load.
        if (response.getData() == null || response.getData().size() <= 0) {
            orderListView.setVisibility(View.GONE);
            noOrderListView.setVisibility(View.VISIBLE);
        } else {
            this.orderList = response.getData();
            setOrderAdapter();
            noOrderListView.setVisibility(View.GONE);
            orderListView.setVisibility(View.VISIBLE);
        }
    }

    private void setOrderAdapter() {
        // The layout manager and adapter are built anew each time a non-empty response arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        orderListRecyclerView.setLayoutManager(layoutManager);
        orderListRecyclerView.setHasFixedSize(true);
        final OrderAdapter adapter = new OrderAdapter(this, orderList);
        orderListRecyclerView.setAdapter(adapter);

        adapter.SetOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int mPosition) {
                // The order must be stored before the screen starts, because OrderDetailsActivity
                // reads this field when its view is created and closes itself if it is null.
                OrderDetailsActivity.orderListData = adapter.getItem(mPosition);
                gotoNewActivity(OrderDetailsActivity.class);
            }
        });
    }
}
