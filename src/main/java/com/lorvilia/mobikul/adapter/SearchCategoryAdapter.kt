/*
 * Binds category search suggestions into rows of item_search_view_category through data binding,
 * inflating them with the context held by the MaterialSearchView. Each bind gives the row its
 * CategoryData and a new SearchCategoryHandler tied to the same search view, so row actions lead
 * back to that view.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.ItemSearchViewCategoryBinding
import com.lorvilia.mobikul.customviews.MaterialSearchView
import com.lorvilia.mobikul.handlers.SearchCategoryHandler
import com.lorvilia.mobikul.models.home.CategoryData
import java.util.ArrayList

class SearchCategoryAdapter(private val searchView: MaterialSearchView, private var items: ArrayList<CategoryData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchCategoryViewHolder(LayoutInflater.from(searchView.mContext).inflate(R.layout.item_search_view_category, viewGroup, false))
    }

    class SearchCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is typed nullable, so every use in onBindViewHolder is a safe call and is
         * skipped when it is null.
         */
        val binding = DataBindingUtil.bind<ItemSearchViewCategoryBinding>(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = holder as SearchCategoryViewHolder
        val item = this.items[position]
        itemBinding.binding?.setData(item)
        itemBinding.binding?.setHandler(SearchCategoryHandler(searchView))
        // This applies the new data at once rather than on the next frame, so a recycled row does
        // not briefly show its previous category.
        itemBinding.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

}
