/*
 * Shows tier price strings, one per row, passing each string as-is to the item layout's price
 * variable. Each holder binds its view once at creation and is rebound by setting price and
 * executing pending bindings.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.databinding.ItemTierPriceBinding

class TierPriceAdapter(private val mContext: Context, private val mListData: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_tier_price, parent, false)
        return TierPriceViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TierPriceViewHolder).binding?.price = mListData[position]
        // Executing immediately applies the new price in this bind pass instead of on the next
        // frame, so a recycled row does not briefly show the old price.
        holder.binding?.executePendingBindings()
    }

    override fun getItemCount() = mListData.size

    class TierPriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemTierPriceBinding? = DataBindingUtil.bind(itemView)

    }
}
