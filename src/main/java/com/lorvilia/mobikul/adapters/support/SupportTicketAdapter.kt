/*
 * Lists support tickets and opens a ticket's details when its row is tapped. On each bind, four
 * text views are looked up and filled from the ticket: subject (with a prefix), department, last
 * activity and status. The status background is then reset and recoloured from the ticket's colour
 * name. The bound position is stored in the row's tag. Each holder registers one click listener
 * when it is created. That listener reads the tag back, serializes the matching ticket to JSON
 * with Gson, and starts SupportTicketDetailsActivity with it. Because the tag is only set by
 * onBindViewHolder, a row must be bound before its click can resolve a ticket.
 */
package com.lorvilia.mobikul.adapters.support

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.bradevex.app.R
import com.lorvilia.mobikul.ResourceIds
import com.lorvilia.mobikul.activities.webable.SupportTicketDetailsActivity
import com.lorvilia.mobikul.models.customer.support.SupportTicket

class SupportTicketAdapter(
    private val items: List<SupportTicket>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One Gson instance is shared by every holder's click listener.
     */
    private val gson = Gson()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.item_support_ticket, parent, false)
        return TicketViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Lint flags the concatenated "Subject: " text, so that check is silenced for this method.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val subject = view.findViewById<AppCompatTextView>(ResourceIds.Id.support_ticket_subject)
        subject.text = "Subject: ${this.items[position].subject}"
        val department =
            view.findViewById<AppCompatTextView>(ResourceIds.Id.support_ticket_department)
        department.text = this.items[position].department
        val lastActivity =
            view.findViewById<AppCompatTextView>(ResourceIds.Id.support_ticket_last_activity)
        lastActivity.text = this.items[position].lastActivity
        val status = view.findViewById<AppCompatTextView>(ResourceIds.Id.support_ticket_status)
        status.text = this.items[position].status
        // Rows are recycled, so clearing first is needed. Without it, a ticket with an unknown
        // colour would keep the colour of whichever ticket was last shown in that row.
        status.background = null
        // statusColor names map to fixed Color constants. Matching is exact and case-sensitive,
        // and any other name leaves the background cleared.
        if (this.items[position].statusColor == "green") {
            view.findViewById<AppCompatTextView>(ResourceIds.Id.support_ticket_status)
                .setBackgroundColor(Color.GREEN)
        }
        if (this.items[position].statusColor == "yellow") {
            view.findViewById<AppCompatTextView>(ResourceIds.Id.support_ticket_status)
                .setBackgroundColor(Color.YELLOW)
        }
        if (this.items[position].statusColor == "black") {
            view.findViewById<AppCompatTextView>(ResourceIds.Id.support_ticket_status)
                .setBackgroundColor(Color.BLACK)
        }
        // The tag lets one listener per holder serve whatever ticket is bound now. For example, a
        // holder rebound from position 2 to 7 opens ticket 7.
        view.tag = position
    }

    /**
     * Declared inner so the click listener can reach the adapter's items and gson.
     */
    inner class TicketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            Log.i("VIEW_INITIALIZED", "Support Ticket List Recycler View")
            view.setOnClickListener {
                // The tag holds the Int set by onBindViewHolder. The listener uses that position
                // to pick the ticket from items.
                val position = view.tag as Int
                val json = gson.toJson(items[position])
                val intent = Intent(view.context, SupportTicketDetailsActivity::class.java)
                // The ticket goes across as a JSON string under the key SUPPORT_TICKET, so the
                // reader must use this key and decode the JSON.
                intent.putExtra("SUPPORT_TICKET", json)
                view.context.startActivity(intent)
            }
        }
    }

}
