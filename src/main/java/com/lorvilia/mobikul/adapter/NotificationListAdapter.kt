/*
 * Shows a list of notifications. Each row is inflated from the notification layout and filled by
 * data binding with its notification and a click handler. The context is only used to get an
 * inflater. Item count is read live from the list passed in, so changes to that list need an
 * adapter notification.
 */
package com.lorvilia.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradevex.app.R
import com.lorvilia.mobikul.binding.NotificationListBinding
import com.lorvilia.mobikul.handlers.NotificationClickHandler

class NotificationListAdapter(
    private val mContext: Context,
    private val mListData: java.util.ArrayList<com.lorvilia.mobikul.models.notification.Notification>
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return NotificationViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_notification_list, parent, false))
    }

    override fun getItemCount() = this.mListData.size

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationViewHolder).let {
            it.binding?.let {
                it.notification = this.mListData[position]
                // The handler is built with no arguments, so it gets nothing from this adapter or
                // the context.
                it.handler = NotificationClickHandler()
                // Flushing now keeps a recycled row from briefly showing the previous
                // notification.
                it.executePendingBindings()
            }
        }
    }

    class NotificationViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once at holder creation. A null result means the row is skipped in
         * onBindViewHolder.
         */
        val binding = DataBindingUtil.bind<NotificationListBinding>(itemView)
    }
}
