/*
 * Shows phone numbers as radio buttons inside a bottom sheet and records the one the user taps.
 * Each bound row stores its adapter position in the item view's tag. The click listener, set once
 * per holder, reads that tag and marks only that entry selected. It then redraws the list, saves
 * the chosen number through AppHelper and hides the sheet.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bradevex.app.R
import com.lorvilia.mobikul.ResourceIds
import com.lorvilia.mobikul.models.extra.checkout.PhoneNumber
import com.lorvilia.mobikul.helpers.AppHelper

class BkashNumberAdapter(private val items: ArrayList<PhoneNumber>,  private val context: Context, private val bottomSheetDialog: BottomSheetDialog) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.bkash_number_list_item, parent, false)
        return BkashNumberViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        holder.itemView.findViewById<RadioButton>(ResourceIds.Id.bkash_number_rb).text = items[i].number
        holder.itemView.findViewById<RadioButton>(ResourceIds.Id.bkash_number_rb).isChecked = items[i].selected
        // The click listener is attached once in the holder's init, so it cannot capture a
        // position; the tag carries the current position and is refreshed each time a recycled
        // holder is rebound.
        holder.itemView.tag = i
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BkashNumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener {
                val pos = view.tag as Int
                val bKashNumberPOJO = view.findViewById<RadioButton>(ResourceIds.Id.bkash_number_rb)
                Log.i("NUMBER_SELECTED", bKashNumberPOJO.text.toString())
                // Clearing every flag before setting one keeps exactly one entry selected, and
                // notifyDataSetChanged rebinds all rows so the other radio buttons uncheck.
                for (number in items) number.selected = false
                items[pos].selected = true
                notifyDataSetChanged()
                // The "New Number" entry is saved as "newNumber" rather than its label; any other
                // entry saves its own number text.
                if (items[pos].number == "New Number") {
                    AppHelper.savePhoneNumber(context, "newNumber")
                } else AppHelper.savePhoneNumber(context, items[pos].number)
                bottomSheetDialog.hide()
            }
        }
    }
}
