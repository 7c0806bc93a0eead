/*
 * Shows one support ticket and lets the customer reply to it, or reply and close it. The ticket
 * arrives as JSON in the SUPPORT_TICKET intent extra. onCreate parses it into supportTicketItem,
 * binds it to the layout, wires both buttons to listeners that call the companion functions, and
 * starts loading the message history through TicketHistoryCallback. The companion functions read
 * supportTicketItem and the reply field, so they depend on onCreate having run first.
 */
package com.lorvilia.mobikul.activities.webable

import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bradevex.app.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.binding.ActivitySupportTicketDetailsBinding
import com.lorvilia.mobikul.handlers.webable.SupportTicketDetailsHandler
import com.lorvilia.mobikul.models.webable.support.SupportTicket
import com.lorvilia.mobikul.helpers.AppHelper
import com.lorvilia.mobikul.services.BradevexClient
import com.lorvilia.mobikul.services.BradevexServices

class SupportTicketDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivitySupportTicketDetailsBinding
    /**
     * Holds the parsed ticket; the companion functions read its ticketId when sending.
     */
    lateinit var supportTicketItem: SupportTicket
    private val gson = Gson()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_support_ticket_details)
        supportActionBar?.title = getString(R.string.my_support_ticket)
        // The extra holds the ticket serialized as JSON, which Gson maps back onto SupportTicket.
        val data = intent.getStringExtra("SUPPORT_TICKET")
        val customer = gson.fromJson(data, SupportTicket::class.java)
        supportTicketItem = customer
        mContentViewBinding.setData(customer)
        mContentViewBinding.setHandler(SupportTicketDetailsHandler(this))
        // Both listeners keep this activity and pass it to the companion functions on each click.
        mContentViewBinding.supportTicketReplyBtn.setOnClickListener(SendReplyClickListener(this))
        mContentViewBinding.supportTicketCloseBtn.setOnClickListener(CloseTicketClickListener(this))
        val tiketId = customer.ticketId
        val retrofit = BradevexClient.createService(BradevexServices::class.java)
        val jsonObject = JsonObject()
        // The history request names the ticket by ticket_id. Its reply is handled asynchronously
        // by TicketHistoryCallback, which fills the message list.
        jsonObject.addProperty("ticket_id", tiketId)
        jsonObject.addProperty("api_key", "YOUR_API_KEY")
        val graphCall = retrofit.getSupportTicketMessage(jsonObject)
        graphCall.enqueue(TicketHistoryCallback(this))

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }


    companion object {
        /**
         * Posts the reply field's text as a new message on this ticket, under the customer id from
         * AppHelper. PostMessageCallback reports the result.
         */
        fun sendReply(activity: SupportTicketDetailsActivity) {
            val ticketId = activity.supportTicketItem.ticketId
            val customerId = AppHelper.getCustomerId(activity)
            val message = activity.mContentViewBinding.supportTicketReplyMessageEt.text.toString()
            // Blank input, such as an empty or all-whitespace field, sends nothing and only shows
            // a prompt toast.
            if (message.isNotBlank()) {
                val retrofit = BradevexClient.createService(BradevexServices::class.java)
                val jsonObject = JsonObject()
                jsonObject.addProperty("ticket_id", ticketId)
                jsonObject.addProperty("customer_id", customerId)
                jsonObject.addProperty("message", message)
                jsonObject.addProperty("api_key", "YOUR_API_KEY")
                val graphCall = retrofit.postSupportTicketMessage(jsonObject)
                graphCall.enqueue(PostMessageCallback(activity))
            } else {
                Toast.makeText(activity.applicationContext, "Please enter a message", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Builds the same request as sendReply with an extra close flag, and CloseTicketCallback
         * reports the result. A non-blank message is still required, so the ticket cannot be
         * closed while the field is empty.
         */
        fun sendReplyAndClose(activity: SupportTicketDetailsActivity) {
            val ticketId = activity.supportTicketItem.ticketId
            val customerId = AppHelper.getCustomerId(activity)
            val message = activity.mContentViewBinding.supportTicketReplyMessageEt.text.toString()
            if (message.isNotBlank()) {
                val retrofit = BradevexClient.createService(BradevexServices::class.java)
                val jsonObject = JsonObject()
                jsonObject.addProperty("ticket_id", ticketId)
                jsonObject.addProperty("customer_id", customerId)
                jsonObject.addProperty("message", message)
                jsonObject.addProperty("api_key", "YOUR_API_KEY")
                // Posts the reply and closes the ticket in the same request
                jsonObject.addProperty("close", "true")
                val graphCall = retrofit.postSupportTicketMessage(jsonObject)
                graphCall.enqueue(CloseTicketCallback(activity))
            } else {
                Toast.makeText(activity.applicationContext, "Please enter a message", Toast.LENGTH_LONG).show()
            }
        }

    }


}
