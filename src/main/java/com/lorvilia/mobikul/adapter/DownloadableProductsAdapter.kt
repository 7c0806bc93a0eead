/*
 * Lists a customer's downloadable products inside MyDownloadableProductsActivity. Rows come from
 * one layout, and each bind attaches the product and a DownloadableProductClickHandler built from
 * the activity, then runs the binding at once. The adapter holds the caller's list, so the
 * activity must call a notify method after changing it.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.binding.DownloadableProductBinding
import com.lorvilia.mobikul.handlers.DownloadableProductClickHandler
import com.lorvilia.mobikul.models.customer.DownloadableProduct

class DownloadableProductsAdapter(private val activity: MyDownloadableProductsActivity, private val items: ArrayList<DownloadableProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type p1 is unused; the parent p0 supplies layout params without attaching the row.
     */
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return DownloadableProductViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_my_downloadable_products, p0, false))
    }

    /**
     * A new click handler is created on every bind, including rebinds of recycled rows.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as DownloadableProductViewHolder).binding?.item = items[i]
        viewHolder.binding?.handler = DownloadableProductClickHandler(activity)
        // Applying the expressions now, not at the next frame, keeps a recycled row from briefly
        // showing the previous product.
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class DownloadableProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This is null when the inflated view is not a data binding layout, and the ?. calls then
         * skip binding.
         */
        val binding: DownloadableProductBinding? = DataBindingUtil.bind(view)
    }
}
