/*
 * Shows the customer's support tickets in a list and opens a screen for adding a ticket. Each time
 * the activity is created or resumed, it posts the customer id and a key to the ticket service. A
 * successful reply goes to showSupportTickets, which hides the spinner and fills the RecyclerView
 * held by the data binding. The binding must already be set when the reply arrives, because the
 * companion method reads it from the activity.
 */
package com.lorvilia.mobikul.activities.webable

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.bradevex.app.R
import com.lorvilia.mobikul.ResourceIds
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.SupportTicketActivity
import com.lorvilia.mobikul.adapters.support.SupportTicketAdapter
import com.lorvilia.mobikul.binding.ActivitySupportTicketListBinding
import com.lorvilia.mobikul.viewmodels.support.SupportTicketListViewModel
import com.lorvilia.mobikul.models.support.ticket.SupportTicket2
import com.lorvilia.mobikul.helpers.AppHelper
import com.lorvilia.mobikul.services.BradevexClient
import com.lorvilia.mobikul.services.BradevexServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SupportTicketListActivity : BaseActivity() {
    /**
     * Set in onCreate; showSupportTickets reads it from outside the instance, so calling that
     * method on an activity whose onCreate has not run throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var mContentViewBinding: ActivitySupportTicketListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the click listener and view model below, which both go through the
        // binding's fields.
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_support_ticket_list)
        supportActionBar?.title = getString(R.string.my_support_ticket)
        loadSupportTickets()
        mContentViewBinding.addTicketButton.setOnClickListener(TicketButtonClickListener(activity = this))
        mContentViewBinding.setViewModel(SupportTicketListViewModel(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen becomes visible, so a ticket added in
        // SupportTicketActivity shows up when the user comes back.
        loadSupportTickets()
    }

    /**
     * Keeps a reference to the activity and starts the next screen through it, so the intent needs
     * no new-task flag even though it is built with the application context.
     */
    private class TicketButtonClickListener internal constructor(private val activity: SupportTicketListActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(activity.applicationContext, SupportTicketActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private fun loadSupportTickets() {
        val service = BradevexClient.createService(BradevexServices::class.java)
        val ticketParams = JsonObject()
        // The request body is a JSON object holding the current customer's id and the key.
        ticketParams.addProperty("customer_id", AppHelper.getCustomerId(this))
        ticketParams.addProperty("api_key", "YOUR_API_KEY")
        // The call runs asynchronously; on Android, Retrofit delivers onResponse and onFailure on
        // the main thread, which allows the view changes in showSupportTickets.
        service.getSupportTickets(ticketParams).enqueue(object : Callback<List<SupportTicket2>> {
            override fun onResponse(call: Call<List<SupportTicket2>>, response: Response<List<SupportTicket2>>) {
                // Success needs both an HTTP success and a status of 200 in the first element of
                // the returned list; any other reply is ignored, and the spinner stays visible.
                if (response.isSuccessful && response.body()!![0].status == 200) {
                    showSupportTickets(this@SupportTicketListActivity, response.body()!![0].tickets)
                }
            }

            override fun onFailure(call: Call<List<SupportTicket2>>, t: Throwable) {
                // A network or parsing failure is only logged, so the progress bar keeps spinning
                // and the list stays empty.
                Log.i("SUPPORT_TICKET_FAILD", t.localizedMessage)
            }

        })
    }

    companion object {

        /**
         * Builds a new adapter and layout manager on every call, so each reload replaces the whole
         * list instead of merging into it.
         */
        fun showSupportTickets(activity: SupportTicketListActivity, tickets: List<SupportTicket2>) {
            activity.findViewById<ProgressBar>(ResourceIds.Id.progress_animation).visibility = View.GONE
            val rv = activity.mContentViewBinding.supportTicketListRv
            val layoutmanager = LinearLayoutManager(activity)

            val adapter = SupportTicketAdapter(tickets, activity)
            rv.adapter = adapter
            rv.layoutManager = layoutmanager
            adapter.notifyDataSetChanged()
        }
    }
}
