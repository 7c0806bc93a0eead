/*
 * Shows a product's additional info entries as rows that only display data. Each row inflates from
 * one layout and is bound to its AdditionalInfo. No click handler is set, and the row count
 * follows the caller's list.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.AdditionalInfoBinding
import com.lorvilia.mobikul.product.AdditionalInfo

class ProductAdditionalInfoAdapter(private val context: Context, private val items: ArrayList<AdditionalInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return AdditionalInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_additional_info, p0, false))

    }

    /**
     * Only the item variable is set here; executePendingBindings then applies it before the row is
     * drawn.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as AdditionalInfoViewHolder).binding?.item = items[i]
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return items.size

    }

    class AdditionalInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inferred type is AdditionalInfoBinding?, which is null when the view is not a data
         * binding layout.
         */
        val binding = DataBindingUtil.bind<AdditionalInfoBinding>(view)
    }
}
