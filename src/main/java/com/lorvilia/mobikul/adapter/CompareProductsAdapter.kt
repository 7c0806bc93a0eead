/*
 * Lists compared products with an add-to-cart row layout. Each row binds its product and a
 * CompareProductsClickHandler that is given the context and the whole list. Unlike
 * CompareProductViewAdapter, no position is bound into the row.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.CompareProductsBinding
import com.lorvilia.mobikul.handlers.CompareProductsClickHandler
import com.lorvilia.mobikul.product.RelatedProduct

class CompareProductsAdapter(private val mContext: Context, private val mListData: ArrayList<RelatedProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_compare_products_add_to_cart, parent, false) as View
        return CompareProductsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CompareProductsViewHolder
        val product = mListData[position]

        // Only the product is bound here. The row layout gets no position variable from this
        // adapter.
        viewHolder.binding?.product = product

        // A fresh handler is created on every bind and shares the adapter's list object rather
        // than a copy.
        viewHolder.binding?.handler = CompareProductsClickHandler(mContext, mListData)
        viewHolder.binding?.executePendingBindings()
    }

    class CompareProductsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because bind can return null, and each use goes through a safe call.
         */
        val binding: CompareProductsBinding? = DataBindingUtil.bind(itemView)
    }

    override fun getItemCount() = mListData.size

}
