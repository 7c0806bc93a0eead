/*
 * Lists EMI banks, each row showing the bank name above a nested RecyclerView of that bank's
 * tenures. Rows expand one at a time: a tap hides every bank's tenures, toggles the tapped bank,
 * and rebinds the whole list. The flag that controls this is each Bank's isCollapsed, and true
 * means the tenures are shown.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.helpers.AppHelper
import com.lorvilia.mobikul.models.extra.emi.Bank

class EmiBankAdapter(private val items: ArrayList<Bank>, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.emi_bank_list_item, parent, false) as View
        return EmiBankViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(com.lorvilia.mobikul.R.id.emi_bank_name_tv).text = item.name
        val tenureRV = view.findViewById<RecyclerView>(com.lorvilia.mobikul.R.id.emi_tenure_list_rv)
        // A new EmiTenuresAdapter and LinearLayoutManager are attached on every bind. The nested
        // list therefore always reflects item.emiTenures at bind time, even in a recycled row.
        val emiListAdapter = EmiTenuresAdapter(item.emiTenures, context)
        tenureRV.adapter = emiListAdapter
        tenureRV.layoutManager = LinearLayoutManager(tenureRV.context)
        emiListAdapter.notifyDataSetChanged()


        // The flag reads inverted: isCollapsed true makes the tenure list visible, and false hides
        // it.
        if (item.isCollapsed) {
            tenureRV.visibility = View.VISIBLE
        } else {
            tenureRV.visibility = View.GONE
        }

        // position is read back by the click listener
        view.tag = position
    }

    inner class EmiBankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // only one bank shows its tenures at a time
            itemView.setOnClickListener {
                val pos = itemView.tag as Int
                // Example: A is open and B is tapped. wasCollapsed is false, all banks are
                // cleared, and B becomes true, so only B shows. Tapping B again reads true, clears
                // all, and sets B false, so no bank is open.
                val wasCollapsed = items[pos].isCollapsed
                for (bank in items) {
                    bank.isCollapsed = false
                }
                items[pos].isCollapsed = !wasCollapsed
                // A full refresh is needed because the row that was open before may differ from
                // the tapped row, and both must be rebound.
                notifyDataSetChanged()
            }
        }
    }
}
