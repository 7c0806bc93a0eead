/*
 * Shows the user's orders as cards with name, grand total, date, status and order number, and
 * reports card taps to an optional OnItemClickListener. The adapter copies the given list once in
 * its constructor and has no method to replace it, so new data needs a new adapter. getItem
 * returns the order at a position, such as one reported by a click.
 */
package com.bradevex.app.ui.adapter.MyAccountAdapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradevex.app.R;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.model.MyAccount.response.OrderListData;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    private Context context;
    private List<OrderListData> orderList;
    OnItemClickListener mItemClickListener;

    public OrderAdapter(Context context, List<OrderListData> orderList) {

        this.context = context;


        // A copy, so later changes to the caller's list are not seen; a null argument throws here.
        this.orderList = new ArrayList<>();
        this.orderList.addAll(orderList);
    }

    public OrderListData getItem(int pos) {
        return orderList.get(pos);
    }


    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;


        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_order, parent, false);
        return new OrderViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final OrderViewHolder holder, int position) {
        final OrderListData orderListData = orderList.get(position);
        holder.nameTextView.setText(orderListData.getName());
        // The grand total arrives as text and is parsed to a double before formatting; text that
        // is not a number, or null, makes parseDouble throw and the bind fails. For example,
        // "1250.0000" becomes 1250.0 and is then formatted into the final_price string.
        holder.grandTotalTextView.setText(context.getResources().getString(R.string.final_price,
                StringValue.bdtFormatWithZeroDecimalPoint(Double.parseDouble(orderListData.getGrandTotal()))));
        // Date, status and order number are shown exactly as received.
        holder.dateTextView.setText(orderListData.getCreatedAt());
        holder.statusTextView.setText(orderListData.getStatus());
        holder.orderIdTextView.setText(orderListData.getIncrementId());

    }


    @Override
    public int getItemCount() {
        if (orderList == null) {
            return 0;
        }
        return orderList.size();
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AppCompatTextView nameTextView, grandTotalTextView, dateTextView, statusTextView, orderIdTextView;
        private CardView cardView;

        public OrderViewHolder(View view) {
            super(view);
            statusTextView = (AppCompatTextView) view.findViewById(R.id.statusTextView);
            grandTotalTextView = (AppCompatTextView) view.findViewById(R.id.orderPriceTextView);
            nameTextView = view.findViewById(R.id.nameTextView);
            dateTextView = view.findViewById(R.id.dateTextView);
            orderIdTextView = view.findViewById(R.id.orderIdTextView);

            cardView = (CardView) view.findViewById(R.id.cardView);
            // Only the card forwards taps; a tap elsewhere in the row does nothing.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // The position is read at tap time, so it follows later inserts and removals; it
                // is -1 while the item is being removed.
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
