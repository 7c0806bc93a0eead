/*
 * Renders featured categories for HomeActivity in a RecyclerView. Each row inflates from one
 * layout, and binding sets the category and a FeaturedCategoryClickHandler tied to the activity,
 * then applies the binding at once. The item count follows the caller's list, so changes to it
 * need a notify call.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.binding.FeaturedCategoryBinding
import com.lorvilia.mobikul.handlers.FeaturedCategoryClickHandler
import com.lorvilia.mobikul.viewmodels.FeaturedCategory

class HomeFeaturedCategoryAdapter(private val activity: HomeActivity, private val items: ArrayList<FeaturedCategory>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type i is unused because every row uses the same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return FeaturedCategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_featured_category, viewGroup, false))
    }

    /**
     * The cast holds because onCreateViewHolder creates only FeaturedCategoryViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as FeaturedCategoryViewHolder).binding?.item = items[i]
        viewHolder.binding?.handler = FeaturedCategoryClickHandler(activity)
        // Applying the binding immediately keeps a recycled row from flashing its old category.
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class FeaturedCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is bound once per holder; the result is null when the layout has no data
         * binding, and the ?. calls handle that.
         */
        val binding: FeaturedCategoryBinding? = DataBindingUtil.bind(view)
    }
}
