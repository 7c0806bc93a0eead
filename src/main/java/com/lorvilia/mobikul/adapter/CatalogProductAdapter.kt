/*
 * Binds catalog products into the activity's product RecyclerView, switching between a list layout
 * and a grid layout. The view type is read from the RecyclerView's current layout manager: 2 for a
 * GridLayoutManager, otherwise 1. Creation and binding both branch on that value, so the binding
 * cast matches the layout that was inflated. Each bind also writes the row position into the
 * product's index and attaches a CompareProductsClickHandler holding the whole list.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.databinding.ItemCatalogProductListBinding
import com.lorvilia.mobikul.databinding.ItemCatalogProductGridBinding
import com.lorvilia.mobikul.handlers.CompareProductsClickHandler
import com.lorvilia.mobikul.product.RelatedProduct

/**
 * Adapter to bind products to a grid or list layout, depending on the layout manager.
 */

class CatalogProductAdapter(private val mContext: CatalogActivity, private val mListData: ArrayList<RelatedProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val v = LayoutInflater.from(mContext).inflate(R.layout.item_catalog_product_list, parent, false)
            ProductViewHolder(v)
        } else {
            val v = LayoutInflater.from(mContext).inflate(R.layout.item_catalog_product_grid, parent, false)
            ProductViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = mListData[position]
        // The index is stored on the shared product object, so it holds the position at which that
        // product was most recently bound.
        product.index = position

        val productViewHolder = holder as ProductViewHolder
        // The view type is recomputed from the layout manager rather than taken from the holder.
        // It agrees with the layout inflated in onCreateViewHolder only while the layout manager
        // is unchanged.
        if (getItemViewType(position) == 1) {
            val itemCatalogProductListBinding = productViewHolder.binding as ItemCatalogProductListBinding
            itemCatalogProductListBinding.position = position
            itemCatalogProductListBinding.product = product
            itemCatalogProductListBinding.presenter = CompareProductsClickHandler(mContext, mListData)

        } else {
            val itemCatalogProductGridBinding = productViewHolder.binding as ItemCatalogProductGridBinding
            itemCatalogProductGridBinding.position = position
            itemCatalogProductGridBinding.product = product
            itemCatalogProductGridBinding.presenter = CompareProductsClickHandler(mContext, mListData)
        }
        productViewHolder.binding.executePendingBindings()
    }

    /**
     * Every position shares one type at a time. Swapping the layout manager flips all of them
     * together, so existing holders are only replaced once the adapter is told to refresh.
     */
    override fun getItemViewType(position: Int): Int =
            if (mContext.mContentViewBinding.productsRv.layoutManager is GridLayoutManager) 2 else 1

    override fun getItemCount() = mListData.size

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

    }
}
