/*
 * Shows products in a comparison view, binding each RelatedProduct from its position in the list.
 * Every row gets its position, its product and a CompareProductsClickHandler built from the
 * context and the full list. Nothing is cached between binds.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.CompareProductViewBinding
import com.lorvilia.mobikul.handlers.CompareProductsClickHandler
import com.lorvilia.mobikul.product.RelatedProduct

class CompareProductViewAdapter(private val mContext: Context, private val mListData: ArrayList<RelatedProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_compare_product_view, viewGroup, false) as View
        return CompareProductViewViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CompareProductViewViewHolder
        val product = mListData[position]

        viewHolder.binding?.position = position
        viewHolder.binding?.product = product
        // A new handler is made per bind, and each one holds the same list object as the adapter.
        // Any change it makes to that list is therefore seen by getItemCount and by later binds.
        viewHolder.binding?.handler = CompareProductsClickHandler(mContext, mListData)
        viewHolder.binding?.executePendingBindings()
    }

    class CompareProductViewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A null binding makes every binding?. assignment a no-op, leaving the row blank.
         */
        val binding = DataBindingUtil.bind<CompareProductViewBinding>(itemView)
    }

    override fun getItemCount() = mListData.size

}
