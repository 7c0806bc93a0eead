/*
 * Lists search terms as rows of item_search_term using data binding. Unlike the other search
 * adapters, the handler it binds takes no arguments, so it gets no context or search view from
 * this adapter.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.ItemSearchTermBinding
import com.lorvilia.mobikul.handlers.SearchTermHandler
import com.lorvilia.mobikul.models.search.SearchTermData
import java.util.ArrayList

class SearchTermsAdapter(private val context: Context, private val items: ArrayList<SearchTermData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchTermViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_term, parent, false))
    }

    class SearchTermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is nullable, and if it is null the safe calls in onBindViewHolder leave the
         * row unfilled.
         */
        val binding = DataBindingUtil.bind<ItemSearchTermBinding>(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = holder as SearchTermViewHolder
        val item = this.items[position]
        itemBinding.binding?.setData(item)
        itemBinding.binding?.setHandler(SearchTermHandler())
        // This applies the data and the handler immediately, so recycled rows show the right term
        // as soon as they appear.
        itemBinding.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

}
