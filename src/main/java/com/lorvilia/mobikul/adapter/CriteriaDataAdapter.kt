/*
 * Displays a list of plain strings, one per row, by setting each string as the row binding's
 * criteria variable. No handler is bound, so this adapter attaches no click behaviour to the rows.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.CriteriaDataBinding

class CriteriaDataAdapter(private val mContext: Context, private val mListData: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_criteria_data, parent, false) as View
        return CriteriaDataViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as CriteriaDataViewHolder
        // Rows come straight from list indices, so duplicate strings appear as separate rows and
        // an empty list shows nothing.
        val criteria = mListData[position]

        viewHolder.binding?.criteria = criteria

        viewHolder.binding?.executePendingBindings()
    }


    class CriteriaDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind is typed here through its generic argument instead of a declared field type, and
         * the result is still nullable.
         */
        val binding = DataBindingUtil.bind<CriteriaDataBinding>(itemView)
    }

    override fun getItemCount() = mListData.size

}
