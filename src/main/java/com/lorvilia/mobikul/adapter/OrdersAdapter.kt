/*
 * Lists the customer's orders in a RecyclerView. The click handler receives the row's order id at
 * bind time, so each row's handler is tied to one order, and the binding then runs at once.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.OrderBinding
import com.lorvilia.mobikul.handlers.OrderClickHandler
import com.lorvilia.mobikul.models.customer.Order

class OrdersAdapter(private val context: Context, private val items: ArrayList<Order>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_orders, p0, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The order is read once, so the same Order supplies both the bound item and the id passed
        // to OrderClickHandler.
        val item = items[i]
        (viewHolder as OrderViewHolder).binding?.item = item
        // A fresh handler on every bind keeps the id current when a recycled row shows a different
        // order.
        viewHolder.binding?.handler = OrderClickHandler(context, item.id)
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The type is nullable because bind returns null for a layout without data binding.
         */
        val binding: OrderBinding? = DataBindingUtil.bind(view)
    }
}
