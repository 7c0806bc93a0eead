/*
 * Lists currencies for CurrencyFragment using the navigation-drawer currency row layout. Each row
 * binds its Currency and a new CurrencyClickHandler. The row views are inflated from the
 * fragment's current context.
 */
package com.lorvilia.mobikul.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.CurrencyItemBinding
import com.lorvilia.mobikul.checkout.CurrencyFragment
import com.lorvilia.mobikul.handlers.CurrencyClickHandler
import com.lorvilia.mobikul.viewmodels.Currency

class CurrencyAdapter(private val mFragmentContext: CurrencyFragment, private val mListData: ArrayList<Currency>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The fragment's context is read at inflation time, so the fragment must be attached when
        // rows are created.
        val view = LayoutInflater.from(mFragmentContext.context).inflate(R.layout.item_nav_drawer_currencies, parent, false)
        return CurrencyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CurrencyViewHolder
        val item = mListData[position]
        viewHolder.binding?.currency = item
        // A new argument-less handler is bound per row. Whatever it acts on reaches it through the
        // binding, not through this adapter.
        viewHolder.binding?.handler = CurrencyClickHandler()
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount() = mListData.size

    class CurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CurrencyItemBinding? = DataBindingUtil.bind(itemView)
    }

}
