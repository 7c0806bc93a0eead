/*
 * Shows subcategories as rows of item_sub_categories through data binding. Each bind gives the row
 * its CategoryData and a new SubCategoryHandler built from the adapter's context.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.ItemSubCategoriesBinding
import com.lorvilia.mobikul.handlers.SubCategoryHandler
import com.lorvilia.mobikul.models.home.CategoryData
import java.util.ArrayList

class SubCategoriesAdapter(private val context: Context, private val items: ArrayList<CategoryData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sub_categories, viewGroup, false))
    }

    class SubCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is typed nullable, so every binding call in onBindViewHolder is a safe call
         * and is skipped when it is null.
         */
        val binding = DataBindingUtil.bind<ItemSubCategoriesBinding>(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = holder as SubCategoryViewHolder
        val item = this.items[position]
        itemBinding.binding?.setData(item)
        itemBinding.binding?.setHandler(SubCategoryHandler(context))
        // This runs the pending bindings now, so the recycled row shows the new subcategory before
        // it is drawn.
        itemBinding.binding?.executePendingBindings()
    }


    override fun getItemCount(): Int {
        return this.items.size
    }

}
