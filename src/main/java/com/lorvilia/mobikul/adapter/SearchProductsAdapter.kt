/*
 * Shows suggested products from a search as rows of item_search_suggestion_products. Each bind
 * hands the row its SuggestionProductData and a new SuggestionProductHandler built from the
 * adapter's context.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.ItemSearchSuggestionProductsBinding
import com.lorvilia.mobikul.handlers.SuggestionProductHandler
import com.lorvilia.mobikul.models.search.SuggestionProductData
import java.util.ArrayList

/**
 * items is a public var that getItemCount and every bind read live, so whoever swaps or edits the
 * list must notify the adapter.
 */
class SearchProductsAdapter(private val context: Context, var items: ArrayList<SuggestionProductData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_suggestion_products, viewGroup, false))
    }

    class SearchProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ItemSearchSuggestionProductsBinding>(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = holder as SearchProductViewHolder
        val item = this.items[position]
        itemBinding.binding?.setData(item)
        itemBinding.binding?.setHandler(SuggestionProductHandler(context))
        // This runs the bindings now, so the row shows its own product before it is drawn, even
        // when it is a recycled view.
        itemBinding.binding?.executePendingBindings()
    }


    override fun getItemCount(): Int {
        return this.items.size
    }

}
