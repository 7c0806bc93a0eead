/*
 * Shows a support ticket's message history. Each bind looks up the user-name, creation-time and
 * body views and fills them from one message. The body background then depends on the message
 * type: user messages get a secondary background, and all others get back the background the
 * layout had when the holder was inflated. That original background is captured in the holder
 * before any bind can change it, which is what makes the restore possible on recycled rows.
 */
package com.lorvilia.mobikul.adapters.support

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevex.app.R
import com.lorvilia.mobikul.ResourceIds
import com.lorvilia.mobikul.models.customer.support.SupportTicketMessage

class SupportTicketMessageAdapter(
    private val items: List<SupportTicketMessage>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val view =
            layoutInflater.inflate(R.layout.item_support_ticket_history_message, parent, false)
        return MessageViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val userName = view.findViewById<AppCompatTextView>(ResourceIds.Id.message_user_name)
        // Text fields are copied as they are, with no formatting of the creation time.
        userName.text = items[position].userName
        val createTime =
            view.findViewById<AppCompatTextView>(ResourceIds.Id.message_create_at_time)
        createTime.text = items[position].createdAt
        val messageBody = view.findViewById<AppCompatTextView>(ResourceIds.Id.message_body)
        messageBody.text = items[position].body
        // Only a type exactly equal to "user" (case-sensitive) changes the body background. Other
        // types get the layout's original background back.
        if (items[position].type == "user") {
            val messageBody = view.findViewById<AppCompatTextView>(ResourceIds.Id.message_body)
            // Replaces the body's background on user messages only. The else branch undoes this
            // when the holder is reused.
            messageBody.background = context.getDrawable(R.color.message_background_secondary)
        } else {
            // Without this restore, a recycled holder that last showed a user message would keep
            // the secondary background for a non-user message.
            messageBody.background = (holder as MessageViewHolder).defaultBodyBackground
        }
    }

    inner class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Captured when the holder is created, before onBindViewHolder changes the body, so it
         * holds the layout's own background.
         */
        val defaultBodyBackground =
            view.findViewById<AppCompatTextView>(ResourceIds.Id.message_body).background

        init {
            Log.i("VIEW_INITIALIZED", "Support Ticket Message History Loaded")
        }
    }

}
