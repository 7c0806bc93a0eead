/*
 * Shows a list of account navigation entries for a fragment, one inflated row per entry. Each view
 * holder binds its view once, and onBindViewHolder sets the entry and a click handler built from
 * the fragment, then applies the binding at once.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.AccountNavBinding
import com.lorvilia.mobikul.checkout.BaseFragment
import com.lorvilia.mobikul.handlers.AccountNavClickHandler
import com.lorvilia.mobikul.models.customer.AccountNavItem

class AccountNavAdapter(private val fragment: BaseFragment, private val items: ArrayList<AccountNavItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows inflate against the fragment's context with attachToRoot false, so RecyclerView
     * attaches them itself; the view type is ignored because there is one layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return AccountNavViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_nav_drawer_account, viewGroup, false))
    }

    /**
     * The cast holds because onCreateViewHolder returns only AccountNavViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as AccountNavViewHolder).binding?.item = items[i]
        viewHolder.binding?.handler = AccountNavClickHandler(fragment)
        // Running the binding now lets a recycled row show its new entry before it is drawn, not
        // on the next frame.
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class AccountNavViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null when the view is not a data binding layout, hence the
         * nullable type and the ?. calls.
         */
        val binding: AccountNavBinding? = DataBindingUtil.bind(view)
    }
}
