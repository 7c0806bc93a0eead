/*
 * Shows shipment tracking details, one TrackingDetailData per row of
 * item_shipment_tracking_details. The rows are for display only: no handler is bound, so this
 * adapter handles no taps.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.ItemShipmentTrackingDetailsBinding
import com.lorvilia.mobikul.models.orders.TrackingDetailData
import java.util.ArrayList

/**
 * The list is the caller's own ArrayList and is only read here, so changes made outside show up
 * only after a notify call.
 */
class ShipmentTrackingAdapter(private val context: Context, private val items: ArrayList<TrackingDetailData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShipmentTrackingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shipment_tracking_details, parent, false))
    }

    class ShipmentTrackingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ItemShipmentTrackingDetailsBinding>(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = holder as ShipmentTrackingViewHolder
        val item = this.items[position]
        itemBinding.binding?.setData(item)
        // This applies the data at once, so a reused row shows the new tracking entry before it is
        // drawn.
        itemBinding.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

}
