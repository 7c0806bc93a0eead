/*
 * Displays EMI tenure options as a single-choice list in which the selected row expands to show
 * its price breakdown. onBindViewHolder builds the labels from each EmiTenure, shows or hides the
 * price container from isCollapsed, and stores the row index in the view's tag. A tap reads that
 * tag, marks only that tenure, saves its fee, tenure and convenient price through AppHelper, and
 * redraws every row with notifyDataSetChanged.
 */
package com.lorvilia.mobikul.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.R.id as Id
import com.lorvilia.mobikul.helpers.AppHelper
import com.lorvilia.mobikul.models.extra.emi.EmiTenure

class EmiTenuresAdapter(
    private val subItems: java.util.ArrayList<EmiTenure>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val radioButtons = java.util.ArrayList<RadioButton>()
    private val tenureMonths = java.util.ArrayList<Int>()


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.emi_tenures_list_item, parent, false
        )
        return EmiViewHolder(view)

    }

    override fun getItemCount(): Int {
        return subItems.size
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val subItem = subItems[i]
        val item = holder.itemView
        // For example, tenure 6 and convenienceFee 2.5 give "6 EMIs | Convenience Fee (2.5%)".
        val emisText = subItem.tenure.toString() + " EMIs | Convenience Fee (" + subItem.convenienceFee + "%)"
        val radioButton = item.findViewById<RadioButton>(Id.radiobutton_emi)
        radioButton.text = emisText
        val textJe = item.findViewById<TextView>(Id.textview_emis_total_cost)
        // Each amount gets the same leading character; the monthly amount also gets a "/m" suffix,
        // so monthlyPayable 500 shows as that character followed by "500/m".
        textJe.text = "\u09F3" + subItem.monthlyPayable + "/m"
        val price = item.findViewById<TextView>(Id.textview_price)
        price.text = "\u09F3" + subItem.price
        val convenientPrice = item.findViewById<TextView>(Id.textview_convenience_price)
        convenientPrice.text = "\u09F3" + subItem.convenientPrice
        val totalPayable = item.findViewById<TextView>(Id.textview_total_amount)
        totalPayable.text = "\u09F3" + subItem.total
        radioButtons.add(item.findViewById(Id.radiobutton_emi))
        tenureMonths.add(subItem.tenure)

        // Here isCollapsed marks the selected tenure: true expands the price container and checks
        // the radio button, and false hides the container with GONE so it takes no space. Both
        // branches set both values because a recycled view keeps its previous state.
        if (subItem.isCollapsed) {
            val priceContainerView = item.findViewById<ConstraintLayout>(Id.prices_cotainer_view)
            priceContainerView.visibility = View.VISIBLE

            val radiobutton = item.findViewById<RadioButton>(Id.radiobutton_emi)
            radiobutton.isChecked = true
        } else {
            val priceContainerView = item.findViewById<ConstraintLayout>( Id.prices_cotainer_view)
            priceContainerView.visibility = View.GONE
            val radiobutton = item.findViewById<RadioButton>(Id.radiobutton_emi)
            radiobutton.isChecked = false
        }

        // The click listener in EmiViewHolder reads this tag to find the position. It must be
        // written on every bind, since a recycled view still carries the tag of its old row.
        holder.itemView.tag = i

    }

    inner class EmiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The listener is set once per holder and follows recycling only through the tag
            // written in onBindViewHolder.
            itemView.setOnClickListener {
                val position = itemView.tag as Int

                Log.i("EMI_SELECT", "Position - $position")

                // Only the tapped tenure stays selected; its values are stored for checkout
                subItems.map { it.isCollapsed = false }

                // Clearing every flag first leaves exactly one tenure marked; tapping row 2 after
                // row 0 unchecks and collapses row 0 on the rebind.
                subItems.get(position).isCollapsed = true


                // The tenure is saved as a String, so tenure 6 is stored as "6".
                AppHelper.saveConvenienceFee(context, subItems[position].convenienceFee)
                AppHelper.saveTenure(context, subItems[position].tenure.toString())
                AppHelper.saveConvenientPrice(context, subItems[position].convenientPrice)
                // A full rebind is needed because the previously selected row must also collapse
                // and uncheck; refreshing only the tapped item would leave it expanded.
                notifyDataSetChanged()

            }
        }
    }

}
