/*
 * Shows wish list items for MyWishListActivity. Each bind passes the row position to the layout
 * along with the item and a WishListClickHandler. items is public, so the activity can read or
 * change the list, and after a change it must notify the adapter so rows and positions match.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.binding.WishListBinding
import com.lorvilia.mobikul.handlers.WishListClickHandler
import com.lorvilia.mobikul.models.customer.WishListItem

class WishListAdapter(private val activity: MyWishListActivity, val items: ArrayList<WishListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return WishListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_my_wish_list, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as WishListViewHolder).binding?.position = i
        viewHolder.binding?.item = items[i]
        viewHolder.binding?.handler = WishListClickHandler(activity)
        // Running the binding now applies the position, item and handler together before the row
        // is drawn.
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class WishListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The result is null when the view lacks data binding, and the ?. calls above then do
         * nothing.
         */
        val binding = DataBindingUtil.bind<WishListBinding>(view)
    }
}
