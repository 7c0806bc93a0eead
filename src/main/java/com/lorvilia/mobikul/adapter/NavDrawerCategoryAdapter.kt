/*
 * Feeds a RecyclerView with navigation-drawer category rows, inflating one row layout per entry
 * and filling it through data binding. The adapter keeps the caller's list by reference, so its
 * item count follows that list's current size, and any caller that changes the list must notify
 * the adapter. Each bind sets the row's category and a new click handler built from the owning
 * fragment.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.NavDrawerCategoryBinding
import com.lorvilia.mobikul.checkout.BaseFragment
import com.lorvilia.mobikul.handlers.CategoryClickHandler

class NavDrawerCategoryAdapter(
    private val mFragmentContext: BaseFragment,
    private val mListData: java.util.ArrayList<com.lorvilia.mobikul.models.home.NavDrawerCategory>
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return NavDrawerCategoryViewHolder(LayoutInflater.from(mFragmentContext.context).inflate(R.layout.item_nav_drawer_category, parent, false))
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as NavDrawerCategoryViewHolder).let {
            // The binding is nullable, so a row that has no binding is left unfilled rather than
            // crashing.
            it.binding?.let {
                it.category = mListData[position]
                it.handler = CategoryClickHandler(mFragmentContext)
                // This applies the new values at once instead of on the next frame, so a recycled
                // row never briefly shows its previous category.
                it.executePendingBindings()
            }
        }
    }

    class NavDrawerCategoryViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        /**
         * Created once when the holder is inflated and reused on every later bind of that holder.
         */
        val binding = DataBindingUtil.bind<NavDrawerCategoryBinding>(itemView)
    }
}
