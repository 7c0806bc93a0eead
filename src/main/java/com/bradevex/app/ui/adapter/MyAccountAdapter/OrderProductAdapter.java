/*
 * Lists the products of one order with name, SKU, unit price, quantity and row total. The adapter
 * copies the given list at construction. Each bind clears the three numeric fields before parsing
 * the text values into them, so a recycled row does not keep numbers from its previous product.
 */
package com.bradevex.app.ui.adapter.MyAccountAdapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradevex.app.R;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.model.MyAccount.response.OrderProduct;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.OrderProductViewHolder> {

    OnItemClickListener mItemClickListener;
    private Context context;
    private List<OrderProduct> orderProducts;

    public OrderProductAdapter(Context context, List<OrderProduct> orderProducts) {

        this.context = context;


        // A copy, so later edits to the caller's list do not change the rows; a null argument
        // throws.
        this.orderProducts = new ArrayList<>();
        this.orderProducts.addAll(orderProducts);
    }

    /**
     * Returns the product at a position from the adapter's own copy; an out-of-range position
     * throws.
     */
    public OrderProduct getItem(int pos) {
        return orderProducts.get(pos);
    }


    @Override
    public OrderProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;


        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_product_layout, parent, false);
        return new OrderProductViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final OrderProductViewHolder holder, int position) {
        // Name and SKU are set before the numeric block, so they show even when a parse fails.
        final OrderProduct orderProduct = orderProducts.get(position);
        holder.nameTextView.setText(orderProduct.getName());
        holder.skuTextView.setText(orderProduct.getSku());

        // Price, quantity and total arrive as text. If a parse throws, the catch ends the block,
        // so that field and the ones after it stay empty.
        holder.priceTextView.setText("");
        holder.qtyTextView.setText("");
        holder.totalTextView.setText("");
        try {
            // Unit price is shown as the bdt_currency string, a space, then the formatted number;
            // price text "350.0000", for example, is parsed to 350.0 before formatting.
            holder.priceTextView.setText(context.getResources().getString(R.string.bdt_currency) + " " +
                    StringValue.bdtFormatWithZeroDecimalPoint(Double.parseDouble(orderProduct.getPrice())));
            // Quantity text is parsed to a double and passed through the same number formatter as
            // the prices.
            holder.qtyTextView.setText(StringValue.bdtFormatWithZeroDecimalPoint(Double.parseDouble(orderProduct.getQty_ordered())));
            // The row total uses the tax-inclusive value rather than price times quantity.
            holder.totalTextView.setText(context.getResources().getString(R.string.bdt_currency) + " " +
                    StringValue.bdtFormatWithZeroDecimalPoint(Double.parseDouble(orderProduct.getRow_total_incl_tax())));
        }catch (Exception ex){}


    }


    @Override
    public int getItemCount() {
        if (orderProducts == null) {
            return 0;
        }
        return orderProducts.size();
    }


    public class OrderProductViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView nameTextView, skuTextView;
        private AppCompatTextView priceTextView, qtyTextView, totalTextView;
        private RecyclerView attributeVariantRecyclerView;

        public OrderProductViewHolder(View view) {
            super(view);
            nameTextView = view.findViewById(R.id.nameTextView);
            skuTextView = view.findViewById(R.id.skuTextView);
            priceTextView = view.findViewById(R.id.priceTextView);
            qtyTextView = view.findViewById(R.id.qtyTextView);
            totalTextView = view.findViewById(R.id.totalTextView);
            attributeVariantRecyclerView = view.findViewById(R.id.attributeVariantRecyclerView);

        }

    }
}
