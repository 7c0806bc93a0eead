/*
 * Shows suggested search tags as rows of item_search_suggestion_tags, inflated with the
 * MaterialSearchView's context. Each bind passes the row its SuggestionTagData and a new
 * SuggestionTagHandler that wraps the same search view.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.ItemSearchSuggestionTagsBinding
import com.lorvilia.mobikul.customviews.MaterialSearchView
import com.lorvilia.mobikul.handlers.SuggestionTagHandler
import com.lorvilia.mobikul.models.search.SuggestionTagData
import java.util.ArrayList

/**
 * items is a public var that is read by position on every bind and count, so a caller that changes
 * it must notify the adapter.
 */
class SearchTagsAdapter(private val searchView: MaterialSearchView, var items: ArrayList<SuggestionTagData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchTagViewHolder(LayoutInflater.from(searchView.mContext).inflate(R.layout.item_search_suggestion_tags, viewGroup, false))
    }

    class SearchTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ItemSearchSuggestionTagsBinding>(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = holder as SearchTagViewHolder
        val item = this.items[position]
        itemBinding.binding?.setData(item)
        itemBinding.binding?.setHandler(SuggestionTagHandler(searchView))
        // This forces the binding to apply now, so a reused row never shows the previous tag for a
        // frame.
        itemBinding.binding?.executePendingBindings()
    }


    override fun getItemCount(): Int {
        return this.items.size
    }

}
