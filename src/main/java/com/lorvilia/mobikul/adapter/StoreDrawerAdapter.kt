/*
 * Builds the store list in the navigation drawer. A row with sub items expands into a nested list,
 * and a row without them switches the app to that store. Nesting works by giving each expandable
 * row a new StoreDrawerAdapter over its subItems. Expanding takes two steps: a header tap records
 * its position and rebinds all rows, and then the rebind of that one row flips its isExpanded flag
 * and plays the animation.
 */
package com.lorvilia.mobikul.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity
import com.lorvilia.mobikul.binding.ItemNavDrawerStoresBinding
import com.lorvilia.mobikul.checkout.NavDrawerFragment
import com.lorvilia.mobikul.models.home.StoreData
import com.lorvilia.mobikul.helpers.AppHelper
import com.lorvilia.mobikul.helpers.ContextHelper
import java.util.ArrayList

class StoreDrawerAdapter(val fragment: NavDrawerFragment, private val items: ArrayList<StoreData>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter position of the last tapped row, until its toggle is applied. -1 means no toggle is pending.
     */
    private var expandedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoreDrawerViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_nav_drawer_stores, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StoreDrawerViewHolder
        val item = this.items[position]
        viewHolder.binding?.setData(item)

        if (item.subItems.size > 0) {
            // A new nested adapter is made on every bind, so its expandedPosition starts at -1
            // each time, and the open or closed state lives only in each item's isExpanded.
            viewHolder.binding?.subList?.adapter = StoreDrawerAdapter(fragment, item.subItems)
            viewHolder.binding?.subList?.isNestedScrollingEnabled = false
            // Only the last tapped row changes its isExpanded state, and it does so once per tap.
            if (expandedPosition == position) {
                // This is cleared before toggling so that later rebinds, from scrolling or other
                // taps, do not flip the row again. For example, tapping closed row 2 sets the
                // value to 2, all rows rebind, row 2 opens, and the value goes back to -1.
                expandedPosition = -1
                if (item.isExpanded) {
                    // Collapsing turns the arrow back to 0 degrees and plays slide_up on the sub
                    // list, while expanding below sets 90 degrees and plays slide_down.
                    val slideDown = AnimationUtils.loadAnimation(fragment.context, R.anim.slide_up)
                    item.isExpanded = false
                    viewHolder.binding?.arrow?.rotation = 0F
                    viewHolder.binding?.subList?.startAnimation(slideDown)
                } else {
                    val slideUp = AnimationUtils.loadAnimation(fragment.context, R.anim.slide_down)
                    item.isExpanded = true
                    viewHolder.binding?.arrow?.rotation = 90F
                    viewHolder.binding?.subList?.startAnimation(slideUp)
                }
            }
            viewHolder.binding?.header?.setOnClickListener {
                expandedPosition = viewHolder.adapterPosition
                notifyDataSetChanged()
            }
        } else {
            // A tap on the store that is already in use does nothing.
            viewHolder.binding?.header?.setOnClickListener {
                // This throws if the fragment is no longer attached, because its context is then
                // null.
                val context = fragment.context!!
                // Switching to another store: save it and restart from the splash screen
                if (AppHelper.getStoreCode(context) != item.code) {
                    (fragment.context as HomeActivity).getBinding().drawerLayout.closeDrawers()
                    expandedPosition = viewHolder.adapterPosition
                    AppHelper.setStoreCode(context, item.code)
                    AppHelper.setStoreLocale(context, item.locale)
                    AppHelper.setStoreName(context, item.name)
                    // The new store's code, locale and name are saved first, so the splash screen
                    // started next finds them along with the initialized flag set to false.
                    ContextHelper.reset(context)
                    AppHelper.setInitialized(context, false)
                    val intent = Intent(context, SplashScreenActivity::class.java)
                    // CLEAR_TASK with NEW_TASK and CLEAR_TOP drops every existing activity, so all
                    // screens are rebuilt from the splash screen under the new store.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    (context as BaseActivity).finish()
                    notifyDataSetChanged()
                }
            }
        }
        // This flushes the setData call and any changes made above before the row is drawn.
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    class StoreDrawerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ItemNavDrawerStoresBinding>(itemView)
    }
}
