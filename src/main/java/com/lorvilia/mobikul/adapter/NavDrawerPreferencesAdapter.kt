/*
 * Feeds a RecyclerView with navigation-drawer preference rows through data binding, and follows
 * the same inflate-then-bind path as the category adapter. The count is read live from the list
 * passed in, which the adapter does not copy. On each bind the row gets its preference entry and a
 * new PreferencesClickHandler tied to the owning fragment, then its bindings are flushed.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.NavDrawerPreferencesBinding
import com.lorvilia.mobikul.checkout.BaseFragment
import com.lorvilia.mobikul.handlers.PreferencesClickHandler

class NavDrawerPreferencesAdapter(
    private val mFragmentContext: BaseFragment,
    private val mListData: java.util.ArrayList<com.lorvilia.mobikul.models.preferences.NavDrawerPreference>
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return NavDrawerPreferencesViewHolder(LayoutInflater.from(mFragmentContext.context).inflate(R.layout.item_nav_drawer_preferences, parent, false))
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as NavDrawerPreferencesViewHolder).let {
            // A null binding skips the row. The preference and its handler are then never set for
            // that position.
            it.binding?.let {
                it.preference = mListData[position]
                it.handler = PreferencesClickHandler(mFragmentContext)
                // The values are pushed into the views right away, so a recycled row shows the
                // right preference immediately.
                it.executePendingBindings()
            }
        }
    }

    class NavDrawerPreferencesViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is looked up once per inflated row, then reused each time the holder is
         * rebound.
         */
        val binding = DataBindingUtil.bind<NavDrawerPreferencesBinding>(itemView)
    }
}
