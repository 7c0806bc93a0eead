/*
 * Fills the support ticket's message list when the history request returns. On success it takes
 * the messages of the first response element and shows them in the activity's
 * supportTicketHistoryRv, using a SupportTicketMessageAdapter and a vertical LinearLayoutManager.
 * An empty body leaves the list untouched. A non-successful HTTP response is logged and shown as a
 * toast, while a transport failure is only logged.
 */
package com.lorvilia.mobikul.activities.webable

import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvilia.mobikul.adapters.support.SupportTicketMessageAdapter
import com.lorvilia.mobikul.models.webable.support.SupportTicketHistoryResponse
import kotlinx.android.synthetic.main.activity_support_ticket_details.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TicketHistoryCallback(val activity: SupportTicketDetailsActivity) : Callback<List<SupportTicketHistoryResponse>> {
    override fun onFailure(call: Call<List<SupportTicketHistoryResponse>>, t: Throwable) {
        // localizedMessage can be null, in which case the throwable's own text is logged instead.
        Log.i("SUPPORT_TICKET_ERROR", t.localizedMessage ?: t.toString())
    }

    override fun onResponse(call: Call<List<SupportTicketHistoryResponse>>, response: Response<List<SupportTicketHistoryResponse>>) {
        if (response.isSuccessful) {
            val resp = response.body()!!
            if (resp.isEmpty()) return
            val tiketList = resp[0].messages
            val supportTicketHistoryRv = activity.supportTicketHistoryRv
            val layoutManager =  LinearLayoutManager(activity)
            val adapter = SupportTicketMessageAdapter(tiketList,activity)
            supportTicketHistoryRv.adapter = adapter
            supportTicketHistoryRv.layoutManager = layoutManager
            adapter.notifyDataSetChanged()
        } else {
            Log.i("SUPPORT_TICKET_ERROR", "Couldn't Support Ticket History")
            Toast.makeText(activity, "Couldn't Support Ticket History", Toast.LENGTH_LONG).show()
        }
    }
}
