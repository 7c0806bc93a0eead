/*
 * Binds cart items into the cart list, building each row's option table and message footer by hand
 * from TableRow and TextView children. Each bind also reads and may set cartData.hasDownloadable
 * on the fragment's view model, so cartData must be non-null whenever rows bind. Each row also
 * gets a fresh CartClickHandler tied to the fragment. anyItemFlagged lets callers ask whether any
 * item in the list is flagged.
 */
package com.lorvilia.mobikul.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.ProductFilterBinding
import com.lorvilia.mobikul.checkout.CartFragment
import com.lorvilia.mobikul.handlers.CartClickHandler
import com.lorvilia.mobikul.models.cart.CartItem
import com.lorvilia.mobikul.helpers.ScreenHelper
import uk.co.chrisjenx.calligraphy.TypefaceUtils

/**
 * Adapter to bind cart items to the cart item list.
 */

class CartItemAdapter(private val mFragmentContext: CartFragment, val mListData: ArrayList<CartItem>, private val showDetails:Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(mFragmentContext.context).inflate(R.layout.item_cart_item_list, parent, false)
        return CartItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mListData[position]
        val itemViewHolder = holder as CartItemViewHolder
        itemViewHolder.binding?.setPosition(position)
        itemViewHolder.binding?.filterItem = item


        // The flag is only ever raised here, never lowered: once a bound item has type
        // "downloadable" it stays true. Only items that actually get bound are checked.
        if (!mFragmentContext.viewModel.cartData!!.hasDownloadable) {
            mFragmentContext.viewModel.cartData!!.hasDownloadable = item.type == "downloadable"
        }

        // Old option rows are cleared first, even for an item with none, so a rebound holder shows
        // only this item's rows.
        itemViewHolder.binding?.filterTable?.removeAllViews()
        if (item.options.size > 0) {
            for (option in item.options) {
                val row = TableRow(mFragmentContext.context)
                row.layoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                row.gravity = Gravity.CENTER_VERTICAL
                //Super title
                val textTitle = TextView(mFragmentContext.context)
                // The label column takes a quarter of the screen width and the value column width
                // / 3.5. For a 1080 px screen that gives 270 px and 308 px.
                val colWidth = ScreenHelper.getScreenWidth() / 4
                textTitle.layoutParams = TableRow.LayoutParams(colWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Padding values are passed as raw pixels, not dp.
                textTitle.setPadding(0, 12, 0, 0)
                textTitle.textSize = 12f
                textTitle.setTextColor(ContextCompat.getColor(mFragmentContext.context!!, R.color.text_color_secondary))
                textTitle.typeface = TypefaceUtils.load(mFragmentContext.context!!.assets, "fonts/Montserrat-SemiBold.ttf")
                textTitle.text = option.label + mFragmentContext.getString(R.string.colon)
                row.addView(textTitle)
                // attribute options
                val valueText = TextView(mFragmentContext.context)
                val optionColWidth = (ScreenHelper.getScreenWidth() / 3.5).toInt()
                valueText.layoutParams = TableRow.LayoutParams(optionColWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                valueText.setPadding(10, 12, 10, 0)
                valueText.textSize = 12f
                valueText.setTextColor(ContextCompat.getColor(mFragmentContext.context!!, R.color.text_color_primary))
                valueText.typeface = TypefaceUtils.load(mFragmentContext.context!!.assets, "fonts/Montserrat-SemiBold.ttf")
                // An option's values are joined with newlines, so ["Red", "Blue"] shows as
                // "Red\nBlue". The first value is read unconditionally, so each option needs at
                // least one value.
                var value = option.values[0]
                for (i in 1 until option.values.size) {
                    value += "\n" + option.values[i]
                }
                valueText.text = value
                row.addView(valueText)
                itemViewHolder.binding?.filterTable?.addView(row)
            }
        }

        // As with the option table, the footer is emptied first so a recycled holder does not keep
        // the previous item's messages.
        itemViewHolder.binding?.tableFooterLayout?.removeAllViews()
        if (item.messages.isNotEmpty()) {
            for (message in item.messages) {
                val t = TextView(mFragmentContext.context)
                t.text = message.text
                t.textSize = 12f
                t.setPadding(10, 5, 10, 5)
                // Only messages of type "error" are red; any other type is shown in orange.
                if (message.type == "error") {
                    t.setTextColor(ContextCompat.getColor(mFragmentContext.context!!, android.R.color.holo_red_light))
                } else {
                    t.setTextColor(ContextCompat.getColor(mFragmentContext.context!!, android.R.color.holo_orange_light))
                }
                itemViewHolder.binding?.tableFooterLayout?.addView(t)
            }
        }
        itemViewHolder.binding?.presenter = CartClickHandler(mFragmentContext)
        // showDetails is handed to the layout's loading variable unchanged for every row.
        itemViewHolder.binding?.loading = showDetails
        itemViewHolder.binding?.executePendingBindings()
    }

    /**
     * Check if any of the items is flagged and return true/false.
     *
     */
    fun anyItemFlagged(): Boolean {
        // Stops at the first flagged item; an empty list returns false.
        for (item in mListData) {
            if (item.flagged)
                return true
        }
        return false
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class CartItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind can return null for a view without a binding. Every use goes through ?., so a null
         * binding leaves the row unbound instead of crashing.
         */
        val binding: ProductFilterBinding? = DataBindingUtil.bind(itemView)
    }
}
